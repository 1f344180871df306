/*
 * Positive-button handler for the open dialog. It takes the checked row's image URL from the
 * activity's items and passes it in an ACTION_VIEW intent to any app that can show it.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class OpenDialogConfirm implements DialogInterface.OnClickListener{
    public final DouyinCoverActivity activity;

    public OpenDialogConfirm(DouyinCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        int selectedPos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // A checked position of -1 means no row is selected, and nothing is opened.
        if (selectedPos != -1) {
            Uri uri = Uri.parse(String.valueOf(DouyinCoverActivity.getItems(activity).get(selectedPos).get("url")));
            // startActivity throws when no app can handle the URI; the error is caught and a toast
            // is shown instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "无网络", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

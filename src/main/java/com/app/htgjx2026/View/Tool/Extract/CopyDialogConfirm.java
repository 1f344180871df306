/*
 * Positive-button handler for the copy dialog. It finds which single-choice row is checked, copies
 * that image's URL from the activity's items list to the clipboard as plain text, and shows a
 * toast with the result.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class CopyDialogConfirm implements DialogInterface.OnClickListener{
    public final DouyinCoverActivity activity;

    public CopyDialogConfirm(DouyinCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The row index also indexes items, because the dialog rows are pageLabels, which are
        // built one per image in the same loop that fills items.
        int selectedPos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // ListView returns -1 when no row is checked, and in that case the tap copies nothing.
        if (selectedPos != -1) {
            try {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", String.valueOf(DouyinCoverActivity.getItems(activity).get(selectedPos).get("url")));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "复制失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Positive-button handler for the save dialog. It takes the checked row's image URL from the
 * activity's items and passes it to DownloadUtil with a file name built from the current local
 * time.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DownloadUtil;

public class SaveDialogConfirm implements DialogInterface.OnClickListener{
    public final DouyinCoverActivity activity;

    public SaveDialogConfirm(DouyinCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        int selectedPos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // A checked position of -1 means no row is selected, and nothing is downloaded.
        if (selectedPos != -1) {
            Calendar calendar = Calendar.getInstance();
            // Example: at 14:05:09 the time part formats as 14:05:09 and ends up as 14-05-09 in
            // the name. Two saves within the same second get the same name.
            SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
            // Colons in the formatted time become dashes, which gives names shaped like
            // Tu-yyyy-MM-dd-HH-mm-ss.
            String dateTime = currentDate.format(calendar.getTime()).replace(":", "-");
            DownloadUtil downloadUtil = new DownloadUtil();
            downloadUtil.downloadImage(activity, String.valueOf(DouyinCoverActivity.getItems(activity).get(selectedPos).get("url")), "Tu-" + dateTime);
        }
    }
}

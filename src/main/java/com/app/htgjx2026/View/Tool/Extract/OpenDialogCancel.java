/*
 * Negative-button handler for the open dialog in DouyinCoverActivity; its click does nothing, so
 * pressing it only closes the dialog.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.DialogInterface;

public class OpenDialogCancel implements DialogInterface.OnClickListener{
    public final DouyinCoverActivity activity;

    public OpenDialogCancel(DouyinCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}

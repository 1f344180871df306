/*
 * Handles the dialog's cancel button by doing nothing; pressing the button dismisses the dialog by
 * itself.
 */
package com.app.htgjx2026.View.Tool.System;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final AppListSetup setup;

    public CancelClickListener(AppListSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

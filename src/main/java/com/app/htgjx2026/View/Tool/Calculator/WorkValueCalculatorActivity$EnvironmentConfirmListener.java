/*
 * Positive-button handler for the work-environment dialog. It takes the checked row, writes that
 * string to the activity's workEnvironment field and shows it in the environment label, so the
 * value sent on and the value shown always agree.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class WorkValueCalculatorActivity$EnvironmentConfirmListener implements DialogInterface.OnClickListener {
    public final WorkValueCalculatorActivity activity;
    public final String[] items;

    public WorkValueCalculatorActivity$EnvironmentConfirmListener(WorkValueCalculatorActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int selected = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // -1 means no row is checked; in that case the field and the label are left as they were.
        if (selected != -1) {
            WorkValueCalculatorActivity.setWorkEnvironment(this.activity, this.items[selected]);
            WorkValueCalculatorActivity.getWorkEnvironmentText(this.activity).setText(this.items[selected]);
        }
    }
}

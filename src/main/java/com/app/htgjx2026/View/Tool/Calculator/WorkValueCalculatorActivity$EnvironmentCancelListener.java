/*
 * Negative-button handler for the work-environment dialog: clicking does nothing, and the dialog
 * closes by itself, so the stored environment and its label stay unchanged.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.DialogInterface;

public class WorkValueCalculatorActivity$EnvironmentCancelListener implements DialogInterface.OnClickListener {
    public final WorkValueCalculatorActivity activity;

    public WorkValueCalculatorActivity$EnvironmentCancelListener(WorkValueCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

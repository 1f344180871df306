/*
 * Negative-button handler for the education dialog: clicking does nothing, and the dialog closes
 * by itself, so the stored education and its label stay as they were.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.DialogInterface;

public class WorkValueCalculatorActivity$EducationCancelListener implements DialogInterface.OnClickListener {
    public final WorkValueCalculatorActivity activity;

    public WorkValueCalculatorActivity$EducationCancelListener(WorkValueCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

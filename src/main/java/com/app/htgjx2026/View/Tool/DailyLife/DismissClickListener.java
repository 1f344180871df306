/*
 * Closes the dialog whose button was clicked; the stored activity reference is not used by
 * onClick.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final NoiseMeasurementActivity activity;

    public DismissClickListener(NoiseMeasurementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss(); // 直接关闭弹窗
    }
}

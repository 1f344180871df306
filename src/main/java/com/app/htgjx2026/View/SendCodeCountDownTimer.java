/*
 * Runs the wait on the dialog's send button: each tick writes the whole seconds left plus a fixed
 * suffix into codeFieldsButton, and at the end re-enables the button with its default text. It
 * reaches the button only through the SendCodeCallback it was built with.
 */
package com.app.htgjx2026.View;

import android.os.CountDownTimer;

public class SendCodeCountDownTimer extends CountDownTimer {
    public final SendCodeCallback callback;

    public SendCodeCountDownTimer(SendCodeCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 42 700 ms left gives 42.
        long timer = millisUntilFinished / 1000;
        String t = timer + "\u79d2\u540e\u91cd\u8bd5";
        callback.dialogCodeBinding.codeFieldsButton.setText(t);
    }

    @Override
    public void onFinish() {
        callback.dialogCodeBinding.codeFieldsButton.setEnabled(true);
        callback.dialogCodeBinding.codeFieldsButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
    }
}

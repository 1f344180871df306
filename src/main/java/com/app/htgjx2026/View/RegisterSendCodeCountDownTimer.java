/*
 * Counts down the register screen's resend wait. Each tick sets the send button's label to the
 * whole seconds left plus a fixed suffix; when the count ends, the button is re-enabled with its
 * default label.
 */
package com.app.htgjx2026.View;

import android.os.CountDownTimer;

public class RegisterSendCodeCountDownTimer extends CountDownTimer {
    public final RegisterSendCodeCallback callback;

    public RegisterSendCodeCountDownTimer(RegisterSendCodeCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59 500 ms left gives 59.
        long timer = millisUntilFinished / 1000;
        String t = timer + "\u79d2\u540e\u91cd\u8bd5";
        RegisterActivity.getSendCodeButton(callback.activity).setText(t);
    }

    @Override
    public void onFinish() {
        RegisterActivity.getSendCodeButton(callback.activity).setEnabled(true);
        RegisterActivity.getSendCodeButton(callback.activity).setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
    }
}

/*
 * Handles the reply to the register screen's send-code request. After closing the loading dialog
 * it reads code and msg; on code "true" it shows msg, disables the send button and starts a
 * RegisterSendCodeCountDownTimer of 60 000 ms with 1000 ms ticks, stored on the activity. Other
 * codes show msg, a body that cannot be parsed shows a fixed toast, and a failed request is only
 * logged.
 */
package com.app.htgjx2026.View;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;

public class RegisterSendCodeCallback implements HttpCallback {
    public final RegisterActivity activity;

    public RegisterSendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        e.printStackTrace();
    }

    @Override
    public void onSuccess(String body) {
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject responseObject = new JSONObject(body);
            String code = responseObject.getString("code");
            String msg = responseObject.getString("msg");

            if (code.equals("true")) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                RegisterActivity.getSendCodeButton(activity).setEnabled(false);
                // The timer receives this callback, not the activity, and reaches the button
                // through its activity field; start() returns the timer itself, so the activity
                // keeps the running instance.
                RegisterActivity.setCountDownTimer(activity, new RegisterSendCodeCountDownTimer(this, 1000 * 60, 1000).start());
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "\u53c2\u6570\u6709\u95ee\u9898", Toast.LENGTH_SHORT).show();
        }
    }
}

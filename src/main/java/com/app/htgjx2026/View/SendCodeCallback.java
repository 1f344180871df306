/*
 * Handles the reply to the forgot-password dialog's send-code request. It holds the activity, for
 * toasts and for storing the timer, and the dialog's binding, whose send button it disables on
 * code "true" before starting a 60-second SendCodeCountDownTimer. Other codes show msg, a body
 * that cannot be parsed shows a fixed toast, and a failed request calls
 * AppUtils.dismissCurrentDialog and logs the exception.
 */
package com.app.htgjx2026.View;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DialogCodeBinding;
import unnamed.HttpCallback;

public class SendCodeCallback implements HttpCallback {
    public final LoginActivity activity;
    public final DialogCodeBinding dialogCodeBinding;

    public SendCodeCallback(LoginActivity activity, DialogCodeBinding dialogCodeBinding) {
        this.activity = activity;
        this.dialogCodeBinding = dialogCodeBinding;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        e.printStackTrace();
    }

    @Override
    public void onSuccess(String body) {
        try {
            JSONObject responseObject = new JSONObject(body);
            String code = responseObject.getString("code");
            String msg = responseObject.getString("msg");

            if (code.equals("true")) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                dialogCodeBinding.codeFieldsButton.setEnabled(false);
                // start() returns the timer itself, so LoginActivity keeps the running instance;
                // the timer reaches the button through this callback's dialogCodeBinding.
                LoginActivity.setCountDownTimer(activity, new SendCodeCountDownTimer(this, 1000 * 60, 1000).start());
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            Toast.makeText(activity, "\u53c2\u6570\u6709\u95ee\u9898", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles the reply to the forgot-password submit for LoginActivity. On code "true" it closes the
 * dialog it was given and shows msg; other codes show msg and leave the dialog open for another
 * try; a body that cannot be parsed shows a fixed toast. onFailure calls
 * AppUtils.dismissCurrentDialog and logs the exception.
 */
package com.app.htgjx2026.View;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;

public class RetrieveAccountCallback implements HttpCallback {
    public final LoginActivity activity;
    /**
     * The forgot-password dialog, which this callback closes only on a "true" code.
     */
    public final AlertDialog dialog;

    public RetrieveAccountCallback(LoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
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
                dialog.dismiss();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "\u53c2\u6570\u6709\u95ee\u9898", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles the register reply. Failure and success both close the loading dialog first; a JSON body
 * whose code string is "true" finishes RegisterActivity, any other code shows the server's msg,
 * and a body that is not JSON or lacks code or msg shows a fixed toast.
 */
package com.app.htgjx2026.View;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;

public class RegisterCallback implements HttpCallback {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        Toast.makeText(activity, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        AppUtils.dismissCurrentDialog();
        try {
            // getString throws JSONException when code or msg is missing, sending control to the
            // catch.
            JSONObject responseObject = new JSONObject(body);
            String code = responseObject.getString("code");
            String msg = responseObject.getString("msg");
            if (code.equals("true")) {
                activity.finish();
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(activity, "\u53c2\u6570\u6709\u95ee\u9898", Toast.LENGTH_SHORT).show();
        }
    }
}

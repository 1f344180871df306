/*
 * Handles the login reply by parsing the body as JSON with string fields code and msg. A code of
 * exactly "true" stores the user object through MyApplication.getAppHelper().saveUser and finishes
 * LoginActivity; any other code shows msg as a toast.
 */
package com.app.htgjx2026.View;

import android.widget.Toast;

import com.app.htgjx2026.Application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;

public class LoginResponseCallback implements HttpCallback {
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        Toast.makeText(activity, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        // The dialog is closed before parsing, so it also closes when the body is not valid JSON.
        AppUtils.dismissCurrentDialog();
        try {
            // getString throws JSONException when code or msg is missing, and getJSONObject does
            // the same when user is missing; all of these land in the catch with a fixed toast.
            JSONObject responseObject = new JSONObject(body);
            String code = responseObject.getString("code");
            String msg = responseObject.getString("msg");

            if (code.equals("true")) {
                JSONObject object = responseObject.getJSONObject("user");
                MyApplication.getAppHelper().saveUser(object);
                activity.finish();
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "\u53c2\u6570\u6709\u95ee\u9898", Toast.LENGTH_SHORT).show();
        }
    }
}

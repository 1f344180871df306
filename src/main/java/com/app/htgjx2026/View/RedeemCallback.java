/*
 * Handles the server response to a card-code redemption posted by VipInfoActivity and reports it
 * through toasts on that activity. Parse errors and network failures are only printed, so the user
 * sees nothing in those cases.
 */
package com.app.htgjx2026.View;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback;

//兑换卡密回调
public class RedeemCallback implements HttpCallback {
    // 引用外部Activity
    private final VipInfoActivity activity;

    public RedeemCallback(VipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseBody) {
        System.out.println(responseBody);

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            String code = jsonObject.getString("code"); //状态码
            String msg = jsonObject.getString("msg"); //消息

            // On success a fixed confirmation toast is followed by the server msg, so two toasts
            // queue; otherwise only msg is shown.
            if (code.equals("true")) {
                Toast.makeText(activity, "使用成功", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}

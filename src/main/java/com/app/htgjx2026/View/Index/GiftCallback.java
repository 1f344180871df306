/*
 * Handles the reply to MyFragment's code-redemption post: it parses the reply as JSON, refreshes
 * the account views through the static refreshUserInfo when code is the string "true", and toasts
 * msg either way while the fragment is attached.
 */
package com.app.htgjx2026.View.Index;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback;

public class GiftCallback implements HttpCallback {

    private final MyFragment fragment;

    public GiftCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(String response) {
        System.out.println(response);
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // A reply lacking code or msg throws here, so neither the refresh nor any toast
            // happens.
            String code = jsonResponse.getString("code");
            String msg = jsonResponse.getString("msg");

            if (code.equals("true")) {
                MyFragment.refreshUserInfo();
            }

            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the reply to MyFragment's daily sign-in post. When code is the string "true", it locks
 * the sign-in card, marks it signed and writes the new gold balance through MyFragment's static
 * views, then toasts the reply's msg.
 */
package com.app.htgjx2026.View.Index;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback;

public class SignInCallback implements HttpCallback {

    private final MyFragment fragment;

    public SignInCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            String code = jsonResponse.getString("code");
            String msg = jsonResponse.getString("msg");

            if (code.equals("true")) {
                MyFragment.signInCard.setEnabled(false);
                MyFragment.signStatusText.setText("已签到");

                // These two fields are read only on success, after the card is already disabled.
                // If either is missing, the card stays disabled, the gold is unchanged and no
                // toast shows.
                String number = jsonResponse.getString("number");
                String gold = jsonResponse.getString("gold");
                MyFragment.goldText.setText(gold);

                if (fragment.getActivity() != null) {
                    Toast.makeText(fragment.getActivity(), msg + "金币 +" + number, Toast.LENGTH_SHORT).show();
                }
            }

            // This toast follows every parsed reply, so a successful sign-in shows two toasts in a
            // row.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

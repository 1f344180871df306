/*
 * Receives the upload result for PictureUrlActivity. Both outcomes close the loading dialog.
 * Success puts the response text into urlText, and failure shows a toast.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;

public class UrlRequestCallback implements HttpCallback {
    private final PictureUrlActivity activity;

    public UrlRequestCallback(PictureUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        AppUtils.dismissCurrentDialog();
        // The raw response body, not one field from it, is what urlText shows and what the copy
        // card copies.
        PictureUrlActivity.getUrlText(activity).setText(result);
        try {
            // A JSON parse error is only logged, after the text has already been shown.
            JSONObject jsonObject = new JSONObject(result);
            jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failures close the dialog, are logged to the stack trace and are reported to the user.
        AppUtils.dismissCurrentDialog();
        e.printStackTrace();
        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
    }

}

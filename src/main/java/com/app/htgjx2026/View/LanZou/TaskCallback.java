/*
 * Receives the outcome of an AsyncTaskRunner started from LanZouAppActivity's download button. On
 * success it opens the activity's url extra, in BrowserActivity or through ACTION_VIEW according
 * to the preference, using the same steps as the activity's own launch methods. On failure it
 * shows a toast with the error text.
 */
package com.app.htgjx2026.View.LanZou;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.htgjx2026.View.BrowserActivity;

import unnamed.AppUtils;
import unnamed.AsyncTaskRunner;
import unnamed.PreferenceUtils;

public class TaskCallback implements AsyncTaskRunner.Callback {
    /**
     * Held for the callback's lifetime and used as the Context for intents and toasts and as the
     * source of the url extra.
     */
    private final LanZouAppActivity activity;

    public TaskCallback(LanZouAppActivity activity) {
        this.activity = activity;
    }

    private void launchPage() {
        if (PreferenceUtils.useInternalBrowser()) {
            try {
                Intent intent = new Intent(activity, BrowserActivity.class);
                intent.putExtra("url", activity.getIntent().getExtras().getString("url"));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Uri uri = Uri.parse(activity.getIntent().getExtras().getString("url"));
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(i);
            } catch (Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
                Toast.makeText(activity, "没有网络", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess() {
        // Posted to the main looper so the activity start runs on the main thread, whichever
        // thread calls onSuccess.
        new Handler(Looper.getMainLooper()).post(() -> launchPage());
    }

    @Override
    public void onFailure(String error) {
        // Unlike onSuccess, this calls Toast.makeText directly, so it must be invoked on a thread
        // with a Looper, normally the main thread.
        Toast.makeText(activity, "任务失败: " + error, Toast.LENGTH_SHORT).show();
    }
}

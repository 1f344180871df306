/*
 * Signs in a user with vip set to "0", then opens AppActivity with the extras the store passes.
 * The test checks the name shown and taps download, which is expected to send a view intent to the
 * membership page rather than start a download.
 */
package com.app.htgjx2026.View.App;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.htgjx2026.Application.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** The store's app page: a signed-in user who is not VIP is sent to the membership page to download. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void nonVipDownloadGoesToTheMembershipPage() throws Exception {
        MyApplication.getAppHelper().saveUser(new JSONObject().put("user", "tester").put("token", "t1").put("vip", "0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)
                .putExtra("id", "101").putExtra("name", "示例笔记").putExtra("icon", "https://account.example/icon.png")
                .putExtra("version", "2.1.0").putExtra("fullDesc", "<p>随手记录想法</p>")
                .putExtra("previewImages", "[\"https://account.example/shot.png\"]").putExtra("createdAtDate", "2025-11-02");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        assertEquals("示例笔记", activity.binding.nameText.getText().toString());

        activity.binding.downloadButton.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The address is AppConfig.channel plus the user, the token and the id extra, so tester,
        // t1 and 101 give index_url.php?identifier=tester&token=t1&appid=101.
        assertEquals(AppConfig.channel + "api/index_url.php?identifier=tester&token=t1&appid=101", page.getDataString());
    }
}

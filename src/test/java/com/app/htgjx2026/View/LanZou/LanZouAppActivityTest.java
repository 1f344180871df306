/*
 * Checks LanZouAppActivity, which shows a file's name and size from its intent extras and loads
 * the file's description into a WebView. Tapping the screenshot opens it in PhotoActivity. A
 * download click is refused with a toast until AsyncTaskRunner.setUnlocked marks this activity
 * unlocked. After that the same click opens the file url in BrowserActivity.
 */
package com.app.htgjx2026.View.LanZou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.PhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.AsyncTaskRunner;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class LanZouAppActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // AppUtils is given the Robolectric application before any activity is built.
        AppUtils.init(RuntimeEnvironment.getApplication());
        // The shell's config: downloads of this screen go through the task gate.
        IndexActivity.taskToolUrl = "软件库大全";
        IndexActivity.taskUrl = "https://api.example/task";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Passes null as the third argument, where the other LanZou tests pass a 100 ms Duration.
        StandInSupport.waitFor(condition, 100, null);
    }

    @Test
    public void showsTheFileAndOpensItsPageOnlyOnceTheTaskIsDone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanZouAppActivity.class)
                .putExtra("name", "便签清单.apk").putExtra("size", "3.2 M").putExtra("icon", "")
                .putExtra("time", "2 天前").putExtra("url", "https://lanzou.example/tp/iF101");
        LanZouAppActivity activity = Robolectric.buildActivity(LanZouAppActivity.class, intent).setup().get();
        assertEquals("便签清单.apk", activity.nameView.getText().toString());
        assertEquals("3.2 M", activity.sizeView.getText().toString());
        // The description arrives asynchronously and reaches the WebView through
        // loadDataWithBaseURL, so the test waits until the shadow has recorded such a call.
        waitFor(() -> shadowOf(activity.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(activity.webView).getLastLoadDataWithBaseURL().data.contains("记录待办和随手笔记"));
        activity.photoView.performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The expected url is built from server.base(), so it matches whatever base the server
        // reports.
        assertEquals(server.base() + "/files/downloads/shot.png", photo.getStringExtra("url"));

        activity.downloadButton.performClick();
        // Idling runs the task check's posted work, so the failure toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("任务失败: 任务未完成", ShadowToast.getTextOfLatestToast());
        // A refused task starts no activity at all, so getNextStartedActivity returns null.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // setUnlocked takes the activity itself, so only this instance is unlocked. The next click
        // passes the gate.
        AsyncTaskRunner.setUnlocked(activity, true);
        activity.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://lanzou.example/tp/iF101", page.getStringExtra("url"));
    }
}

/*
 * Drives HlxDetailsActivity under Robolectric against routes served by StandInServer. One test
 * loads app 1002, checks each detail field, then downloads its apk through Aria and waits for the
 * file to appear on external storage. Two tests open the unknown id 9999: one checks the
 * load-error toast, the other checks that a download tap with no active network gives its own
 * toast. setUp prepares the utilities, storage figures and folders before any activity is built.
 * tearDown removes Aria tasks and stops the server, so nothing carries into the next test.
 */
package com.app.htgjx2026.View.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.app.htgjx2026.Download.DownloadActivity;
import com.app.htgjx2026.R;

import com.arialyy.aria.core.Aria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppUtils;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class HlxDetailsActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppUtils.init(RuntimeEnvironment.getApplication());
        // Registers StatFs figures for external storage (1000 blocks, 1000 free, 1000 available),
        // so any space query made there during the download gets these values.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        // The app's download folders, which the app makes at start (AppUtils.createAppFolders).
        new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/软件").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        // Tasks are removed without deleting their files. The empty task list is then polled for,
        // not assumed at return, before the server stops.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(false);
        waitFor(() -> Aria.download(RuntimeEnvironment.getApplication()).getTaskList() == null);
        server.stop();
    }

    /**
     * Polls with 150 and 50 ms, where PlayletActivityTest.waitFor uses 100 and 20 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(50));
    }

    /**
     * The app id travels as the "id" extra. setup() takes the activity through create, start and
     * resume, so its views exist when it returns.
     */
    private static HlxDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HlxDetailsActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(HlxDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAppAndDownloadsItsApk() throws Exception {
        HlxDetailsActivity activity = open("1002");
        // Details arrive asynchronously. A nonempty title marks that the reply has been applied,
        // after which the other fields are read without further waiting.
        waitFor(() -> activity.titleView.getText().length() > 0);
        assertEquals("文件快传", activity.titleView.getText().toString());
        assertEquals("2.0.1", activity.versionView.getText().toString());
        assertEquals("5.6MB", activity.sizeView.getText().toString());
        assertEquals("2025-01-02", activity.dateView.getText().toString());
        assertEquals("同一局域网内的设备之间互传文件。", activity.descView.getText().toString());
        assertEquals(2, activity.imageListView.getAdapter().getItemCount());
        assertEquals(5, activity.similarListView.getAdapter().getItemCount());

        activity.downloadButton.performClick();
        // Idling the main looper lets the Snackbar show before its text and action views are
        // looked up by the Material ids.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("已经添加到下载列表", snackbarText.getText().toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The Snackbar action opens DownloadActivity, while the file transfer goes on in Aria.
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File apk = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/软件/文件快传.apk");
        // Completion is judged by the file reaching the expected 2052 bytes. A partial file fails
        // the assert that follows the wait.
        waitFor(() -> apk.length() == 2052);
        assertEquals(2052, apk.length());
    }

    @Test
    public void unknownAppShowsTheLoadError() throws Exception {
        HlxDetailsActivity activity = open("9999");
        // The load fails for this id. The test waits for any toast, then checks its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("APP加载获取资源失败", ShadowToast.getTextOfLatestToast());
        // The title stays empty because nothing was loaded.
        assertTrue(activity.titleView.getText().length() == 0);
    }

    @Test
    public void downloadOfflineAfterTheLoadFailedSaysThereIsNoNetwork() throws Exception {
        HlxDetailsActivity activity = open("9999");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check sees the device as offline. The
        // toast is read right after the click with no wait, so this path answers synchronously.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.downloadButton.performClick();
        assertEquals("没有网络", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks the download list screen against real files fetched through Aria from the StandInServer.
 * Each test starts and ends with Aria's task list emptied, and waits until the list is gone,
 * because tests share that list. The test downloads two APKs from the store catalogue and opens
 * the screen. It then checks a row's name, state and size, opens one file, and deletes both rows
 * through the long-press dialog.
 */
package com.app.htgjx2026.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.DownloadUtil;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // Robolectric reports no free space unless stats are registered for the storage root, so
        // this gives it blocks to report.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/软件").mkdirs();
        Aria.download(app).removeAllTask(false); // tasks other tests left in Aria's shared list
        waitFor(() -> Aria.download(app).getTaskList() == null);
    }

    @After
    public void tearDown() throws Exception {
        Aria.download(app).removeAllTask(false);
        waitFor(() -> Aria.download(app).getTaskList() == null);
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 150 tries at 20 ms each give a download at least three seconds of real time, with the
        // main looper run between tries so Aria's callbacks are delivered.
        StandInSupport.waitFor(condition, 150, null);
    }

    private static String rowText(DownloadActivity activity, int row, int id) {
        return ((TextView) activity.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The APK address the store's catalogue gives its app at index. */
    private String storeApk(int index) throws Exception {
        // Reads the URL from the same apps.json the server serves, so the test follows whatever
        // address the catalogue lists at that index.
        return new JSONObject(server.dataText("downloads/apps.json")).getJSONArray("apps").getJSONObject(index)
                .getJSONObject("localurl").getString("url");
    }

    private void delete(DownloadActivity activity, int row) {
        // A long press opens the confirmation dialog, and its positive button deletes the row.
        // Idling the looper lets the list update before the caller checks it.
        activity.recyclerView.getChildAt(row).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTasksAndOpensOrDeletesThem() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/软件/便签清单.apk");
        File other = new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/软件/文件快传.apk");
        new DownloadUtil().downloadApk(app, storeApk(0), "便签清单");
        // 2052 is the size expected of each served APK; waiting for that length means the file is
        // fully written before the screen reads it.
        waitFor(() -> apk.length() == 2052);
        new DownloadUtil().downloadApk(app, storeApk(1), "文件快传");
        waitFor(() -> other.length() == 2052);

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.recyclerView.getChildCount());
        // The first download is expected in row 1, below the second.
        assertEquals("便签清单.apk", rowText(activity, 1, R.id.name));
        assertEquals("完成", rowText(activity, 1, R.id.button));
        // 2052 bytes divided by 1024 is about 2.004, which the size column is expected to show
        // with two decimals as 2.00kb.
        assertEquals("2.00kb", rowText(activity, 1, R.id.fileSize));

        activity.recyclerView.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.android.package-archive", open.getType());

        delete(activity, 1);
        assertEquals(1, activity.tasks.size());
        assertEquals("文件快传.apk", rowText(activity, 0, R.id.name));
        delete(activity, 0);
        assertEquals(0, activity.tasks.size());
        // Removal of files and tasks may finish after the dialog closes, so the test waits for
        // both before asserting.
        waitFor(() -> !apk.exists() && !other.exists() && Aria.download(app).getTaskList() == null);
        assertFalse(apk.exists() || other.exists());
        assertEquals(null, Aria.download(app).getTaskList());
    }
}

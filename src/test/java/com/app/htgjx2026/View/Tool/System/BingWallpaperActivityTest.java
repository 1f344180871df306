/*
 * BingWallpaperActivity paging and its hand-off to PhotoActivity are tested, with StandInServer
 * started before and stopped after each test. The first page yields 20 items and a load-more
 * raises the total to 25. Clicking the first item starts PhotoActivity with a url extra, and that
 * viewer's save action writes one non-empty file into the app's picture folder. A second test
 * points the requests at an unreachable port and expects the failure toast.
 */
package com.app.htgjx2026.View.Tool.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.PhotoActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class BingWallpaperActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The condition is polled through StandInSupport.waitFor, using the same 150 rounds of 20 ms
     * as the hand-written loops elsewhere. Callers assert again afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(20));
    }

    @Test
    public void pagesOfWallpapersOpenInThePhotoViewer() throws Exception {
        BingWallpaperActivity activity = Robolectric.buildActivity(BingWallpaperActivity.class).setup().get();
        waitFor(() -> activity.items.size() == 20);
        assertEquals("示例风景 1", activity.items.get(0).get("title"));
        // The refresh animation ends before the user pulls up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The count goes from 20 to 25, which shows that the second page is appended to items
        // rather than replacing them.
        activity.refreshLayout.autoLoadMore();
        waitFor(() -> activity.items.size() == 25);
        assertEquals(25, activity.items.size());

        activity.recyclerView.getChildAt(0).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("https://s.cn.bing.net/th?id=OHR.Sample01_1920x1080.jpg", photo.getStringExtra("url"));

        // The viewer shows the wallpaper, and 保存 saves its bytes.
        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        // The drawable is set only after the image has loaded, so the save action is not tried
        // before that.
        waitFor(() -> viewer.photoView.getDrawable() != null);
        assertNotNull(viewer.photoView.getDrawable());
        // The app's picture folder, and free space for the downloader.
        File pictures = new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/图片");
        pictures.mkdirs();
        // Registering 1000 total, free and available blocks for external storage gives the
        // downloader's free-space check something to read.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        viewer.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        // The saved check needs exactly one file with a non-zero length. listFiles would return
        // null without the mkdirs above.
        BooleanSupplier saved = () -> pictures.listFiles().length == 1 && pictures.listFiles()[0].length() > 0;
        waitFor(saved);
        assertTrue(saved.getAsBoolean());
    }

    @Test
    public void failedRequestSaysSo() throws Exception {
        // Port 1 on the loopback address refuses connections, so the wallpaper request fails and
        // the activity reports it in a toast.
        System.setProperty("standin.url", "http://127.0.0.1:1");
        Robolectric.buildActivity(BingWallpaperActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载获取资源失败", ShadowToast.getTextOfLatestToast());
    }
}

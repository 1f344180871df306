/*
 * Drives DownloadService over two Aria tasks that follow the app's episode-download path: one for
 * a served file and one expected to fail. downloadEpisode creates each Aria task into the files
 * directory and records it in the Room database under a single video and download row. The service
 * then runs the tasks and writes each outcome back. The test checks the saved row, the file on
 * disk and each task's notification. A complete value of 1 marks a finished episode and 2 a failed
 * one.
 */
package com.app.htgjx2026.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.Download;
import unnamed.DownloadData;
import unnamed.Video;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private StandInServer server;
    private Application app;
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        db = AppDatabase.getInstance(app);
        // Free space is registered for the files directory, where the episodes are saved.
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
    }

    @After
    public void tearDown() throws Exception {
        Aria.download(app).removeAllTask(false);
        waitFor(() -> Aria.download(app).getTaskList() == null);
        server.stop();
    }

    /** Creates the Aria task as MoviePlayerDownloadList.createDownloadTask does and records the episode. */
    private long downloadEpisode(String url, String episode) {
        // The task saves to the episode name plus .mp4, so 第1集 becomes files/第1集.mp4, which the
        // savePath assertion later checks.
        long taskId = Aria.download(app).load(url).setFilePath(new File(app.getFilesDir(), episode).getPath() + ".mp4")
                .ignoreFilePathOccupy().option(new HttpOption()).ignoreCheckPermissions().create();
        // Both episodes share video-1 and download-1, so the parent rows are inserted on the first
        // call only and the second call just adds its DownloadData.
        if (db.videoDao().findByTitle("测试电影") == null) {
            Video video = new Video();
            video.setVideoId("video-1");
            video.setVideoTitle("测试电影");
            db.videoDao().insert(video);
            Download download = new Download();
            download.setDownloadId("download-1");
            download.setLinkId("video-1");
            db.downloadDao().insert(download);
        }
        DownloadData data = new DownloadData();
        data.setLinkId("download-1");
        data.setVideoNumber(episode);
        data.setAriaTaskId(taskId);
        db.downloadDataDao().insertAll(data);
        return taskId;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 tries of 20 ms allow at least six seconds for both downloads to settle.
        StandInSupport.waitFor(condition, 300, null);
    }

    private String notificationText(long taskId) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each task's notification is looked up under its task id narrowed to int.
        Notification notification = shadowOf(manager).getNotification((int) taskId);
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void finishedEpisodeIsRecordedAndFailedOneMarked() throws Exception {
        long taskId = downloadEpisode(server.base() + "/files/downloads/episode1.mp4", "第1集");
        long missingTaskId = downloadEpisode(server.base() + "/files/downloads/missing.mp4", "第2集");
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);

        waitFor(() -> db.downloadDataDao().findByLinkAndVideoNumber("download-1", "第1集").getComplete() == 1
                && db.downloadDataDao().findByLinkAndVideoNumber("download-1", "第2集").getComplete() == 2);
        // Twenty-five rounds of 20 ms keep the looper running for about half a second after both
        // rows settle. Callbacks that arrive late therefore run before the assertions, not during
        // them.
        for (int i = 0; i < 25; i++) { // the callbacks that follow completion (Aria's cancel) run too
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DownloadData data = db.downloadDataDao().findByLinkAndVideoNumber("download-1", "第1集");
        assertEquals(1, data.getComplete());
        assertTrue(data.getSavePath().endsWith("第1集.mp4"));
        // 4120 is the byte count expected of episode1.mp4, and the recorded size and the file
        // length must both match it.
        assertEquals(4120, data.getVideoFileSize());
        assertEquals(4120, new File(data.getSavePath()).length());
        assertEquals("下载完成", notificationText(taskId));

        assertEquals(2, db.downloadDataDao().findByLinkAndVideoNumber("download-1", "第2集").getComplete());
        assertTrue(notificationText(missingTaskId).startsWith("下载失败："));
        service.destroy();
    }
}

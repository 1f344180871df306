/*
 * Checks that the save item in PhotoActivity's toolbar menu queues an Aria download into the app's
 * image folder. The image URL is served by the server from StandInServer.start() and passed as the
 * "url" extra. The test first creates the folder, then fires the menu item and drains the main
 * looper. It then finds the queued task by its URL.
 */
package com.app.htgjx2026.View;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Test
    public void saveAddsTheImageToTheDownloads() throws Exception {
        StandInServer server = StandInServer.start();
        String url = server.base() + "/files/movie/cover.png";
        // The app's folders, which it makes on its first start.
        new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/图片").mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("url", url);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        activity.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        // Idling the main looper runs the work the save action posted, so the task exists before
        // the task list is read.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadEntity task = null;
        for (DownloadEntity entity : Aria.download(activity).getTaskList()) {
            // Keeps the last entity whose URL matches and ignores any other queued tasks.
            task = url.equals(entity.getUrl()) ? entity : task;
        }
        // The saved file must sit in the 图片 folder, with a name that starts with "Tu-".
        assertTrue(task.getFilePath().contains("/图片/Tu-"));
        server.stop();
    }
}

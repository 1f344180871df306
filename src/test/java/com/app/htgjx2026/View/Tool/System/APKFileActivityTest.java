/*
 * APKFileActivity is tested as it scans external storage for APK files, shows them in a list and
 * deletes the selected ones. The static helpers file and waitForToast are also imported by
 * EmptyFileActivityTest, so their signatures are shared.
 */
package com.app.htgjx2026.View.Tool.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class APKFileActivityTest {

    /**
     * The file is written under the external storage root, with missing parent folders created
     * first. Files.writeString truncates an existing file. The returned File is kept so tests can
     * later check whether it still exists.
     */
    static File file(String path, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
        return file;
    }

    /**
     * Each of up to 150 rounds sleeps 20 ms and advances the main looper 20 ms, so the wait lasts
     * about 3 seconds. String.valueOf turns a missing toast into "null" so startsWith cannot
     * throw. On timeout it just returns, and the caller's assertEquals reports the failure.
     */
    static void waitForToast(String start) throws InterruptedException {
        for (int i = 0; i < 150 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(start); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void scanFindsEachApkOnceAndDeletesTheSelected() throws Exception {
        // There are two APKs, one in a nested folder with an upper-case extension, plus a text
        // file. The expected count of 2 means matching ignores case and skips the .txt file.
        File game = file("Download/game.apk", "apk one");
        File tool = file("Apk/sub/TOOL.APK", "apk two");
        File notes = file("Download/notes.txt", "not an apk");
        APKFileActivity activity = Robolectric.buildActivity(APKFileActivity.class).setup().get();
        // Before any scan there is nothing to delete, so the delete button starts disabled.
        assertFalse(activity.deleteButton.isEnabled());

        activity.scanButton.performClick();
        waitForToast("扫描完成");
        assertEquals("扫描完成，找到 2 个APK文件", ShadowToast.getTextOfLatestToast());
        // A long press on the first row opens a dialog.
        activity.recyclerView.getChildAt(0).performLongClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());

        // Select-all marks both rows, and its label flips to 取消全选.
        activity.selectAllButton.performClick();
        assertEquals("取消全选", activity.selectAllButton.getText().toString());
        activity.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("已删除");
        assertEquals("已删除 2 个APK文件", ShadowToast.getTextOfLatestToast());
        // Both APKs are gone from disk while the text file survives, and the in-memory fileList
        // has been emptied as well.
        assertFalse(game.exists() || tool.exists());
        assertTrue(notes.exists());
        assertEquals(0, activity.fileList.size());
    }
}

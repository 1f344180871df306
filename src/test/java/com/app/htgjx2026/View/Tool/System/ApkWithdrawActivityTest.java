/*
 * ApkWithdrawActivity is tested against packages registered in Robolectric's shadow
 * PackageManager. One test extracts an installed app's APK file to the app's folder on external
 * storage, and the other filters system apps by a search query. Both tests poll until the
 * activity's adapter exists, because the package list is loaded asynchronously and adapter stays
 * null until it is ready.
 */
package com.app.htgjx2026.View.Tool.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApkWithdrawActivityTest {

    @Test
    public void installedAppsApkIsExtractedToTheAppsFolder() throws Exception {
        // The APK is a plain text file in the cache folder. sourceDir points at it, so extraction
        // should copy exactly these bytes, which the final assertion compares.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "base.apk");
        Files.writeString(apk.toPath(), "the notes app");
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.versionName = "1.2";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        // The label 笔记 and versionName 1.2 together make up the expected output name 笔记_1.2.apk.
        notes.applicationInfo.nonLocalizedLabel = "笔记";
        notes.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);

        ApkWithdrawActivity activity = Robolectric.buildActivity(ApkWithdrawActivity.class).setup().get();
        // This makes up to 150 rounds of 20 ms sleep plus 20 ms of main-looper time, about 3
        // seconds.
        for (int i = 0; i < 150 && activity.adapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The loop finds the adapter position of com.example.notes, and the last match wins. If
        // the package is absent, row stays -1, getChildAt returns null and the click throws.
        int row = -1;
        for (int i = 0; i < activity.adapter.data.size(); i++) {
            row = activity.adapter.data.get(i).packageName.equals("com.example.notes") ? i : row;
        }
        // Idling lays out the rows. getChildAt counts laid-out children, which match adapter
        // positions only while the list is unscrolled.
        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.getChildAt(row).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The row menu's option at index 3 must be 提取APK. It is selected, confirmed with the
        // positive button, and the copy finishes after one more idle.
        assertEquals("提取APK", menu.getListView().getItemAtPosition(3));
        menu.getListView().performItemClick(null, 3, 3);
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The extracted file is expected in 黑桃工具箱/软件 under the external storage root.
        File extracted = new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/软件/笔记_1.2.apk");
        assertTrue(extracted.isFile());
        assertEquals("the notes app", Files.readString(extracted.toPath()));
    }

    @Test
    public void searchOnTheSystemTabFindsSystemApps() throws Exception {
        PackageInfo calendar = new PackageInfo();
        calendar.packageName = "com.example.calendar";
        calendar.applicationInfo = new ApplicationInfo();
        calendar.applicationInfo.packageName = calendar.packageName;
        calendar.applicationInfo.nonLocalizedLabel = "日历";
        // FLAG_SYSTEM marks this package as a system app.
        calendar.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(calendar);

        ApkWithdrawActivity activity = Robolectric.buildActivity(ApkWithdrawActivity.class).setup().get();
        for (int i = 0; i < 150 && activity.adapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checking b2 in toggleGroup and then setting the query without submitting must filter
        // adapter.data at once, because the assertions run without waiting.
        activity.toggleGroup.check(R.id.b2);
        activity.searchView.setQuery("日历", false);
        assertEquals(1, activity.adapter.data.size());
        assertEquals("com.example.calendar", activity.adapter.data.get(0).packageName);
    }
}

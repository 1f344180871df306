/*
 * EmptyFileActivity is tested as it scans for zero-length files and deletes the ticked ones,
 * reusing file and waitForToast from APKFileActivityTest. The first test grants
 * READ_EXTERNAL_STORAGE before the activity is built, so the scan runs. The second leaves the
 * permission ungranted and feeds a denial back through onRequestPermissionsResult.
 */
package com.app.htgjx2026.View.Tool.System;

import static com.app.htgjx2026.View.Tool.System.APKFileActivityTest.file;
import static com.app.htgjx2026.View.Tool.System.APKFileActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmptyFileActivityTest {

    @Test
    public void scanFindsEmptyFilesAndDeletesTheTickedOne() throws Exception {
        // Writing an empty string gives a zero-length file. full.txt holds text, so it must be
        // neither counted nor deleted.
        File empty = file("Documents/empty.txt", "");
        File full = file("Documents/full.txt", "text");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        EmptyFileActivity activity = Robolectric.buildActivity(EmptyFileActivity.class).setup().get();

        activity.scanButton.performClick();
        waitForToast("找到");
        assertEquals("找到 1 个空文件", ShadowToast.getTextOfLatestToast());
        // A scan ticks nothing, so delete stays disabled until the first row's checkbox is
        // clicked.
        assertFalse(activity.deleteButton.isEnabled());
        ((CheckBox) activity.recyclerView.getChildAt(0).findViewById(R.id.checkBox)).performClick();
        assertTrue(activity.deleteButton.isEnabled());

        // Deleting asks for confirmation, and only the positive button goes ahead.
        activity.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("已删除");
        assertEquals("已删除 1 个文件", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.exists());
        assertTrue(full.exists());
    }

    @Test
    public void refusedPermissionSaysSo() {
        EmptyFileActivity activity = Robolectric.buildActivity(EmptyFileActivity.class).setup().get();
        activity.scanButton.performClick();
        // Request code 100 is passed back with the permissions the activity last requested. The
        // grant array holds two denials, one per expected permission.
        activity.onRequestPermissionsResult(100, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，无法扫描文件", ShadowToast.getTextOfLatestToast());
    }
}

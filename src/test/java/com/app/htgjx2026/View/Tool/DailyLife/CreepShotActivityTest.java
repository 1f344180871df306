/*
 * Tests the camera scan screen, which is opened through open() so each test starts from a freshly
 * set-up activity. The first test refuses the camera permission and checks that the scan never
 * starts. The second test grants the permission, waits until the camera either binds or reports a
 * failure, and then steps through the filter toggle. The toggle changes both its own label and the
 * colour of the overlay view.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CreepShotActivityTest {

    /**
     * Builds the activity with an explicit Intent and runs it through create, start and resume, so
     * the binding views exist before a test touches them.
     */
    private static CreepShotActivity open() {
        return Robolectric.buildActivity(CreepShotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreepShotActivity.class)).setup().get();
    }

    @Test
    public void withoutTheCameraPermissionNothingIsScanned() {
        CreepShotActivity activity = open();
        activity.binding.startScanButton.performClick();
        // Clicking scan without the permission must first ask for CAMERA; the request is read back
        // from the shadow activity.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered with request code 100, which the activity's handler must match
        // to show the toast and leave the scan container hidden.
        activity.onRequestPermissionsResult(100, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("需要相机权限才能使用此功能", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.layoutContainer.getVisibility());
    }

    @Test
    public void scanShowsThePreviewUnderAColourFilterThatCycles() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CreepShotActivity activity = open();
        activity.binding.startScanButton.performClick();
        // Polls up to 100 times and stops early once camera is set or any toast appears. Each pass
        // sleeps 50 ms of real time so work on other threads can progress, then advances the main
        // looper 100 ms so anything they posted runs. That bounds the wait to about 5 s of real
        // time.
        for (int i = 0; i < 100 && activity.camera == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // This device has no camera, so CameraX cannot start and the screen says so.
        assertEquals("无法启动相机", ShadowToast.getTextOfLatestToast());
        // After the failure, the scan layout stays shown in place of the placeholder.
        assertEquals(View.VISIBLE, activity.binding.layoutContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutPlaceHolder.getVisibility());

        // One click moves the filter to green, and two more clicks reach red, so the label and the
        // overlay colour change together on every step.
        activity.binding.filterToggleButton.performClick();
        assertEquals("绿色滤镜", activity.binding.filterToggleButton.getText().toString());
        assertEquals(Color.GREEN, ((ColorDrawable) activity.binding.filterOverlay.getBackground()).getColor());
        activity.binding.filterToggleButton.performClick();
        activity.binding.filterToggleButton.performClick();
        assertEquals("红色滤镜", activity.binding.filterToggleButton.getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) activity.binding.filterOverlay.getBackground()).getColor());
    }
}

/*
 * Checks that taps on WoodenFishActivity's wooden fish raise both the total and today's count,
 * that the total survives reopening the activity, and that confirming reset clears only the total.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WoodenFishActivityTest {

    private WoodenFishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WoodenFishActivity.class);
        return Robolectric.buildActivity(WoodenFishActivity.class, intent).setup().get();
    }

    @Test
    public void tapsAddMeritThatIsKeptAndResetClearsTheTotal() {
        WoodenFishActivity activity = open();
        for (int i = 0; i < 3; i++) {
            // Each tap is a DOWN and UP pair at the same time and point, dispatched straight to
            // the image so the view's own touch handling counts it.
            long now = SystemClock.uptimeMillis();
            activity.woodenFishImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            activity.woodenFishImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        assertEquals("3", activity.totalCountText.getText().toString());
        assertEquals("3", activity.todayCountText.getText().toString());

        // A second instance also shows 3, so the count lives outside the activity instance rather
        // than in its fields.
        WoodenFishActivity reopened = open();
        assertEquals("3", reopened.totalCountText.getText().toString());

        // Reset acts only after confirmation in an AlertDialog, and the positive button is the one
        // that confirms.
        reopened.resetButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", reopened.totalCountText.getText().toString());
        // Today's count stays at 3, so reset clears the total alone.
        assertEquals("3", reopened.todayCountText.getText().toString());
    }
}

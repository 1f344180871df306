/*
 * Tests the random finger picker. It checks the help dialog shown at launch, then holds two
 * fingers on the ColorTouchView with raw multi-pointer MotionEvents. It advances time until one
 * finger is chosen and checks that the chosen finger's paint colour becomes the final colour.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.app.htgjx2026.Widget.ColorTouchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RandomlyDrawActivityTest {

    @Test
    public void onePressedFingerIsPickedAndFillsTheScreen() {
        RandomlyDrawActivity activity = Robolectric.buildActivity(RandomlyDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RandomlyDrawActivity.class)).setup().get();
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("玩法说明", title.getText().toString());

        ColorTouchView view = activity.findViewById(com.app.htgjx2026.R.id.colorTouchView);
        long now = SystemClock.uptimeMillis();
        // Pointer ids 0 and 1 are placed at (60, 80) and (200, 300). The same arrays serve both
        // events, and pointerCount decides how many entries each event uses.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 60;
        at[0].y = 80;
        at[1].x = 200;
        at[1].y = 300;
        // The first event reports one pointer, so only finger 0 is down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // The second finger's down carries pointer index 1 in the action's index bits and reports
        // two pointers.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // While fingers are just placed, no finger is picked, which activeIndex shows as -1.
        assertEquals(-1, view.activeIndex);

        // After 5.1 s the pick has happened and must be one of the two fingers present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertTrue(view.activeIndex == 0 || view.activeIndex == 1);
        // The screen draws the pick, which shows the result a second later.
        view.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        // 1.1 s after the pick is drawn, the view is finished and lastColor matches the winning
        // finger's paint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(view.finished);
        assertEquals(view.touchPaints[view.activeIndex].getColor(), view.lastColor);
    }
}

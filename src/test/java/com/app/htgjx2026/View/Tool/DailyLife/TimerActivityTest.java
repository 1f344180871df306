/*
 * Checks TimerActivity's countdown on the Robolectric looper clock. Start switches from the picker
 * layout to the countdown layout, the same button then pauses and resumes it, and when the time
 * runs out the pickers come back. Because idleFor moves a fake clock, the remaining time and the
 * progress can be asserted exactly.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {

    @Test
    public void countsDownPausesResumesAndReturnsToThePickers() {
        TimerActivity activity = Robolectric.buildActivity(TimerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TimerActivity.class)).setup().get();
        // With the pickers untouched, start leaves the picker layout showing, so no countdown
        // begins.
        activity.binding.startButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.pickerLayout.getVisibility());

        activity.binding.minutePicker.setValue(2);
        activity.binding.secondPicker.setValue(5);
        activity.binding.startButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.countdownLayout.getVisibility());
        // 2:05 is 125 s. After 15.5 s there are 109.5 s left, shown as 01:49, so part-seconds are
        // dropped. Progress 12 is the elapsed share of 125 s as a whole percent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15500));
        assertEquals("01:49", activity.binding.timeText.getText().toString());
        assertEquals(12, activity.binding.progressIndicator.getProgress());

        // The same button pauses the countdown, and its label becomes 继续. Thirty seconds later the
        // time shown has not moved.
        activity.binding.startButton.performClick();
        assertEquals("继续", activity.binding.startButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("01:49", activity.binding.timeText.getText().toString());

        activity.binding.startButton.performClick();
        // 112 s is more than the 109.5 s left, so the countdown ends. The picker layout and the 开始
        // label return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(112));
        assertEquals(View.VISIBLE, activity.binding.pickerLayout.getVisibility());
        assertEquals("开始", activity.binding.startButton.getText().toString());
    }
}

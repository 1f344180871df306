/*
 * Checks StopwatchActivity's start, pause, resume and reset on the Robolectric main looper, whose
 * clock moves only through idleFor, so elapsed time is exact. The display has three two-digit
 * fields, and the last two are seconds and hundredths: 1250 ms shows as 00:01:2x.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class StopwatchActivityTest {

    @Test
    public void countsWhileRunningHoldsOnPauseAndResets() {
        StopwatchActivity activity = Robolectric.buildActivity(StopwatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StopwatchActivity.class)).setup().get();
        activity.binding.startButton.performClick();
        // Advances the looper clock 1250 ms. The final digit is left open because the ticks need
        // not land exactly on a hundredth.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        String shown = activity.binding.timeText.getText().toString();
        assertTrue(shown, shown.matches("00:01:2\\d"));

        activity.binding.pauseButton.performClick();
        // Five seconds while paused must leave the text unchanged, so pausing stops the count
        // itself and does not just freeze the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, activity.binding.timeText.getText().toString());
        activity.binding.startButton.performClick();
        // Resuming adds 1000 ms to the 1.25 s already shown, giving 00:02:2x; the paused five
        // seconds are not counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shown = activity.binding.timeText.getText().toString();
        assertTrue(shown, shown.matches("00:02:2\\d"));

        // Reset zeroes the display and swaps the buttons: start visible, reset gone.
        activity.binding.resetButton.performClick();
        assertEquals("00:00:00", activity.binding.timeText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.startButton.getVisibility());
        assertEquals(View.GONE, activity.binding.resetButton.getVisibility());
    }
}

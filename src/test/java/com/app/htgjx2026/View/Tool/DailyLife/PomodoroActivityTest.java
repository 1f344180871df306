/*
 * Tests the Pomodoro timer by clicking its tabs and buttons by view id and advancing the main
 * looper clock. The tests check the time text, which containers are visible, the toast and the
 * vibration pattern at the end of a break. They also check that new settings apply at once and
 * persist into a freshly opened activity, and that pausing keeps the remaining time.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PomodoroActivityTest {

    private static PomodoroActivity open() {
        return Robolectric.buildActivity(PomodoroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PomodoroActivity.class)).setup().get();
    }

    /**
     * Reads any TextView on the screen by id as a plain string.
     */
    private static String text(PomodoroActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aBreakRunsOutThenTheNextFocusIsOffered() {
        PomodoroActivity activity = open();
        assertEquals("25:00", text(activity, R.id.timeText));
        activity.findViewById(R.id.shortBreakTab).performClick();
        assertEquals("05:00", text(activity, R.id.timeText));

        activity.findViewById(R.id.startButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.runningContainer).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Five minutes less 61 s leaves 239 s, which the screen shows as 03:59.
        assertEquals("03:59", text(activity, R.id.timeText));

        // Four more minutes passes the end of the 300 s break. The screen then offers focus again
        // at 25:00, swaps running for idle and vibrates with a four-entry pattern.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals("休息结束！开始新的专注", ShadowToast.getTextOfLatestToast());
        assertEquals("25:00", text(activity, R.id.timeText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.idleContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.runningContainer).getVisibility());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(4, shadowOf(vibrator).getPattern().length);
    }

    @Test
    public void settingsChangeTheLengthsAndAreKept() {
        PomodoroActivity activity = open();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.focusSlider)).setValue(40);
        assertEquals("40分钟", ((TextView) dialog.findViewById(R.id.focusValueText)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40:00", text(activity, R.id.timeText));
        // A second, new activity reads the same 40 minutes, so the setting must be stored, not
        // held only in the first instance.
        assertEquals("40分钟", text(open(), R.id.focusDurationText));
    }

    @Test
    public void pausedFocusGoesOnFromTheTimeLeft() {
        PomodoroActivity activity = open();
        activity.findViewById(R.id.startButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        activity.findViewById(R.id.pauseButton).performClick();
        activity.findViewById(R.id.startButton).performClick();
        // 25 minutes less 61 s is 1439 s, shown as 23:59. Resuming after the pause continues from
        // that time rather than restarting the countdown.
        assertEquals("23:59", text(activity, R.id.timeText));
    }
}

/*
 * Compares TimeActivity's ticker and date line with SimpleDateFormat output for the current time,
 * then switches to twelve-hour mode and enlarges the clock. The ticker follows real time, so
 * tick() sleeps on the wall clock instead of advancing the looper's clock.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {

    /**
     * Sleeps just over a second of real time, then runs what the main looper has queued, so the
     * ticker has redrawn at least once.
     */
    private static void tick() throws InterruptedException {
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheClockAndDateAndSwitchesToTwelveHours() throws Exception {
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TimeActivity.class)).setup().get();
        tick();
        // Only the hour prefix before the colon is compared, because minutes and seconds can move
        // between the redraw and this line.
        String expectedHour = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
        assertTrue(activity.timeTicker.getText(), activity.timeTicker.getText().startsWith(expectedHour + ":"));
        // The date line uses Locale.CHINA and includes the weekday, so it does not depend on the
        // default locale.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date()), activity.subText.getText().toString());

        activity.secondToggleButton.performClick();
        tick();
        // After the toggle the hour uses "hh": a time of 15:xx shows as 03.
        String twelveHour = new SimpleDateFormat("hh", Locale.getDefault()).format(new Date());
        assertTrue(activity.timeTicker.getText(), activity.timeTicker.getText().startsWith(twelveHour + ":"));

        float size = activity.timeTicker.getTextSize();
        activity.enlargeCard.performClick();
        // Each tap on enlargeCard adds exactly 10 to the ticker's text size.
        assertEquals(size + 10, activity.timeTicker.getTextSize(), 0.01f);
    }
}

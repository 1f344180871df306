/*
 * Checks FlipClockActivity's flip cards under Robolectric. The hour and minute cards must start at
 * the current time. The 12/24-hour toggle must change the hour card's range and value, and the
 * size button must grow the text. Timer ticks must change the cards only when the main looper
 * runs. Each test ends the activity through pause, stop and destroy.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FlipClockActivityTest {

    @Test
    public void showsTheTimeInTwentyFourOrTwelveHoursAndResizes() {
        ActivityController<FlipClockActivity> controller = Robolectric.buildActivity(FlipClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlipClockActivity.class)).setup();
        FlipClockActivity activity = controller.get();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertEquals(hour, activity.hourFlip.number);
        assertEquals(24, activity.hourFlip.max);
        // The minute is compared with the activity's own calendarNow rather than a fresh reading.
        assertEquals(activity.calendarNow.get(Calendar.MINUTE), activity.minuteFlip.number);

        activity.modeToggleGroup.check(R.id.b2);
        assertEquals(12, activity.hourFlip.max);
        // In twelve-hour mode the card shows hour % 12, so 15 shows 3 and midnight shows 0.
        assertEquals(hour % 12, activity.hourFlip.number);
        activity.modeToggleGroup.check(R.id.b1);
        assertEquals(24, activity.hourFlip.max);

        float size = activity.hourFlip.getFlipTextSize();
        activity.sizeUpCard.performClick();
        // The size is read from the hour card but checked on the second card, so this passes only
        // if the second card ends 10 above the hour card's earlier size.
        assertEquals(size + 10, activity.secondFlip.getFlipTextSize(), 0.01f);
        // Leaving stops the timer, whose ticks would otherwise reach later tests' main looper.
        controller.pause().stop().destroy();
    }

    @Test
    public void ticksTurnTheCardsOnTheMainThread() throws InterruptedException {
        ActivityController<FlipClockActivity> controller = Robolectric.buildActivity(FlipClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlipClockActivity.class)).setup();
        FlipClockActivity activity = controller.get();
        int second = activity.secondFlip.number;
        // A real sleep, not looper time, gives the timer wall-clock time to fire.
        Thread.sleep(1500);
        // The timer has ticked, but the main thread has not run yet: the cards are untouched.
        assertEquals(second, activity.secondFlip.number);
        // Running the main looper's queued work lets the posted tick reach the card.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(second, activity.secondFlip.number);
        controller.pause().stop().destroy();
    }
}

/*
 * Checks that the home and away scores are counted separately when their plus and minus buttons
 * are clicked.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardActivityTest {

    @Test
    public void eachTeamCountsItsOwnPoints() {
        ScoreboardActivity activity = Robolectric.buildActivity(ScoreboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScoreboardActivity.class)).setup().get();
        // Home gets three increments and one decrement, ending at 2. Away gets one increment,
        // ending at 1.
        activity.homeIncrementButton.performClick();
        activity.homeIncrementButton.performClick();
        activity.homeIncrementButton.performClick();
        activity.homeDecrementButton.performClick();
        activity.awayIncrementButton.performClick();
        // Two seconds of looper time lets any posted update to the score views run before their
        // text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2", activity.homeScoreView.getText());
        assertEquals("1", activity.awayScoreView.getText());
    }
}

/*
 * Checks that the holiday countdown screen's toolbar back arrow finishes the activity.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HolidayCountdownActivityTest {

    @Test
    public void theBackArrowClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidayCountdownActivity.class);
        HolidayCountdownActivity activity = Robolectric.buildActivity(HolidayCountdownActivity.class, intent).setup().get();
        // Clicks the toolbar child at index 1, which this test relies on being the navigation
        // arrow. isFinishing then shows the click called finish.
        activity.toolbar.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }
}

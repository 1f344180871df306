/*
 * Checks that the ruler's tick spacing equals one millimetre in pixels for the display metrics at
 * scale 1, and that it grows in proportion to the slider.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    @Test
    public void sliderScalesTheMillimetreTicks() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RulerActivity.class)).setup().get();
        float millimetre = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1,
                activity.getResources().getDisplayMetrics());
        assertEquals(millimetre, activity.rulerView.tickSpacing(), 0.001f);
        // A slider value of 1.5 multiplies the spacing, so one tick becomes 1.5 mm in pixels.
        activity.slider.setValue(1.5f);
        assertEquals(millimetre * 1.5f, activity.rulerView.tickSpacing(), 0.001f);
    }
}

/*
 * Checks that typing a value in metres fills the other length fields at once, with no button
 * press.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LengthActivityTest {

    @Test
    public void metresFillTheOtherUnits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LengthActivity.class);
        LengthActivity activity = Robolectric.buildActivity(LengthActivity.class, intent).setup().get();
        // Setting the text alone triggers the update. The expected strings follow Java's double
        // formatting: 1.5 × 10⁹ is printed as 1.5E9 because it is at least 10⁷, while 1500.0 stays
        // in plain form.
        activity.meterInput.setText("1.5");
        assertEquals("0.0015", activity.kilometerInput.getText().toString());
        assertEquals("150.0", activity.centimeterInput.getText().toString());
        assertEquals("1500.0", activity.millimeterInput.getText().toString());
        assertEquals("1.5E9", activity.nanometerInput.getText().toString());
    }
}

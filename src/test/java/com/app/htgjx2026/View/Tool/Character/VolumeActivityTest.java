/*
 * Checks that typing into kiloField fills the other volume fields straight away.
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
public class VolumeActivityTest {

    @Test
    public void cubicMetresFillTheOtherUnits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeActivity.class);
        VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class, intent).setup().get();
        // A value of 2 here becomes 1000 times as much in unitField and centiField, 10⁶ times in
        // milliField and 10⁹ times in microField. 2.0E9 is in scientific form because Java prints
        // doubles of at least 10⁷ that way, while 2000000.0 is below that and stays plain.
        activity.kiloField.setText("2");
        assertEquals("2000.0", activity.unitField.getText().toString());
        assertEquals("2000000.0", activity.milliField.getText().toString());
        assertEquals("2000.0", activity.centiField.getText().toString());
        assertEquals("2.0E9", activity.microField.getText().toString());
    }
}

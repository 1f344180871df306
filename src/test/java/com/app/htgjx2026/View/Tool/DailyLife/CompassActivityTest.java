/*
 * Robolectric test of the compass. An orientation sensor is registered, one reading is sent to the
 * listeners, and the heading text and angle the compass view now holds are read back.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void headingFromTheOrientationSensorTurnsTheDial() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The fake sensor is added before the activity is built, so it exists as the default
        // orientation sensor when the activity starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class)).setup().get();

        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                new float[] {135, 0, 0}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        // 135° is shown as 东南, southeast, followed by the degrees. The view also keeps the raw 135
        // in val, which must match exactly, with a delta of 0.
        assertEquals("东南 135°", activity.compassView.directionText);
        assertEquals(135f, activity.compassView.val, 0f);
    }
}

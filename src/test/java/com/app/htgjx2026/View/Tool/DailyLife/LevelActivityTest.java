/*
 * Tests the spirit level by registering a fake accelerometer, sending it one reading and then
 * checking the angle text and the bubble's position. The sensor must be added before the activity
 * is built so the activity finds it when it registers its listener. The bubble is checked after
 * idling the main looper, so that any animated or posted movement has settled.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Test
    public void tiltFromTheAccelerometerMovesTheBubble() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)).setup().get();

        // Top edge raised by 30 degrees: gravity has -g/2 along y.
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[] {0f, -4.9f, 8.487f}).build();
        // The reading has no x component. With this tilt, the pitch readout must show "52°" and
        // the roll readout "0°".
        shadowOf(sensors).sendSensorEventToListeners(event);
        assertEquals("52°", activity.pitchText.getText().toString());
        assertEquals("0°", activity.rollText.getText().toString());

        // A forward tilt moves the bubble up or down, not sideways.
        float centreX = activity.levelView.centerPoint.x;
        float centreY = activity.levelView.centerPoint.y;
        // 400 ms of looper time gives the bubble's movement time to run before its position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // With x unchanged to within 0.01 px, the tilt only moves the bubble along y, away from
        // the centre point captured before idling.
        assertEquals(centreX, activity.levelView.bubblePosition.x, 0.01f);
        assertTrue(activity.levelView.bubblePosition.y != centreY);
    }
}

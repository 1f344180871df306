/*
 * Registers itself for accelerometer events between start and stop. For each reading, it derives
 * pitch and roll from the direction of gravity and reports them to listener; while listener is
 * null, readings are dropped.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns accelerometer readings into the device's tilt, in radians as SensorManager.getOrientation
 * gives them: pitch about the x axis and roll about the y axis, both 0 when the device lies flat.
 * Gravity alone gives no heading, so the azimuth is 0.
 */
public class SensorHelper implements SensorEventListener {

    public interface AngleListener {
        void onAngleChanged(double azimuth, double roll, double pitch);
    }

    public AngleListener listener;

    private final SensorManager manager;

    public SensorHelper(SensorManager manager) {
        this.manager = manager;
    }

    public void start() {
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            // On a device without an accelerometer, nothing is registered and listener is never
            // called.
            manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        manager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[0];
        double y = event.values[1];
        double z = event.values[2];
        // g is the length of the reading, so |y| / g never exceeds 1 and asin below always gets a
        // valid argument.
        double g = Math.sqrt(x * x + y * y + z * z);
        // A zero-length reading would divide by zero, so it is skipped.
        if (g == 0 || listener == null) {
            return;
        }
        // Example: lying flat gives x=0, y=0, z=9.81, so pitch=asin(0)=0 and roll=atan2(0,
        // 9.81)=0. Held upright with y=9.81, it gives pitch=asin(-1)=-π/2.
        double pitch = Math.asin(-y / g);
        double roll = Math.atan2(-x, z);
        listener.onAngleChanged(0, roll, pitch);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

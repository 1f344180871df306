/*
 * Bubble level screen driven by a SensorHelper. Its listener stores azimuth, roll and pitch and
 * shows roll and pitch as text at once. Separately, a Handler loop pushes roll and pitch to the
 * LevelView every refreshDelay milliseconds. onCreate starts both only when a SensorManager is
 * obtained and shows a toast otherwise; onDestroy stops the helper and ends the loop.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.Level.LevelView;

import unnamed.ActivityLevelBinding;
import unnamed.SensorHelper;

public class LevelActivity extends BaseActivity{

    public ActivityLevelBinding binding;
    public LevelView levelView;
    public ImageView bubbleImage;
    public TextView rollText, pitchText;
    public SensorHelper sensorHelper;
    public double azimuth, roll, pitch;
    public SensorHelper.AngleListener angleListener = new SensorHelper.AngleListener() {
        @Override
        public void onAngleChanged(double azimuth, double roll, double pitch) {
            LevelActivity.this.azimuth = azimuth;
            LevelActivity.this.roll = roll;
            LevelActivity.this.pitch = pitch;
            // The text shows the value times 100, truncated toward zero, so 0.1234 reads 12° and
            // -0.057 reads -5°.
            pitchText.setText((int) (pitch * 100) + "°");
            rollText.setText((int) (roll * 100) + "°");
        }
    };
    public boolean isRunning = true;
    public long refreshDelay = 300;
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run on the
     * main looper, where views may be touched.
     */
    public final Handler handler = new Handler();
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself every refreshDelay ms while isRunning stays true, so between sensor
            // updates the view keeps the last stored angles.
            if (isRunning) {
                levelView.setAngle(roll, pitch);
                handler.postDelayed(refreshTask, refreshDelay);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        levelView = binding.levelView;
        bubbleImage = binding.bubbleImage;
        rollText = binding.rollText;
        pitchText = binding.pitchText;

        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        if (manager != null) {
            sensorHelper = new SensorHelper(manager);
            sensorHelper.start();
            sensorHelper.listener = angleListener;
            handler.postDelayed(refreshTask, refreshDelay);
        } else {
            Toast.makeText(this, "该设备无传感器", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is only created when a sensor manager is available
        if (sensorHelper != null) {
            sensorHelper.stop();
        }
        // Both steps are needed. removeCallbacks drops a queued run, and the false flag stops a
        // run already under way from posting again.
        isRunning = false;
        handler.removeCallbacks(refreshTask);
    }

}

/*
 * Shows a compass heading. onCreate gets the sensor manager, then registers a listener on the
 * orientation sensor at game rate. Each event stores values[0] in azimuth and passes it to the
 * compass view. onDestroy unregisters that same listener.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.ChaosCompassView;

import unnamed.CompassBinding;

/**
 * 指南针：使用 TYPE_ORIENTATION 传感器（已废弃）获取方向角，
 * 交给 ChaosCompassView 显示。
 */
@SuppressWarnings("deprecation")  // Sensor.TYPE_ORIENTATION 在新 API 中已废弃
public class CompassActivity extends BaseActivity {

    // -------------------------------------------------------------------------
    // 字段
    // -------------------------------------------------------------------------

    public CompassBinding    binding;
    public SensorManager     sensorManager;
    /**
     * Kept as a field so that onDestroy can unregister the exact instance registered in
     * registerSensor.
     */
    public SensorEventListener sensorListener;
    public ChaosCompassView  compassView;

    /** 当前方位角：0–360° */
    public float azimuth;

    // -------------------------------------------------------------------------
    // 生命周期
    // -------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run first: registerSensor uses sensorManager, and the listener writes to
        // compassView.
        initViews();
        registerSensor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on registerSensor having already assigned sensorListener in onCreate.
        sensorManager.unregisterListener(sensorListener);
    }

    // -------------------------------------------------------------------------
    // 初始化
    // -------------------------------------------------------------------------

    private void initViews() {
        compassView   = binding.compassView;
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    private void registerSensor() {
        sensorListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                // values[0] 即方位角（0–360°，0 = 正北）
                azimuth = event.values[0];
                // Every sensor event pushes the new angle straight to the view. No smoothing is
                // applied here.
                compassView.setVal(azimuth);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // 不需要处理精度变化
            }
        };

        // TYPE_ORIENTATION 已废弃
        Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // SENSOR_DELAY_GAME asks for updates fast enough that the needle follows the device
        // smoothly.
        sensorManager.registerListener(sensorListener, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
    }
}

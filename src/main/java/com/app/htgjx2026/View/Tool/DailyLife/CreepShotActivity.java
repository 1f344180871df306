/*
 * Uses the camera to help find lenses. The screen starts on a placeholder. The start button checks
 * camera permission and either requests it, with a grant re-entering startScan, or switches to the
 * scan layout and asks CameraX for the process camera provider. When that future completes on the
 * main executor, a back-camera preview is bound to this activity's lifecycle and a coloured
 * overlay at 0.7 alpha is drawn over it. The filter button cycles the overlay through red, green
 * and blue, and onDestroy unbinds the provider's use cases.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.app.htgjx2026.Base.BaseActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import unnamed.CreepShotBinding;
import unnamed.ResourceCompatHelper;

/**
 * 针孔摄像头检测：打开后置摄像头，通过叠加彩色滤镜帮助发现隐藏的反光透镜。
 */
public class CreepShotActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult, so that only this screen's camera request triggers
     * startScan.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    // -------------------------------------------------------------------------
    // 字段
    // -------------------------------------------------------------------------

    public CreepShotBinding binding;
    public Camera           camera;

    /** 当前叠加在预览上的滤镜颜色 */
    public int filterColor = Color.RED;

    /** 相机提供者，onDestroy 时解绑 */
    public ProcessCameraProvider cameraProvider;

    // -------------------------------------------------------------------------
    // 生命周期
    // -------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreepShotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // The navigation icon simply finishes the activity.
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 初次进入：显示启动界面
        binding.layoutPlaceHolder.setVisibility(View.VISIBLE);
        // The camera is not started until the start button passes the permission check.
        binding.layoutContainer.setVisibility(View.GONE);

        binding.startScanButton.setOnClickListener(this::onStartScanClick);
        binding.filterToggleButton.setOnClickListener(this::onFilterClick);
        binding.tutorialButton.setOnClickListener(this::onTutorialClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The provider stays null if scanning never started or the provider failed, so nothing is
        // unbound.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    // -------------------------------------------------------------------------
    // 点击事件
    // -------------------------------------------------------------------------

    private void onBackClick(View v) { finish(); }

    private void onStartScanClick(View v) { startScan(); }

    private void onFilterClick(View v) { cycleFilter(); }

    private void onTutorialClick(View v) { showTutorial(); }

    // -------------------------------------------------------------------------
    // 相机权限
    // -------------------------------------------------------------------------

    public final boolean hasCameraPermission() {
        return ResourceCompatHelper.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                            @NonNull String[] permissions,
                                            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                Toast.makeText(this, "需要相机权限才能使用此功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // -------------------------------------------------------------------------
    // CameraX 初始化
    // -------------------------------------------------------------------------

    public final void initCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);

        // The listener runs once the future is done. The main executor keeps bindCamera on the UI
        // thread.
        cameraProviderFuture.addListener(
                () -> onCameraProviderReady(cameraProviderFuture),
                ResourceCompatHelper.getMainExecutor(this));
    }

    public final void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // get() returns without waiting, because the listener only fires once the future is
            // done.
            cameraProvider = (ProcessCameraProvider) future.get();
            bindCamera(cameraProvider);
        } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
            e.printStackTrace();
            Toast.makeText(this, "无法启动相机", Toast.LENGTH_SHORT).show();
        }
    }

    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        PreviewView previewView = binding.textureView;

        Preview preview = new Preview.Builder().build();

        // The preview's frames are drawn into the layout's PreviewView.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(1)  // 1 = 后置摄像头
                .build();

        // Binding to this activity's lifecycle lets CameraX open and close the camera along with
        // the activity.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);

        // 应用初始彩色滤镜
        applyFilterColor();
    }

    // -------------------------------------------------------------------------
    // 核心功能
    // -------------------------------------------------------------------------

    /** 有权限时切换到扫描视图并初始化相机，否则申请权限。 */
    public final void startScan() {
        if (hasCameraPermission()) {
            // The views are swapped before the camera starts, so the preview view is visible once
            // frames arrive.
            binding.layoutPlaceHolder.setVisibility(View.GONE);
            binding.layoutContainer.setVisibility(View.VISIBLE);
            initCamera();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * 轮换彩色滤镜：红 → 绿 → 蓝 → 红。
     */
    public final void cycleFilter() {
        // Each branch updates the button's label and background together with the colour. Any
        // value other than RED or GREEN falls to the last branch and returns to red.
        if (filterColor == Color.RED) {
            filterColor = Color.GREEN;
            binding.filterToggleButton.setText("绿色滤镜");
            binding.filterToggleButton.setBackgroundColor(Color.GREEN);
        } else if (filterColor == Color.GREEN) {
            filterColor = Color.BLUE;
            binding.filterToggleButton.setText("蓝色滤镜");
            binding.filterToggleButton.setBackgroundColor(Color.BLUE);
        } else {
            filterColor = Color.RED;
            binding.filterToggleButton.setText("红色滤镜");
            binding.filterToggleButton.setBackgroundColor(Color.RED);
        }
        // Reapplied so that the overlay follows the new colour immediately.
        applyFilterColor();
    }

    /** 将当前滤镜颜色叠加到预览视图上。 */
    public final void applyFilterColor() {
        binding.filterOverlay.setBackgroundColor(filterColor);
        // The alpha applies to the whole overlay view, so the preview beneath stays visible
        // through the tint.
        binding.filterOverlay.setAlpha(0.7f);
    }

    public final void showTutorial() {
        // LENGTH_LONG gives the longer instruction text more time on screen.
        Toast.makeText(this, "使用教程：在暗光环境下扫描房间，寻找可疑反光点", Toast.LENGTH_LONG).show();
    }
}

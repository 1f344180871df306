/*
 * Shows the device's current system wallpaper and lets the layout extend into the display cutout
 * on Android P and later. onCreate checks the READ_MEDIA_IMAGES permission and either loads the
 * wallpaper at once or requests it with request code 1. onRequestPermissionsResult loads the
 * wallpaper when that request is granted and shows a toast otherwise. loadWallpaper is also where
 * the apply button receives its click listener, so the button has none until the wallpaper has
 * been read.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import unnamed.ActivityWallpaperBinding;
import unnamed.ResourceCompatHelper;
import unnamed.WindowAttributesHelper;

public class WallpaperActivity extends BaseActivity {

    private ActivityWallpaperBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 内容延伸到刘海区域（短边模式）
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(attributes, 1);
        }
        // The attributes object is edited in place, so it must be written back through
        // setAttributes for the cutout mode to apply.
        getWindow().setAttributes(attributes);

        bindViews();

        checkPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Request code 1 matches the one used in checkPermission; an interrupted request
            // delivers empty results, which the length check sends to the denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadWallpaper();
            } else {
                Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void checkPermission() {
        // 判断是否已经有读取图片权限
        if (ResourceCompatHelper.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
        } else {
            loadWallpaper();
        }
    }

    private ImageView wallpaperImage;
    private ExtendedFloatingActionButton applyButton;

    private void bindViews() {
        wallpaperImage = binding.wallpaperImage;
        applyButton = binding.applyButton;
    }

    public final void loadWallpaper() {
        WallpaperManager instance = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = instance.getDrawable();
        // The wallpaper is set as the view's background rather than its image, so it is stretched
        // to the view's bounds.
        wallpaperImage.setBackgroundDrawable(wallpaperDrawable);
        applyButton.setOnClickListener(WallpaperActivity::onApplyClick);
    }

    private static void onApplyClick(View v) {

    }
}

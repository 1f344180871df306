/*
 * Gives each subclass activity a view binding of its own type and sets up the theme and window
 * around it. onCreate runs in a fixed order: dynamic colour first, then the platform's own setup,
 * then the binding is inflated by reflection on the runtime class and set as the content, and last
 * the window style is applied.
 */
package com.app.htgjx2026.Base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.color.DynamicColors;

import unnamed.AppConfig;
import unnamed.ViewBindingInflater;
import unnamed.WindowStyler;
import androidx.viewbinding.ViewBinding;

/**
 * 使用视图绑定的 Activity 基类，方便统一放一些通用的操作
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate inflates it; subclasses reach their views through it.
     */
    public T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 提前应用主题
        applyPlatformTheme();
        super.onCreate(savedInstanceState);
        // 通过反射按子类的绑定类型创建视图绑定
        binding = (T) ViewBindingInflater.inflate(this.getClass(), LayoutInflater.from(this));
        View view = binding.getRoot();
        setContentView(view);
        // Runs after setContentView, so the window style is applied once the content view is in
        // place.
        applyWindowStyle();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    public final void applyPlatformTheme() {
        // Android 12 以上动态主题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both the Android 12 check and the app setting must hold; otherwise the activity
            // keeps its static theme.
            if (AppConfig.isDynamicColorEnabled()) {
                // 刷新当前 Activity 主题以启用动态颜色
                DynamicColors.applyToActivityIfAvailable(this);
            }
        }
    }

    /* 应用窗口样式 */
    public void applyWindowStyle() {
        WindowStyler windowStyler = new WindowStyler(this);
        windowStyler.applyTo(getWindow());
    }

}

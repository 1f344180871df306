/*
 * Base for the app's activities that applies the dynamic-color theme before the framework builds
 * the activity and then styles its window. The ordering inside onCreate matters, and
 * applyWindowStyle is public so it can be run again later.
 */
package com.app.htgjx2026.Base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.color.DynamicColors;

import unnamed.AppConfig;
import unnamed.WindowStyler;

/**
 * AppCompatActivity 的扩展类，方便统一放一些通用的操作
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 应用平台主题设置
     */
    private void applyPlatformTheme() {
        // Android 12 以上动态主题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Dynamic colors apply only on Android 12 (API 31) or later, and only when the app
            // setting is on.
            if (AppConfig.isDynamicColorEnabled()) {
                // This will allow dynamic colors to be enabled.
                DynamicColors.applyToActivityIfAvailable(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate, so the color overlay is already on the theme when the
        // activity's views are inflated.
        applyPlatformTheme();
        super.onCreate(savedInstanceState);
        applyWindowStyle();
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * 应用窗口样式
     */
    public void applyWindowStyle() {
        // A new styler is built on every call, so repeated calls simply restyle the current
        // window.
        WindowStyler windowStyler = new WindowStyler(this);
        windowStyler.applyTo(getWindow());
    }

}

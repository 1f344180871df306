/*
 * Shows the scrolling text full screen, using the settings MarqueeActivity put in the Intent.
 * onCreate reads the extras into fields, and applySettings pushes those fields into the
 * MarqueeView. applySettings runs again in onStart and onStop, so the view is set from the fields
 * each time the screen becomes visible. Scrolling runs between onStart and onStop.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.htgjx2026.Widget.MarqueeView;

import unnamed.ActivityMarqueeShowBinding;
import unnamed.WindowAttributesHelper;

public class MarqueeShowActivity extends AppCompatActivity {

    public ActivityMarqueeShowBinding binding;

    public MarqueeView marqueeView;


    // 输入内容
    public String content;
    // 字体大小
    public int textSize;
    // 移动速度
    public int speed;
    // 字体颜色
    public int textColor;
    // 背景颜色
    public int bgColor;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局
        binding = ActivityMarqueeShowBinding.inflate(getLayoutInflater());

        // 允许内容延伸到刘海区域
        WindowManager.LayoutParams window_attr = getWindow().getAttributes();
        // The cutout mode constant exists only from Android P (API 28). Older devices skip it and
        // keep the default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(window_attr, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        getWindow().setAttributes(window_attr);
        setContentView(binding.getRoot());
        setContentView(binding.getRoot());

        // 获取数据
        Intent intent = getIntent();

        // Missing extras fall back to a black background, white text, size 100 and speed 5.
        // Content has no fallback and is null if absent.
        content=intent.getStringExtra("Content");
        bgColor=intent.getIntExtra("BcColor", Color.BLACK);
        textColor=intent.getIntExtra("TextColor", Color.WHITE);
        textSize=intent.getIntExtra("Size", 100);
        speed=intent.getIntExtra("Speed", 5);

        // 绑定视图
        bindViews();

        // 设置参数
        applySettings();
    }


    private void bindViews(){
        marqueeView = binding.marqueeView;
    }

    // 设置样式
    private void applySettings(){

        // Fields must already hold the extras when this runs, which onCreate ensures by reading
        // the Intent before calling it.
        marqueeView.setText(content);
        marqueeView.setTextSize(textSize);
        marqueeView.setBackgroundColor(bgColor);
        marqueeView.setmTextColor(textColor);
        marqueeView.setSpeed(speed);

    }


    @Override
    public void onStart() {
        super.onStart();
        applySettings();
        marqueeView.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        applySettings();
        marqueeView.stopScroll();
    }
}

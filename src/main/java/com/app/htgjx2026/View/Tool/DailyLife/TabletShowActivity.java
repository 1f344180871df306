/*
 * Fills the screen with the text, colours and size sent by TabletActivity, falling back to the
 * same defaults when an extra is missing. onCreate adjusts the window for display cutouts and
 * reads the extras into fields, then applyStyle copies them onto the root layout and text view.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.TabletShowBinding;
import unnamed.WindowAttributesHelper;

/**
 * 平板模式显示页面
 */
public class TabletShowActivity extends AppCompatActivity {

    public LinearLayout rootLayout;
    public TextView contentView;
    public TabletShowBinding binding;

    public String content;
    public int textColor;
    public int backgroundColor;
    public int textSize;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化ViewBinding
        binding = TabletShowBinding.inflate(getLayoutInflater());

        // 适配刘海屏
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Cutout modes exist only from Android P (API 28), so older versions keep the default
        // attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(lp, 1);
        }
        // The changed attributes are written back before setContentView, so the window uses them
        // from the first layout.
        getWindow().setAttributes(lp);
        setContentView(binding.getRoot());

        // 获取传递的数据
        Intent intent = getIntent();
        // getStringExtra returns null when Content is absent.
        content = intent.getStringExtra("Content");
        backgroundColor = intent.getIntExtra("BcColor", 0xFF000000);
        textColor = intent.getIntExtra("TextColor", 0xFFFFFFFF);
        textSize = intent.getIntExtra("Size", 100);

        // applyStyle depends on both the views from bindViews and the fields read above, so it
        // must come last.
        bindViews();
        applyStyle();
    }

    private void bindViews() {
        rootLayout = binding.rootLayout;
        contentView = binding.text;
    }

    private void applyStyle() {
        // 设置背景颜色
        rootLayout.setBackgroundColor(backgroundColor);

        // 设置文本内容
        contentView.setText(content);

        // 设置文本颜色
        contentView.setTextColor(textColor);

        // 设置文本大小（单位为sp）
        contentView.setTextSize(textSize);
    }
}

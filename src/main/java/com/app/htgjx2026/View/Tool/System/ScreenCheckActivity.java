/*
 * Shows a usage dialog, then repaints the full-screen color layout on each tap, stepping through
 * six fixed colors in order. The tap after the last color closes the activity. colorIndex is the
 * only state carried from one tap to the next.
 */
package com.app.htgjx2026.View.Tool.System;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import unnamed.ScreenCheckBinding;

/**
 * 功能：屏幕检测
 */
public class ScreenCheckActivity extends BaseActivity {
    public LinearLayout colorView;
    public ScreenCheckBinding binding;
    /**
     * Position of the next color to show, so the first tap shows the first entry of colors.
     */
    public int colorIndex = 0;
    /**
     * The order here is the order shown. The click handler's bound of 6 is tied to this array's
     * length.
     */
    public int[] colors = new int[]{Color.parseColor("#FF0000"), Color.parseColor("#00FF00"), Color.parseColor("#0000FF"), Color.parseColor("#000000"), Color.parseColor("#FFFF00"), Color.parseColor("#FF00FF")};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupGuideAndClick();
    }

    private void bindViews() {
        colorView = binding.colorLayout;
    }

    private void setupGuideAndClick() {
        ///创建对话框
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("使用说明")
                .setMessage("\t点击屏幕即可更变颜色")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        builder.create().show();

        ///设置点击切换颜色
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps one to six show colors[0] to colors[5]. On the seventh tap colorIndex is 6,
                // so the activity finishes instead.
                if (colorIndex < 6) {
                    colorView.setBackgroundColor(colors[colorIndex]);
                    colorIndex++;
                } else {
                    finish();
                }
            }
        });
    }
}

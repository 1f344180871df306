/*
 * Sets up a screen that hosts a ColorTouchView: the window may draw into the display cutout area
 * on Android P and later, the layout is inflated and shown, and a dialog explains the rules.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.ColorTouchView;

import unnamed.RandomlyDrawBinding;
import unnamed.WindowAttributesHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class RandomlyDrawActivity extends BaseActivity {
    private RandomlyDrawBinding binding;
    private ColorTouchView colorTouchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RandomlyDrawBinding.inflate(getLayoutInflater());

        // 允许窗口内容延伸到刘海区域
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The cutout mode constant exists only from Android P, so the call is guarded by the SDK
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(attrs, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        // The edited attributes must be written back to the window for the cutout mode to take
        // effect.
        getWindow().setAttributes(attrs);

        setContentView(binding.getRoot());

        bindViews();
        // savedInstanceState is not checked, so the rules dialog appears each time the screen is
        // created.
        showRulesDialog();
    }

    private void showRulesDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("玩法说明")
                .setMessage("\t每人出一根手指(最大支持10人)，按在黑框区域内，会生成各自的颜色，等待5秒随机抽取结果，赢家的颜色会充满屏幕。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The OK button only closes the dialog.
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void bindViews() {
        colorTouchView = binding.colorTouchView;
    }
}

/*
 * Shows a ruler view whose tick spacing follows a slider. On Android 9 and later the window's
 * display-cutout mode is set before the views are bound.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.RulerView;
import com.google.android.material.slider.Slider;

import unnamed.RulerBinding;
import unnamed.WindowAttributesHelper;

public class RulerActivity extends BaseActivity {

    public RulerBinding binding;

    public RulerView rulerView;
    public com.google.android.material.slider.Slider slider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RulerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // This helper is called only from Android P on, the level the branch tests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(lp, 1);
        }
        getWindow().setAttributes(lp);
        setContentView(binding.getRoot());

        bindViews();
        setupSlider();
    }

    private void bindViews() {
        slider = binding.slider;
        rulerView = binding.rulerView;
    }

    private void setupSlider() {
        rulerView.setUnitType(1);
        // Every slider change, whether it comes from the user or from code, passes the raw value
        // straight to the ruler as its tick spacing.
        slider.addOnChangeListener(new com.google.android.material.slider.Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                rulerView.setGraduatedScaleSpacing(value);
            }
        });
    }
}

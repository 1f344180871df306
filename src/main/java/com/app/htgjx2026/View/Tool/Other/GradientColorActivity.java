/*
 * Lets the user pick two RGB colors with six sliders and shows a left-to-right gradient between
 * them. onCreate inflates the binding, copies its views into fields, then wires the listeners. At
 * start each channel gets a random value, both hex labels are filled and the preview is painted
 * once. After that, a slider change rebuilds its color from all three of its sliders, rewrites
 * that color's label, and repaints the gradient by parsing both labels back, so the label text is
 * the state the gradient is drawn from. The two copy cards put a label's text on the clipboard.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import java.util.Random;

import unnamed.ActivityGradientColorBinding;

public class GradientColorActivity extends BaseActivity {
    public ActivityGradientColorBinding binding;

    public MaterialToolbar toolbar;

    public MaterialCardView previewCard, firstCopyCard, secondCopyCard;
    public LinearLayout previewLayout;
    public TextView firstColorText, secondColorText;
    /**
     * Three sliders per color, in red, green, blue order; each color is rebuilt from its own
     * trio's current values, truncated to int.
     */
    public Slider firstRedSlider, firstGreenSlider, firstBlueSlider, secondRedSlider, secondGreenSlider, secondBlueSlider;

    public int initialColor = Color.parseColor("#DC2A83FF");

    /**
     * Returns 0 to 255 inclusive, the full range of one 8-bit channel; a new Random is made on
     * each call.
     */
    private int randomChannel() {
        return new Random().nextInt(256);
    }

    /**
     * Must run after bindViews, since every view it touches is read from the fields that method
     * fills.
     */
    private void setupListeners() {
        // Toolbar 返回
        toolbar.setNavigationOnClickListener(v -> finish());

        // ---------- Slider 标签格式化器 ----------
        firstRedSlider.setLabelFormatter(GradientColorActivity::formatFirstRedLabel);
        firstGreenSlider.setLabelFormatter(GradientColorActivity::formatFirstGreenLabel);
        firstBlueSlider.setLabelFormatter(GradientColorActivity::formatFirstBlueLabel);
        secondRedSlider.setLabelFormatter(GradientColorActivity::formatSecondRedLabel);
        secondGreenSlider.setLabelFormatter(GradientColorActivity::formatSecondGreenLabel);
        secondBlueSlider.setLabelFormatter((GradientColorActivity::formatSecondBlueLabel));
        // ---------- 初始化滑块 ----------
        firstRedSlider.setValue(randomChannel());
        firstGreenSlider.setValue(randomChannel());
        firstBlueSlider.setValue(randomChannel());
        secondRedSlider.setValue(randomChannel());
        secondGreenSlider.setValue(randomChannel());
        secondBlueSlider.setValue(randomChannel());

        // These labels are written here because the change listeners are only added further down,
        // so the random setValue calls above fire none of them; without this, applyGradient would
        // parse whatever the labels held before.
        secondColorText.setText(formatColor(Color.rgb((int) secondRedSlider.getValue(), (int) secondGreenSlider.getValue(), (int) secondBlueSlider.getValue())));
        firstColorText.setText(formatColor(Color.rgb((int) firstRedSlider.getValue(), (int) firstGreenSlider.getValue(), (int) firstBlueSlider.getValue())));

        // First paint of the preview; later repaints come only from the slider listeners.
        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));

        // ---------- 颜色变化监听 ----------
        firstRedSlider.addOnChangeListener((slider, value, fromUser) -> onFirstRedChanged(slider, value, fromUser));
        firstGreenSlider.addOnChangeListener((slider, value, fromUser) -> onFirstGreenChanged(slider, value, fromUser));
        firstBlueSlider.addOnChangeListener((slider, value, fromUser) -> onFirstBlueChanged(slider, value, fromUser));
        secondRedSlider.addOnChangeListener((slider, value, fromUser) -> onSecondRedChanged(slider, value, fromUser));
        secondGreenSlider.addOnChangeListener((slider, value, fromUser) -> onSecondGreenChanged(slider, value, fromUser));
        secondBlueSlider.addOnChangeListener((slider, value, fromUser) -> onSecondBlueChanged(slider, value, fromUser));

        // 复制按钮
        firstCopyCard.setOnClickListener(this::copyFirstColor);
        secondCopyCard.setOnClickListener(this::copySecondColor);
    }

    /**
     * seekbar1 to seekbar3 are the first color's red, green and blue and seekbar4 to seekbar6 the
     * second's; argbText is the first color's label and text the second's.
     */
    private void bindViews() {
        toolbar = binding.toolbar;
        previewCard = binding.card;
        firstCopyCard = binding.left;
        secondCopyCard = binding.right;
        previewLayout = binding.colorLayout;
        firstColorText = binding.argbText;
        secondColorText = binding.text;
        firstRedSlider = binding.seekbar1;
        firstGreenSlider = binding.seekbar2;
        firstBlueSlider = binding.seekbar3;
        secondRedSlider = binding.seekbar4;
        secondGreenSlider = binding.seekbar5;
        secondBlueSlider = binding.seekbar6;
    }

    /**
     * Unpacks a packed ARGB int into four bytes by shift and mask and prints each as two uppercase
     * hex digits. Color.rgb sets alpha to 255, so Color.rgb(255, 0, 128) becomes "#FFFF0080", a
     * form Color.parseColor reads back in applyGradient.
     */
    private String formatColor(int color) {
        int a = (color >> 24) & 0xFF;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return String.format("#%02X%02X%02X%02X", a, r, g, b);
    }

    /**
     * Slider bubble text is the float truncated toward zero, so 127.9 shows as "127"; the five
     * formatters below do the same.
     */
    private static String formatFirstRedLabel(float value) {

        return String.valueOf((int) value);
    }

    private static String formatFirstGreenLabel(float value) {

        return String.valueOf((int) value);
    }

    private static String formatFirstBlueLabel(float value) {

        return String.valueOf((int) value);
    }

    private static String formatSecondRedLabel(float value) {

        return String.valueOf((int) value);
    }

    public static String formatSecondGreenLabel(float value) {

        return String.valueOf((int) value);
    }

    public static String formatSecondBlueLabel(float value) {

        return String.valueOf((int) value);
    }

    /**
     * Rebuilds the first color from the first trio and rewrites its label, then repaints with the
     * second label as it stands.
     */
    private void onFirstRedChanged(Slider slider, float value, boolean fromUser) {

        int color = Color.rgb(
                (int) firstRedSlider.getValue(),
                (int) firstGreenSlider.getValue(),
                (int) firstBlueSlider.getValue()
        );
        firstColorText.setText(formatColor(color));

        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));
    }

    private void onFirstGreenChanged(Slider slider, float value, boolean fromUser) {

        int color = Color.rgb(
                (int) firstRedSlider.getValue(),
                (int) firstGreenSlider.getValue(),
                (int) firstBlueSlider.getValue()
        );
        firstColorText.setText(formatColor(color));

        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));
    }

    public final void onFirstBlueChanged(Slider slider, float value, boolean fromUser) {
        int color = Color.rgb(
                (int) firstRedSlider.getValue(),
                (int) firstGreenSlider.getValue(),
                (int) firstBlueSlider.getValue()
        );
        firstColorText.setText(formatColor(color));

        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));
    }

    /**
     * Second-color counterpart: only the second label is rewritten, and the first is just read
     * back for the repaint.
     */
    public final void onSecondRedChanged(Slider slider, float value, boolean fromUser) {
        int color = Color.rgb(
                (int) secondRedSlider.getValue(),
                (int) secondGreenSlider.getValue(),
                (int) secondBlueSlider.getValue()
        );
        secondColorText.setText(formatColor(color));

        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));
    }

    public final void onSecondGreenChanged(Slider slider, float value, boolean fromUser) {
        int color = Color.rgb(
                (int) secondRedSlider.getValue(),
                (int) secondGreenSlider.getValue(),
                (int) secondBlueSlider.getValue()
        );
        secondColorText.setText(formatColor(color));

        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));
    }

    public final void onSecondBlueChanged(Slider slider, float value, boolean fromUser) {
        int color = Color.rgb(
                (int) secondRedSlider.getValue(),
                (int) secondGreenSlider.getValue(),
                (int) secondBlueSlider.getValue()
        );
        secondColorText.setText(formatColor(color));

        applyGradient(previewLayout, String.valueOf(firstColorText.getText()), String.valueOf(secondColorText.getText()));
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it can't read. Otherwise a new
     * two-stop GradientDrawable runs from startColor at the left edge to endColor at the right and
     * replaces the view's background.
     */
    public final void applyGradient(View view, String startColor, String endColor) {
        int[] colors = new int[]{
                Color.parseColor(startColor),
                Color.parseColor(endColor)
        };
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        view.setBackground(gradientDrawable);
    }

    /**
     * Copies the first label's text as plain text; any exception on the way is printed and shown
     * as a failure toast instead of ending the activity.
     */
    private void copyFirstColor(View v) {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", firstColorText.getText().toString());
            cm.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as copyFirstColor, but for the second label.
     */
    public final void copySecondColor(View v) {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", secondColorText.getText().toString());
            cm.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before bindViews reads views from it,
        // and bindViews must run before setupListeners.
        binding = ActivityGradientColorBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        bindViews();
        setupListeners();

    }
}

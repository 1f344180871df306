/*
 * Builds a full-screen text display: the user types text and picks text and background colours and
 * a size, then TabletShowActivity is opened with them. Each edit is copied into a plain field as
 * it happens: the text watcher fills content, the slider fills textSize and the colour callback
 * fills textColor or backgroundColor. One colour dialog serves both colour buttons, and
 * pickTarget, set by whichever button opened it, tells onColorSelected where the result goes. The
 * show button passes the four values as extras only when content is non-empty.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.ColorPicker.ColorPickerDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityTabletBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * 平板模式页面
 */
public class TabletActivity extends BaseActivity implements ColorPickerDialogListener {
    /**
     * Sent as the Size extra; these field defaults match the fallbacks TabletShowActivity uses
     * when an extra is missing.
     */
    public int textSize=100;
    public int defaultSpacing=8;
    public String content="";
    public int textColor=0xFFFFFFFF;
    public int backgroundColor=0xFF000000;
    /**
     * 0 sends the picked colour to the text and 1 sends it to the background, as read in
     * onColorSelected.
     */
    public int pickTarget=0;

    // UI 组件
    public MaterialToolbar toolbar;
    public TextInputEditText textInput;
    public LinearLayout textColorButton;
    public LinearLayout backgroundColorButton;
    public MaterialCardView textColorPreview;
    public MaterialCardView backgroundColorPreview;
    public Slider sizeSlider;
    public Button showButton;
    public ActivityTabletBinding binding;
    public TextInputLayout textInputLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTabletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        textInput = binding.textInputEditText;
        textColorButton = binding.button;
        backgroundColorButton = binding.button1;
        textColorPreview = binding.cardColor;
        backgroundColorPreview = binding.cardColor1;
        sizeSlider = binding.sizeSlider;
        showButton = binding.showButton;
        textInputLayout=binding.textField;
    }
    private void onTextColorClick(View v) {
        openColorPicker(0xFF0000FF);
        // Set after the dialog is requested, which still works because the colour arrives later
        // through onColorSelected.
        pickTarget=0;
    }
    private void onBackgroundColorClick(View v) {
        openColorPicker(0xFF0000FF);
        pickTarget=1;
    }
    private void onShowClick(View v) {
        // content is refreshed after every edit, so this check never reads the input field itself;
        // the error is shown on the layout rather than blocking input.
        if (content.isEmpty()) textInputLayout.setError("请输入文本");
        else {
            // 跳转到显示页面
            Intent intent=new Intent(TabletActivity.this, TabletShowActivity.class);
            intent.putExtra("Content",content);
            intent.putExtra("TextColor",textColor);
            intent.putExtra("BcColor",backgroundColor);
            // These four keys are the ones TabletShowActivity reads back in its onCreate.
            intent.putExtra("Size",textSize);
            startActivity(intent);
        }
    }

    private void openColorPicker(int color) {
        // 显示颜色选择器
        new ColorPickerDialog();
        new ColorPickerDialog();
        // The dialog opens on the current text colour for both buttons, with dialog id 0; the
        // alpha slider is on, so picked colours may be translucent.
        ColorPickerDialog.newBuilder()
                .setColor(textColor)
                .setDialogType(0)
                .setDialogId(0)
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .show(TabletActivity.this);
    }

    private void setupListeners() {

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                content= String.valueOf(s);
            }
        });

        textColorButton.setOnClickListener(this::onTextColorClick);
        backgroundColorButton.setOnClickListener(this::onBackgroundColorClick);
        sizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                // The float slider value is truncated toward zero, so 57.8 becomes 57.
                textSize = (int) value;
            }
        });
        showButton.setOnClickListener(this::onShowClick);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // dialogId is not consulted; pickTarget alone decides which preview and field receive the
        // colour.
        if (pickTarget == 0) {
            textColorPreview.setCardBackgroundColor(color);
            textColor=color;
        } else if (pickTarget == 1) {
            backgroundColorPreview.setCardBackgroundColor(color);
            backgroundColor=color;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}

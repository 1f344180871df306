/*
 * Lets the user edit scrolling-text settings against a live MarqueeView preview, then passes them
 * to a full-screen display screen. Text edits, slider moves and color picks each update both the
 * preview and a matching field. Those fields are what openShow packs into the Intent. Both color
 * rows share one picker callback, so colorTarget records which row opened the picker. The preview
 * scrolls only between onStart and onStop.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.ColorPicker.ColorPickerDialog;
import com.app.htgjx2026.Widget.MarqueeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.ActivityMarqueeBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public class MarqueeActivity extends BaseActivity implements ColorPickerDialogListener {

    public ActivityMarqueeBinding binding;

    public MaterialToolbar toolbar;
    // 预览
    public MarqueeView marqueeView;
    // 内容
    public TextInputEditText inputText;
    // 字体颜色行
    public LinearLayout textColorRow;
    // 背景颜色行
    public LinearLayout bgColorRow;
    // 字体颜色
    public MaterialCardView textColorCard;
    // 背景颜色
    public MaterialCardView bgColorCard;
    // 字体大小
    public Slider textSizeSlider;
    // 移动速度
    public Slider speedSlider;
    // 展示按钮
    public Button showButton;

    // 输入内容
    public String content = "请输入内容";
    // 字体大小
    public int textSize = 100;
    // 移动速度
    public int speed = 8;
    // 字体颜色
    public int textColor = Color.WHITE;
    // 背景颜色
    public int bgColor = Color.BLACK;
    // 当前选择颜色目标
    public int colorTarget = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局
        binding = ActivityMarqueeBinding.inflate(getLayoutInflater());
        // binding must be assigned before bindViews and setupListeners run, because both read
        // their views from it.
        setContentView(binding.getRoot());

        // 绑定视图
        bindViews();

        // 事件监听
        setupListeners();
    }


    /**
     * Copies views out of the generated binding into fields. The first color row and card belong
     * to text color and the second pair to background, matching colorTarget values 0 and 1.
     */
    private void bindViews(){
        toolbar = binding.toolbar;
        marqueeView = binding.marqueeView;
        inputText = binding.text;
        textColorRow = binding.button;
        bgColorRow = binding.button1;
        textColorCard = binding.cardColor;
        bgColorCard = binding.cardColor1;
        textSizeSlider = binding.textSize;
        speedSlider = binding.textSpeed;
        showButton = binding.show;
    }


    // 颜色回调
    @Override
    public void onColorSelected(int dialogId, int color) {

        // The row click handlers set colorTarget to 0 for text and 1 for background, and any other
        // value changes nothing. Each branch updates the preview, the swatch card and the stored
        // field, so openShow sends the last picked color. dialogId is not consulted.
        if (colorTarget == 0) {
            // 文字颜色
            marqueeView.setmTextColor(color);
            textColorCard.setCardBackgroundColor(color);
            textColor = color;

        } else if (colorTarget == 1) {
            // 背景颜色
            marqueeView.setBackgroundColor(color);
            bgColorCard.setCardBackgroundColor(color);
            bgColor = color;
        }

    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    // 选择颜色
    public final void showColorPicker(int init_color) {
        // The picker is seeded from textColor, with presets off and the alpha slider on, so picked
        // colors can carry transparency into both the preview and the display screen.
        new ColorPickerDialog();
        ColorPickerDialog.newBuilder()
                .setColor(textColor)
                .setDialogType(0)
                .setDialogId(0)
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .show(this);
    }



    // 字体颜色选择监听
    private void onTextColorClick(View v) {
        showColorPicker(0xFF0000FF);
        // onColorSelected reads colorTarget to decide where the next picked color goes, so it must
        // be set before the user confirms a choice.
        colorTarget = 0;
    }

    // 背景颜色选择监听
    private void onBgColorClick(View v) {
        // Marks the background as the target, so the next pick goes to the preview background, the
        // second card and bgColor.
        showColorPicker(0xFF0000FF);
        colorTarget = 1;
    }


    // 打开展示页面
    private void openShow(View view){

        // 打开展示页面
        Intent intent=new Intent(MarqueeActivity.this,MarqueeShowActivity.class);

        // 携带数据
        intent.putExtra("Content", content);
        // These keys must match the names MarqueeShowActivity reads. A mismatched key silently
        // falls back to that screen's defaults: black background, white text, size 100, speed 5.
        intent.putExtra("TextColor", textColor);
        intent.putExtra("BcColor", bgColor);
        intent.putExtra("Size", textSize);
        intent.putExtra("Speed", speed);

        // 跳转
        startActivity(intent);
    }


    // 设置点击事件
    private void setupListeners() {
        // 返回
        toolbar.setNavigationOnClickListener(v -> finish());

        // 默认文字
        marqueeView.setText("请输入文本内容");
        // Each finished edit is copied into the preview and into content, so openShow always sends
        // the latest text. A cleared field sends an empty string.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s){
                marqueeView.setText(String.valueOf(s));
                content=String.valueOf(s);
            }
        });

        // 选择文字颜色
        textColorRow.setOnClickListener(this::onTextColorClick);
        // 选择背景颜色
        bgColorRow.setOnClickListener(this::onBgColorClick);

        // 修改文字大小
        textSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
            }
        });
        // The float slider value is truncated to int, so 72.9 becomes 72, both in the preview and
        // in the textSize that gets sent.
        textSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                marqueeView.setTextSize((int) value);
                textSize= (int) value;
            }
        });

        // 修改移动速度
        speedSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
            }
        });
        // Uses the same truncation as text size. fromUser is ignored, so changes set in code also
        // update speed.
        speedSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                marqueeView.setSpeed((int) value);
                speed= (int) value;

            }
        });

        // 打开展示页面
        showButton.setOnClickListener(this::openShow);
    }



    @Override
    public void onStart() {
        super.onStart();
        // Scrolling runs only while the screen is visible, and onStop halts it when the screen is
        // left.
        marqueeView.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopScroll();
    }
}

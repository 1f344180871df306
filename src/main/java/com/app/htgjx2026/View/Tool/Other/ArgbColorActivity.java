/*
 * Lets the user build an ARGB colour with four sliders and shows it three ways: as a swatch, as
 * comma-separated decimal values, and as an #AARRGGBB hex string. onCreate inflates the layout,
 * then initView copies the binding's views into fields. initEvent comes next and needs those
 * fields, so the two must run in that order. Red, green and blue start at random values from
 * random(), while the alpha slider keeps the value set in the layout. Every slider change rebuilds
 * the colour from all four sliders' current values, and tapping either text card copies its text
 * to the clipboard.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import java.util.Random;

import unnamed.ArgbColorBinding;

/**
 * ARGB颜色工具
 */
public class ArgbColorActivity extends BaseActivity {
    public ArgbColorBinding binding;
    public MaterialToolbar toolbar;
    public MaterialCardView colorCard;
    public MaterialCardView argbCard;
    public MaterialCardView hexCard;
    public TextView argbText;
    public TextView hexText;
    public Slider alphaSlider;
    public Slider redSlider;
    public Slider greenSlider;
    public Slider blueSlider;
    public int defaultColor = Color.parseColor("#DC2A83FF");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArgbColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initEvent();
    }

    private void initView() {
        toolbar = binding.toolbar;
        colorCard = binding.colorCard;
        argbCard = binding.argbCard;
        hexCard = binding.hexCard;
        argbText = binding.argbText;
        hexText = binding.hexText;
        alphaSlider = binding.alphaSlider;
        redSlider = binding.redSlider;
        greenSlider = binding.greenSlider;
        blueSlider = binding.blueSlider;
    }

    private void initEvent() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Labels show whole numbers, matching the (int) casts used when the colour is built, so a
        // slider value of 131.6 is shown as 131 and also contributes 131 to the colour.
        alphaSlider.setLabelFormatter(value -> String.valueOf((int) value));
        redSlider.setLabelFormatter(value -> String.valueOf((int) value));
        greenSlider.setLabelFormatter(value -> String.valueOf((int) value));
        blueSlider.setLabelFormatter(value -> String.valueOf((int) value));

        //设置随机数值
        redSlider.setValue(random());
        greenSlider.setValue(random());
        blueSlider.setValue(random());

        // The first render is done by hand because the setValue calls above run before any change
        // listener is attached, so no listener fires for them.
        colorCard.setCardBackgroundColor(Color.argb((int) alphaSlider.getValue(), (int) redSlider.getValue(), (int) greenSlider.getValue(), (int) blueSlider.getValue()));
        // The hex text is read back from the card's stored colour, which is the packed int that
        // Color.argb produced from the four slider values.
        hexText.setText(intToHex(colorCard.getCardBackgroundColor().getDefaultColor()));
        argbText.setText((int) alphaSlider.getValue() + "," + (int) redSlider.getValue() + "," + (int) greenSlider.getValue() + "," + (int) blueSlider.getValue());

        // Each listener ignores its own value argument and reads all four sliders. The four bodies
        // and the initial render are identical, so any change to the display format must be made
        // in all five places.
        alphaSlider.addOnChangeListener((slider, value, fromUser) -> {
            colorCard.setCardBackgroundColor(Color.argb((int) alphaSlider.getValue(), (int) redSlider.getValue(), (int) greenSlider.getValue(), (int) blueSlider.getValue()));
            hexText.setText(intToHex(colorCard.getCardBackgroundColor().getDefaultColor()));
            argbText.setText((int) alphaSlider.getValue() + "," + (int) redSlider.getValue() + "," + (int) greenSlider.getValue() + "," + (int) blueSlider.getValue());
        });

        redSlider.addOnChangeListener((slider, value, fromUser) -> {
            colorCard.setCardBackgroundColor(Color.argb((int) alphaSlider.getValue(), (int) redSlider.getValue(), (int) greenSlider.getValue(), (int) blueSlider.getValue()));
            hexText.setText(intToHex(colorCard.getCardBackgroundColor().getDefaultColor()));
            argbText.setText((int) alphaSlider.getValue() + "," + (int) redSlider.getValue() + "," + (int) greenSlider.getValue() + "," + (int) blueSlider.getValue());
        });

        greenSlider.addOnChangeListener((slider, value, fromUser) -> {
            colorCard.setCardBackgroundColor(Color.argb((int) alphaSlider.getValue(), (int) redSlider.getValue(), (int) greenSlider.getValue(), (int) blueSlider.getValue()));
            hexText.setText(intToHex(colorCard.getCardBackgroundColor().getDefaultColor()));
            argbText.setText((int) alphaSlider.getValue() + "," + (int) redSlider.getValue() + "," + (int) greenSlider.getValue() + "," + (int) blueSlider.getValue());
        });

        blueSlider.addOnChangeListener((slider, value, fromUser) -> {
            colorCard.setCardBackgroundColor(Color.argb((int) alphaSlider.getValue(), (int) redSlider.getValue(), (int) greenSlider.getValue(), (int) blueSlider.getValue()));
            hexText.setText(intToHex(colorCard.getCardBackgroundColor().getDefaultColor()));
            argbText.setText((int) alphaSlider.getValue() + "," + (int) redSlider.getValue() + "," + (int) greenSlider.getValue() + "," + (int) blueSlider.getValue());
        });

        // Copies exactly the text argbText shows, for example "255,12,200,7". Any exception,
        // including a null clipboard service, shows the failure toast instead of ending the
        // activity.
        argbCard.setOnClickListener(v -> {
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", argbText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
            }
        });

        hexCard.setOnClickListener(v -> {
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", hexText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A new Random is made on every call. nextInt(256) returns 0 to 255 inclusive, which is the
     * full range of one colour channel.
     */
    public final int random() {
        return new Random().nextInt(256);
    }

    /**
     * Unpacks a colour int one byte at a time: shifting right and masking with 0xFF isolates one
     * channel, and the mask also removes the sign bits that >> copies in when alpha is 128 or
     * more. For example, 0x80FF0010 gives alpha 128, red 255, green 0 and blue 16, formatted as
     * "#80FF0010". Each %02X pads its channel to two uppercase hex digits.
     */
    public final String intToHex(int combinedValue) {
        // 提取各个通道值
        int alpha = (combinedValue >> 24) & 0xFF;
        int red = (combinedValue >> 16) & 0xFF;
        int green = (combinedValue >> 8) & 0xFF;
        int blue = combinedValue & 0xFF;

        // 将各个通道值转换为十六进制字符串
        return String.format("#%02X%02X%02X%02X", alpha, red, green, blue);
    }
}

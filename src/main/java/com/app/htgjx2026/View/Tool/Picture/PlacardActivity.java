/*
 * Builds a slogan image by putting the typed text into a URL template from RemoteConfig and
 * loading that URL into the preview with Glide, then lets the user save the preview. Both the
 * generate and save buttons refuse to act on empty input and flag the field instead, and typing
 * again clears that flag.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityPlacardBinding;
import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.RemoteConfig;

/**
 * 标语生成工具Activity
 * 功能：
 * 1. 输入标语文字，通过接口生成标语图片
 * 2. 支持保存标语图片到相册
 * 
 * 实现原理：
 * - 将输入内容填入接口地址，使用Glide加载生成的图片
 * - 通过BitmapSaver保存图片到相册
 */
public class PlacardActivity extends BaseActivity {

    private ActivityPlacardBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPlacardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();

        setupListeners();
    }

    private MaterialToolbar toolbar;
    private TextInputEditText inputEdit;
    private TextInputLayout inputLayout;

    private MaterialButton generateButton, saveButton;

    private ImageView previewImage;

    private void bindViews() {
        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;
        inputEdit = binding.inputEdit;
        generateButton = binding.generateButton;
        saveButton = binding.saveButton;
        previewImage = binding.previewImage;
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputLayout.setErrorEnabled(false);
            }
        });
        generateButton.setOnClickListener(this::onGenerateClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onGenerateClick(View v) {
        // String.valueOf turns a null Editable into text instead of throwing; only a zero-length
        // string counts as missing, so input of only spaces passes.
        boolean control = !TextUtils.isEmpty(String.valueOf(inputEdit.getText()));
        if (control) {
            generateImage();
        } else {
            inputLayout.setErrorEnabled(true);
            // The message goes on the edit text while the layout's error state is enabled;
            // afterTextChanged disables it on the next edit.
            inputEdit.setError("输入内容不能为空");
        }
    }

    /**
     * The text is placed into the template's format specifier exactly as typed, with no URL
     * encoding.
     */
    public final void generateImage() {
        AppUtils.showLoadingDialog(this);
        String apiUrl = RemoteConfig.getPlacard();
        String url = String.format(apiUrl, inputEdit.getText().toString());
        // Glide's into() only starts the request and returns, so the loading dialog below closes
        // before the image has arrived.
        com.bumptech.glide.Glide.with(this).load(url).into(previewImage);

        AppUtils.dismissCurrentDialog();
    }

    private void onSaveClick(View v) {
        boolean control = !TextUtils.isEmpty(String.valueOf(inputEdit.getText()));
        if (control) {
            AppUtils.showLoadingDialog(this);
            // Only the text was checked; the saved picture is whatever previewImage displays at
            // this moment.
            String imagePath = BitmapSaver.saveImageView(this, previewImage, "ToolKit", true);
            if (imagePath != null) {
                Toast.makeText(this, "保存至：" + imagePath, Toast.LENGTH_SHORT).show();
                AppUtils.dismissCurrentDialog();
            } else {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            inputLayout.setErrorEnabled(true);
            inputEdit.setError("输入内容不能为空");
        }
    }
}

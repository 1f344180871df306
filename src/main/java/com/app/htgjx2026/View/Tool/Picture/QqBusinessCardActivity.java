/*
 * Collects a QQ number, name, QID and message, builds a query URL for a public card-image service
 * from them and loads the returned image into the preview with Glide; a second button saves that
 * preview. Generation stops with a toast unless all four trimmed fields are filled.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.BusinessCardBinding;
import unnamed.HttpClient;

/**
 * QQ名片生成工具Activity
 * 功能：
 * 1. 输入QQ号、名称、QID、留言，点击通过接口生成名片图片
 * 2. 支持保存生成的名片图片到相册
 * <p>
 * 实现原理：
 * - 拼接接口地址，使用Glide加载生成的图片
 * - 通过BitmapSaver保存图片到相册
 */
public class QqBusinessCardActivity extends BaseActivity {

    private BusinessCardBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BusinessCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();

        setupListeners();
    }

    private MaterialToolbar toolbar;
    private TextInputEditText qqField, nameField, qidField, messageField;
    private MaterialButton generateButton, saveButton;
    private ImageView avatarImage;
    /**
     * Last request URL built by onGenerateClick; it stays empty until the first time all four
     * fields pass validation.
     */
    private String avatarUrl = "";

    private void bindViews() {
        toolbar = binding.toolbar;
        qqField = binding.textInputEditText;
        nameField = binding.textInputEditText2;
        qidField = binding.textInputEditText3;
        messageField = binding.textInputEditText4;
        generateButton = binding.button1;
        saveButton = binding.button2;
        avatarImage = binding.img;
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(this::onBackClick);
        generateButton.setOnClickListener(this::onGenerateClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGenerateClick(View v) {
        // Each value is trimmed first, so a field holding only spaces counts as empty and is
        // rejected below.
        String qq = qqField.getText().toString().trim();
        String name = nameField.getText().toString().trim();
        String qid = qidField.getText().toString().trim();
        String msg = messageField.getText().toString().trim();

        if (TextUtils.isEmpty(qq) || TextUtils.isEmpty(name) ||
                TextUtils.isEmpty(qid) || TextUtils.isEmpty(msg)) {
            Toast.makeText(this, "请填写所有信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // 拼接API地址
        String apiUrl = "https://api.cenguigui.cn/api/qq/api.php?qq=" + Uri.encode(qq) + "&name=" + Uri.encode(name)
                + "&qid=" + Uri.encode(qid) + "&msg=" + Uri.encode(msg);

        // Uri.encode percent-encodes each value, so an ampersand, space or non-ASCII character in
        // a field cannot split the query; the URL is kept here and passed through
        // HttpClient.resolve before loading.
        avatarUrl = apiUrl;

        // 设置加载中图片和错误图片
        com.bumptech.glide.Glide.with(this).load(HttpClient.resolve(avatarUrl))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(avatarImage);
    }

    /**
     * Saves whatever avatarImage shows, which is the launcher icon while the card is loading or
     * after a failed load; a null path means the save failed.
     */
    private void onSaveClick(View v) {
        AppUtils.showLoadingDialog(this);

        String imagePath = BitmapSaver.saveImageView(this, avatarImage, "ToolKit", true);
        AppUtils.dismissCurrentDialog();
        if (imagePath != null) {
            Toast.makeText(this, "保存至：" + imagePath, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Translates between plain text and Morse code with MorseCodec and shows the output in a result
 * field that can be copied to the clipboard. onCreate inflates the binding, copies its views into
 * fields, then attaches listeners that read those fields. The encode, decode and copy handlers
 * each refuse an empty input by raising an error on the input layout, which the text watcher hides
 * after the next edit. Conversions create a fresh MorseCodec per click and turn any exception into
 * a fixed message in the result field.
 */
package com.app.htgjx2026.View.Tool.Development;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.MorseCodec;
import unnamed.MorseCodeBinding;

/**
 *  摩斯电码功能界面
 */
public class MorseCodeActivity extends BaseActivity {
    // 视图绑定实例
    public MorseCodeBinding binding;

    // 视图声明
    public MaterialToolbar toolbar;          // 顶部工具栏
    /**
     * These view fields are null until initViews copies them from binding during onCreate.
     */
    public TextInputLayout inputLayout;      // 输入框
    public TextInputEditText inputText;       // 输入文本
    public MaterialButton decodeButton;      // 解密按钮
    public MaterialButton encodeButton;      // 加密按钮
    public AutoCompleteTextView resultText; // 输出文本
    public MaterialCardView copyButton;      // 复制按钮

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be inflated and set as content before initViews reads it, and initListeners
        // must follow initViews.
        binding = MorseCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        initListeners();
    }

    private void initViews() {
        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;
        inputText = binding.inputText;
        decodeButton = binding.decodeButton;
        encodeButton = binding.encodeButton;
        resultText = binding.resultText;
        copyButton = binding.copyButton;
    }

    private void initListeners() {
        // 顶部栏返回点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 结束当前活动
                finish();
            }
        });
        // 输入框内容改变时清除错误提示
        inputText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Runs after every change to the input, so an empty-input error stays visible only
                // until the next edit.
                inputLayout.setErrorEnabled(false);
            }
        });
        // 解密按钮点击事件处理
        decodeButton.setOnClickListener(this::onDecodeClick);
        // 加密按钮点击事件处理
        encodeButton.setOnClickListener(this::onEncodeClick);
        // 复制按钮点击事件处理
        copyButton.setOnClickListener(this::onCopyClick);
    }

    private void onDecodeClick(View v) {
        // TextUtils.isEmpty is true only for zero-length text, so input consisting of spaces still
        // reaches decode.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            //  执行解密操作
            decode();
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }

    }

    private void onEncodeClick(View v) {
        // Same emptiness gate as decoding; any non-empty text is handed to the codec unchanged.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            // 执行加密操作
            encode();
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }

    }

    private void onCopyClick(View v) {
        // Copying is gated on the input, not the result; the result field's current text, possibly
        // empty, is what is copied.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            try {
                // A null clipboard service or any other exception here ends in the failure toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", resultText.getText().toString());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }

    }

    /**
     * 执行解密操作,将内容解密为文字
     */
    private void decode() {
        // A new codec is built on each call, so no codec state carries over between clicks.
        MorseCodec morseCodec = new MorseCodec();
        try {
            // The whole input string is passed unchanged, spacing included. Any exception from the
            // codec is shown as the decode-failure text in place of a result.
            String result = morseCodec.decode(inputText.getText().toString());
            resultText.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
            resultText.setText("解密失败,请检测是否为摩斯电码");
        }

    }

    /**
     * 执行加密操作,将文字加密为摩斯电码
     */
    private void encode() {
        MorseCodec morseCodec = new MorseCodec();
        try {
            // The encoded string replaces whatever the result field held; on exception a generic
            // failure message is written instead.
            String data = morseCodec.encode(inputText.getText().toString());
            resultText.setText(data);
        } catch (Exception e) {
            e.printStackTrace();
            resultText.setText("加密失败");
        }
    }
}

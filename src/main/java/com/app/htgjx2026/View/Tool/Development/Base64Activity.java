/*
 * Converts the input field's text to or from Base64 with android.util.Base64 and writes the
 * outcome into the result field. The copy card puts that result on the clipboard. onCreate
 * inflates the binding, copies its views into public fields and only then attaches listeners,
 * because the listeners use those fields. Each button first checks that the input is non-empty and
 * otherwise raises an error on the input layout, which the text watcher hides again on the next
 * edit.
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

import unnamed.Base64Binding;

/**
 *  Base64功能界面
 */
public class Base64Activity extends BaseActivity {
    // 视图绑定实例
    public Base64Binding binding;

    // 视图声明
    public MaterialToolbar toolbar;          // 顶部工具栏
    /**
     * These view fields are null until initViews copies them from binding during onCreate.
     */
    public TextInputLayout inputLayout;      // 输入框
    public TextInputEditText inputText;         // 输入文本
    public MaterialButton decodeButton;      // 解密按钮
    public MaterialButton encodeButton;      // 加密按钮
    public AutoCompleteTextView resultText;  // 输出文本
    public MaterialCardView copyButton;      // 复制按钮

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate comes before setContentView, and both come before initViews, because initViews
        // reads views from binding and initListeners needs the copied fields to be non-null.
        binding = Base64Binding.inflate(getLayoutInflater());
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

    private void initListeners(){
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so an empty-input error set by a button disappears as
                // soon as the user types or deletes anything.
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

    /**
     * 解密按钮点击处理
     * @param v 被点击的视图
     */
    private void onDecodeClick(View v) {
        // TextUtils.isEmpty is true only for zero-length text, so input made of spaces still
        // counts as input and is passed to decode.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            // 执行解密
            decode();
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }

    }

    /**
     * 加密按钮点击处理
     * @param v 被点击的视图
     */
    private void onEncodeClick(View v) {
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            // 执行加密
            encode();
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }

    }

    /**
     * 复制按钮点击处理
     * @param v 被点击的视图
     */
    private void onCopyClick(View v) {
        // Copying is gated on the input field, not on the result. Whatever the result field
        // currently shows, even empty text if no conversion has run yet, is what goes to the
        // clipboard.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            try {
                // getSystemService may return null; the resulting exception, like any other in
                // this block, lands in the catch and shows the failure toast.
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
     * 解密操作
     * 将BASE64编码转换为原始字符串
     */
    public final void decode(){
        try {
            // The input's characters are turned into bytes with getBytes() and decoded with
            // DEFAULT flags, which throws IllegalArgumentException on bad Base64. The decoded
            // bytes are read as UTF-8, where invalid sequences become replacement characters
            // rather than an error.
            String result = new String(android.util.Base64.decode(inputText.getText().toString().getBytes(), android.util.Base64.DEFAULT), "UTF-8");
            resultText.setText(result);
        } catch (Exception e) {
            // Catching Exception covers both the decoder's IllegalArgumentException and the
            // checked UnsupportedEncodingException of the String constructor; the fixed message
            // then takes the place of a result.
            e.printStackTrace();
            resultText.setText("解密失败,请检测是否为Base64的代码");
        }
    }

    /**
     * 加密操作
     * 将字符串转换为BASE64编码
     */
    public final void encode(){
        try {
            // DEFAULT flags wrap long output into lines and end it with a newline. For example,
            // "Hi" (bytes 0x48 0x69) encodes to "SGk=" followed by a line break. Base64 output is
            // ASCII, so reading it back as UTF-8 loses nothing.
            String base64 = new String(android.util.Base64.encode(inputText.getText().toString().getBytes(), android.util.Base64.DEFAULT), "UTF-8");
            resultText.setText(base64);
        } catch (Exception e) {
            // Base64.encode accepts any byte array, so this catch mainly serves the checked
            // exception of the String constructor; on failure the message replaces the result.
            e.printStackTrace();
            resultText.setText("加密失败,请检测是否为Base64的代码");
        }
    }
}

/*
 * Pretty-prints JSON typed into the input field using JsonFormatter and shows the result in a
 * separate field that can be copied to the clipboard. onCreate inflates the binding, copies its
 * views into fields and attaches listeners, in that order. The format and copy buttons both
 * require a non-empty input and otherwise raise an error on the input layout, which the text
 * watcher clears on the next edit. The clear button empties both fields.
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

import unnamed.JsonFormatBinding;
import unnamed.JsonFormatter;

/**
 *  JSON格式化功能界面
 */
public class JsonFormatActivity extends BaseActivity {
    // 视图绑定实例
    public JsonFormatBinding binding;

    // 视图声明
    public MaterialToolbar toolbar;            // 顶部工具栏
    /**
     * These view fields are null until initViews copies them from binding during onCreate.
     */
    public TextInputLayout inputLayout;         // 输入框
    public TextInputEditText inputText;           // 输入文本
    public MaterialButton clearButton;          //  清除按钮
    public MaterialButton formatButton;        // 格式化按钮
    public AutoCompleteTextView resultText;    // 格式化后的文本
    public MaterialCardView copyButton;        // 复制按钮


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and setContentView come before initViews, which reads binding, and initListeners
        // comes last because it uses the copied fields.
        binding = JsonFormatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    private void initViews() {
        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;
        inputText = binding.inputText;
        clearButton = binding.clearButton;
        formatButton = binding.formatButton;
        resultText = binding.resultText;
        copyButton = binding.copyButton;
    }

    private void initListeners(){
        //  顶部栏返回点击事件处理
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  结束当前活动
                finish();
            }
        });
        //  输入框内容改变时清除错误提示
        inputText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // Any edit, including the programmatic one from the clear button, hides the
                // empty-input error.
                inputLayout.setErrorEnabled(false);
            }
        });
        // 清除按钮点击事件处理
        clearButton.setOnClickListener(this::onClearClick);
        // 格式化按钮点击事件处理
        formatButton.setOnClickListener(this::onFormatClick);
        // 复制按钮点击事件处理
        copyButton.setOnClickListener(this::onCopyClick);
    }

    /**
     * 点击清除按钮
     */
    private void onClearClick(View v) {
        // 清空编辑框
        resultText.setText("");
        // Setting the input to empty fires the text watcher, so any error shown on the input
        // layout is removed as well.
        inputText.setText("");
    }

    /**
     * 点击格式化按钮
     */
    private void onFormatClick(View v) {
        // Only emptiness is checked here. The text goes to JsonFormatter.parse as it is, and the
        // parsed value goes to indent together with a string of eight spaces.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            // 执行格式化操作
            String des = JsonFormatter.indent(JsonFormatter.parse(inputText.getText().toString()), "        ");
            // The formatted text replaces any earlier result.
            resultText.setText(des);
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }

    }

    /**
     * 点击复制按钮，复制内容到剪贴板
     */
    private void onCopyClick(View v) {
        // Copying is gated on the input field; whatever the result field shows at that moment,
        // possibly empty text, is what gets copied.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            try {
                // getSystemService may return null; that exception, like any other here, is caught
                // and shows the failure toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", resultText.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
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
}

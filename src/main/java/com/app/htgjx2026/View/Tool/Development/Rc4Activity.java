/*
 * Runs RC4 encryption or decryption of a text value with a key through Rc4Utils, shows the output
 * in a result field, and lets the user copy that field to the clipboard. onCreate inflates the
 * binding, bindViews copies its views into the public fields, and only then does setListeners wire
 * them, so the fields must be filled before any listener is attached. Each action first checks
 * that both the key and value inputs are non-empty and otherwise flags an error on one of the two
 * input layouts. The text watchers clear that error as soon as the user edits the matching input.
 */
package com.app.htgjx2026.View.Tool.Development;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityRc4Binding;
import unnamed.Rc4Utils;

public class Rc4Activity extends BaseActivity {
    /**
     * Output field: encrypt and decrypt write the converted text or a failure message here, and
     * copyResult reads whatever it currently holds.
     */
    public AutoCompleteTextView resultView;
    public MaterialButton encryptButton;
    public MaterialButton decryptButton;
    public MaterialCardView copyCard;
    public TextInputLayout keyLayout;
    public TextInputLayout valueLayout;
    public TextInputEditText keyInput;
    public TextInputEditText valueInput;
    public MaterialToolbar toolbar;
    /**
     * View binding inflated in onCreate; bindViews takes every view field below from it.
     */
    public ActivityRc4Binding binding;

    private void setListeners() {
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rc4Activity.this.finish();
            }
        });
        // Any edit to the key clears the error that a failed validation set on the key layout, so
        // the message disappears once the user starts typing.
        this.keyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Rc4Activity.getKeyLayout(Rc4Activity.this).setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }
        });
        // Clears the value layout's error on any edit, in the same way as the key watcher above.
        this.valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Rc4Activity.getValueLayout(Rc4Activity.this).setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }
        });
        this.encryptButton.setOnClickListener(view -> this.encrypt(view));
        this.decryptButton.setOnClickListener(view -> this.decrypt(view));
        this.copyCard.setOnClickListener(view -> this.copyResult(view));
    }

    private void bindViews() {
        this.toolbar = binding.toolbar;
        this.keyLayout = binding.textInputLayout;
        this.valueLayout = binding.textInputLayout1;
        this.keyInput = binding.textInputEditText;
        this.valueInput = binding.textInputEditText1;
        this.encryptButton = binding.button1;
        this.decryptButton = binding.button2;
        this.resultView = binding.autoCompleteTextView;
        this.copyCard = binding.copyCard;
    }

    /**
     * Encrypts the value with the key through Rc4Utils, passing the charset name GBK for the text
     * conversion. When both inputs are filled, the output replaces the result text. Validation
     * picks one layout to flag: key "abc" with an empty value flags the value layout, an empty key
     * with value "hi" flags the key layout, and both empty flags only the key layout.
     */
    private void encrypt(android.view.View view) {
        if (!android.text.TextUtils.isEmpty(String.valueOf(this.keyInput.getText())) && !android.text.TextUtils.isEmpty(String.valueOf(this.valueInput.getText()))) {
            try {
                String result = Rc4Utils.encrypt(this.keyInput.getText().toString(), this.valueInput.getText().toString(), "GBK");
                this.resultView.setText(result);
            } catch (java.io.UnsupportedEncodingException e) {
                e.printStackTrace();
                this.resultView.setText("加密失败");
            } catch (Exception e) {
                e.printStackTrace();
                this.resultView.setText("加密失败");
            }
        } else if (!android.text.TextUtils.isEmpty(String.valueOf(this.keyInput.getText()))) {
            this.valueLayout.setErrorEnabled(true);
            this.valueLayout.setError("输入内容不能为空");
        } else if (!android.text.TextUtils.isEmpty(String.valueOf(this.valueInput.getText()))) {
            this.keyLayout.setErrorEnabled(true);
            this.keyLayout.setError("输入内容不能为空");
        } else {
            this.keyLayout.setErrorEnabled(true);
            this.keyLayout.setError("输入内容不能为空");
        }

    }

    /**
     * Mirrors encrypt but calls Rc4Utils.decrypt with the same key, value and GBK charset name;
     * validation, error flags and the failure text shown are the same as in encrypt.
     */
    private void decrypt(android.view.View view) {
        if (!android.text.TextUtils.isEmpty(String.valueOf(this.keyInput.getText())) && !android.text.TextUtils.isEmpty(String.valueOf(this.valueInput.getText()))) {
            try {
                String result = Rc4Utils.decrypt(this.keyInput.getText().toString(), this.valueInput.getText().toString(), "GBK");
                this.resultView.setText(result);
            } catch (java.io.UnsupportedEncodingException e) {
                e.printStackTrace();
                this.resultView.setText("加密失败");
            } catch (Exception e) {
                e.printStackTrace();
                this.resultView.setText("加密失败");
            }
        } else if (!android.text.TextUtils.isEmpty(String.valueOf(this.keyInput.getText()))) {
            this.valueLayout.setErrorEnabled(true);
            this.valueLayout.setError("输入内容不能为空");
        } else if (!android.text.TextUtils.isEmpty(String.valueOf(this.valueInput.getText()))) {
            this.keyLayout.setErrorEnabled(true);
            this.keyLayout.setError("输入内容不能为空");
        } else {
            this.keyLayout.setErrorEnabled(true);
            this.keyLayout.setError("输入内容不能为空");
        }

    }

    /**
     * Copies the current result text to the system clipboard as plain text under the label "label"
     * and confirms with a toast. The check looks at the key and value inputs, not at the result,
     * so with both inputs filled the result field's current text is copied even if no conversion
     * has run yet.
     */
    private void copyResult(android.view.View view) {
        if (!android.text.TextUtils.isEmpty(String.valueOf(this.keyInput.getText())) && !android.text.TextUtils.isEmpty(String.valueOf(this.valueInput.getText()))) {
            try {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.getSystemService("clipboard");
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("label", this.resultView.getText().toString()));
                android.widget.Toast.makeText(this, "复制成功", android.widget.Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                android.widget.Toast.makeText(this, "复制失败", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else if (!android.text.TextUtils.isEmpty(String.valueOf(this.keyInput.getText()))) {
            this.valueLayout.setErrorEnabled(true);
            this.valueLayout.setError("输入内容不能为空");
        } else if (!android.text.TextUtils.isEmpty(String.valueOf(this.valueInput.getText()))) {
            this.keyLayout.setErrorEnabled(true);
            this.keyLayout.setError("输入内容不能为空");
        } else {
            this.keyLayout.setErrorEnabled(true);
            this.keyLayout.setError("输入内容不能为空");
        }

    }

    /**
     * The order matters: the binding must exist before bindViews reads it, and bindViews must run
     * before setListeners dereferences the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRc4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setListeners();
    }

    /**
     * Static accessors that the anonymous text watchers use to reach the two input layouts.
     */
    public static TextInputLayout getKeyLayout(Rc4Activity activity) {
        return activity.keyLayout;
    }

    public static TextInputLayout getValueLayout(Rc4Activity activity) {
        return activity.valueLayout;
    }
}

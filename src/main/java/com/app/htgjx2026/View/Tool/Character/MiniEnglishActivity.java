/*
 * Turns typed text into a lookalike form in which each Latin letter A to Z, in either case,
 * becomes a small-capital-style character, and lets the user copy the result. The convert handler
 * upper-cases the input, applies one fixed replacement per letter and writes to resultText. The
 * copy handler puts resultText on the clipboard. Both handlers refuse empty input by showing an
 * error on inputLayout, which the text watcher hides again after the next edit.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import unnamed.ActivityMiniEnglishBinding;

public class MiniEnglishActivity extends BaseActivity {

    public ActivityMiniEnglishBinding binding;
    public MaterialToolbar toolbar;
    public TextInputLayout inputLayout;
    public TextInputEditText inputEditText;
    public MaterialButton clearButton;
    public MaterialButton convertButton;
    /**
     * Holds the converted text; onCopyClick copies from here, not from the input.
     */
    public AutoCompleteTextView resultText;
    public MaterialCardView copyCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiniEnglishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;
        inputEditText = binding.inputEditText;
        clearButton = binding.clearButton;
        convertButton = binding.convertButton;
        resultText = binding.resultText;
        copyCard = binding.copyCard;
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finish(); }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Runs after every edit, so an error shown for empty input disappears once the
                // user types.
                inputLayout.setErrorEnabled(false);
            }
        });

        clearButton.setOnClickListener(this::onClearClick);
        convertButton.setOnClickListener(this::onConvertClick);
        copyCard.setOnClickListener(this::onCopyClick);
    }

    // ==================== Event Handlers ====================

    private void onClearClick(View v) {
        // Empties both fields; with the input empty, onCopyClick then refuses to copy.
        resultText.setText("");
        inputEditText.setText("");
    }

    private void onConvertClick(View v) {
        // 验证输入是否为空
        if (TextUtils.isEmpty(String.valueOf(inputEditText.getText()))) {
            // The error is enabled explicitly before the message is set, because the watcher
            // disables it on every edit.
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
            return;
        }

        // Upper-casing first means each replacement only has to match capitals: "Hi 2" becomes "HI
        // 2" and then "ʜɪ 2", with digits, spaces and punctuation passed through.
        String message = inputEditText.getText().toString().toUpperCase();
        // The order of the 26 replacements does not matter, since no replacement produces a
        // character from A to Z that a later call could match again; X maps to a plain lowercase
        // x.
        message = message.replace("A", "ᴀ");
        message = message.replace("B", "ʙ");
        message = message.replace("C", "ᴄ");
        message = message.replace("D", "ᴅ");
        message = message.replace("E", "ᴇ");
        message = message.replace("F", "ꜰ");
        message = message.replace("G", "ɢ");
        message = message.replace("H", "ʜ");
        message = message.replace("I", "ɪ");
        message = message.replace("J", "ᴊ");
        message = message.replace("K", "ᴋ");
        message = message.replace("L", "ʟ");
        message = message.replace("M", "ᴍ");
        message = message.replace("N", "ɴ");
        message = message.replace("O", "ᴏ");
        message = message.replace("P", "ᴘ");
        message = message.replace("Q", "ǫ");
        message = message.replace("R", "ʀ");
        message = message.replace("S", "ꜱ");
        message = message.replace("T", "ᴛ");
        message = message.replace("U", "ᴜ");
        message = message.replace("V", "ᴠ");
        message = message.replace("W", "ᴡ");
        message = message.replace("X", "x");
        message = message.replace("Y", "ʏ");
        message = message.replace("Z", "ᴢ");

        resultText.setText(message);
    }

    private void onCopyClick(View v) {
        // The guard checks the input field, so copying proceeds whenever the input is non-empty
        // and takes whatever resultText currently holds, even if convert has not run since the
        // input changed.
        if (TextUtils.isEmpty(String.valueOf(inputEditText.getText()))) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
            return;
        }

        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The label is a fixed description of the clip; paste targets use only its text.
            ClipData clipData = ClipData.newPlainText("label", resultText.getText().toString());
            cmb.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure getting the clipboard service or setting the clip is reported by a toast
            // instead of crashing the activity.
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }
}

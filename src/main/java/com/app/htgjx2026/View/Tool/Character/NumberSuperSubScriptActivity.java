/*
 * Rewrites the digits of a typed string as Unicode superscript and subscript digits and shows both
 * forms. onConvertClick rejects empty input with an error, then passes the text through
 * toSuperscript and toSubscript. Both are thin wrappers over convertDigits, which walks the
 * characters and asks mapDigit for each digit's replacement. Non-digit characters are copied
 * unchanged, so letters and signs survive.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityNumberSuperSubScriptBinding;

public class NumberSuperSubScriptActivity extends BaseActivity {

    public ActivityNumberSuperSubScriptBinding binding;
    public MaterialToolbar toolbar;
    public EditText superscriptText;      // 上标
    public EditText subscriptText;        // 下标
    public TextInputEditText inputEditText; // 输入框
    public TextInputLayout inputLayout;
    public MaterialButton clearButton;
    public MaterialButton convertButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNumberSuperSubScriptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        superscriptText = binding.superscriptText;
        subscriptText = binding.subscriptText;
        inputEditText = binding.inputEditText;
        inputLayout = binding.inputLayout;
        clearButton = binding.clearButton;
        convertButton = binding.convertButton;
    }

    private void setupListeners() {
        // Navigation closes the activity through onNavigateBack, which just calls finish.
        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error set for empty input; setError turns it back on at the
                // next failed check.
                inputLayout.setErrorEnabled(false);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        clearButton.setOnClickListener(this::onClearClick);
        convertButton.setOnClickListener(this::onConvertClick);
    }

    // ==================== Event Handlers ====================

    private void onNavigateBack(View v) {
        finish();
    }

    private void onClearClick(View v) {
        // Only the input is cleared; both output fields keep their previous text.
        inputEditText.setText("");
    }

    private void onConvertClick(View v) {
        // Only the empty string is rejected, and any non-empty text is accepted: "x2+1" gives
        // "x²+¹" and "x₂+₁", since the plus sign is not a digit.
        if (inputEditText.getText().toString().isEmpty()) {
            inputLayout.setError("请输入数字");
            return;
        }
        // Both outputs are derived from the same input text, which is read from the field once for
        // each.
        superscriptText.setText(toSuperscript(inputEditText.getText().toString()));
        subscriptText.setText(toSubscript(inputEditText.getText().toString()));
    }

    // ==================== Utility Methods ====================

    /**
     * 将字符串中的数字转换为上标或下标（Unicode 上标/下标）
     * @param input 输入字符串
     * @param toSuperscript true 表示上标，false 表示下标
     * @return 转换后的字符串，非数字字符保持不变
     */
    public static String convertDigits(String input, boolean toSuperscript) {
        // The result has the same length as the input, since each char maps to exactly one char:
        // "H2O" gives "H₂O" in subscript.
        StringBuilder sb = new StringBuilder();
        for (char c : input.toCharArray()) {
            // Character.isDigit also accepts non-ASCII digits such as Arabic-Indic ones;
            // mapDigit's default case returns those unchanged.
            if (Character.isDigit(c)) {
                sb.append(mapDigit(c, toSuperscript));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Maps one ASCII digit to its superscript or subscript form and returns any other char as
     * given.
     */
    public static char mapDigit(char c, boolean superscript) {
        switch (c) {
            case '0': return superscript ? '\u2070' : '\u2080';
            // Superscript 1, 2 and 3 sit in the Latin-1 block at U+00B9, U+00B2 and U+00B3, apart
            // from the other superscript digits starting at U+2070, so no single offset works for
            // superscripts; subscripts run in order from U+2080.
            case '1': return superscript ? '\u00B9' : '\u2081';
            case '2': return superscript ? '\u00B2' : '\u2082';
            case '3': return superscript ? '\u00B3' : '\u2083';
            case '4': return superscript ? '\u2074' : '\u2084';
            case '5': return superscript ? '\u2075' : '\u2085';
            case '6': return superscript ? '\u2076' : '\u2086';
            case '7': return superscript ? '\u2077' : '\u2087';
            case '8': return superscript ? '\u2078' : '\u2088';
            case '9': return superscript ? '\u2079' : '\u2089';
            // Reached for any char other than '0' to '9', including non-ASCII digits that passed
            // Character.isDigit.
            default:  return c;
        }
    }

    /**
     * 将字符串中的数字转为上标（Unicode 上标数字）
     * @param input 输入字符串
     * @return 转换后的字符串
     */
    public static String toSuperscript(String input) {
        // Fixes the flag to true, so callers choose the form by method name rather than by passing
        // a boolean.
        return convertDigits(input, true);
    }

    /**
     * 将字符串中的数字转为下标（Unicode 下标数字）
     * @param input 输入字符串
     * @return 转换后的字符串
     */
    public static String toSubscript(String input) {
        return convertDigits(input, false);
    }
}

/*
 * Converts one typed number into eight Chinese-numeral renderings, each shown in its own field.
 * onCreate inflates the layout, copies the bound views into fields, then wires the listeners.
 * onConvertClick validates the input and truncates it to an int for the integer and with-units
 * converters, while the decimal and amount converters receive the full parsed double. An error on
 * the input layout is shown on bad input and hidden as soon as the text changes.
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

import unnamed.ActivityChineseNumeralsBinding;
import unnamed.ChineseNumeralUtils;

public class ChineseNumeralsActivity extends BaseActivity {

    public ActivityChineseNumeralsBinding binding;
    public MaterialToolbar toolbar;
    public EditText lowercaseIntegerText;
    public EditText uppercaseIntegerText;
    public EditText lowercaseDecimalText;
    public EditText uppercaseDecimalText;
    public EditText lowercaseWithUnitsText;
    public EditText uppercaseWithUnitsText;
    public EditText lowercaseAmountText;
    public EditText uppercaseAmountText;

    public MaterialButton clearButton;
    public MaterialButton convertButton;
    public TextInputEditText inputEditText;  // 输入框
    public TextInputLayout inputLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before bindViews, which reads every view from it;
        // setContentView attaches its root so those views are on screen.
        binding = ActivityChineseNumeralsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: setupListeners dereferences the fields that bindViews fills, so reversing
        // these calls would throw NullPointerException.
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        lowercaseIntegerText = binding.lowercaseIntegerText;
        uppercaseIntegerText = binding.uppercaseIntegerText;
        lowercaseDecimalText = binding.lowercaseDecimalText;
        uppercaseDecimalText = binding.uppercaseDecimalText;
        lowercaseWithUnitsText = binding.lowercaseWithUnitsText;
        uppercaseWithUnitsText = binding.uppercaseWithUnitsText;
        lowercaseAmountText = binding.lowercaseAmountText;
        uppercaseAmountText = binding.uppercaseAmountText;

        inputEditText = binding.inputEditText;
        inputLayout = binding.inputLayout;

        clearButton = binding.clearButton;
        convertButton = binding.convertButton;
    }

    private void setupListeners() {
        // Toolbar
        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        // Input field
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error set by onConvertClick; a later setError with a
                // non-empty message turns it back on.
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
        // Only the input is emptied; the eight result fields keep their last values until the next
        // conversion.
        inputEditText.setText("");
    }

    /**
     * An empty field and an unparsable one produce the same error message and leave the previous
     * results untouched.
     */
    private void onConvertClick(View v) {
        // 验证
        if (inputEditText.getText().toString().isEmpty()) {
            inputLayout.setError("请输入数字");
            return;
        }

        // The (int) cast truncates toward zero, so "3.7" gives 3 and "-3.7" gives -3; values past
        // the int range clamp, so "1e12" gives 2147483647, and "NaN" gives 0.
        int input;
        try {
            input = (int) Double.parseDouble(inputEditText.getText().toString());
        } catch (NumberFormatException e) {
            inputLayout.setError("请输入数字");
            return;
        }

        String s1 = ChineseNumeralUtils.toLowercaseInteger(input);
        lowercaseIntegerText.setText(s1);

        String s2 = ChineseNumeralUtils.toUppercaseInteger(input);
        uppercaseIntegerText.setText(s2);

        // The decimal and amount forms re-parse the text instead of using input, so the fractional
        // part survives: for "3.7" these receive 3.7, while the integer forms above received 3.
        String s3 = ChineseNumeralUtils.toLowercaseDecimal(Double.parseDouble(inputEditText.getText().toString()));
        lowercaseDecimalText.setText(s3);

        String s4 = ChineseNumeralUtils.toUppercaseDecimal(Double.parseDouble(inputEditText.getText().toString()));
        uppercaseDecimalText.setText(s4);

        // The with-units forms take the truncated int, like the plain integer forms.
        String s5 = ChineseNumeralUtils.toLowercaseWithUnits(input);
        lowercaseWithUnitsText.setText(s5);

        String s6 = ChineseNumeralUtils.toUppercaseWithUnits(input);
        uppercaseWithUnitsText.setText(s6);

        String s7 = ChineseNumeralUtils.toLowercaseAmount(Double.parseDouble(inputEditText.getText().toString()));
        lowercaseAmountText.setText(s7);

        String s8 = ChineseNumeralUtils.toUppercaseAmount(Double.parseDouble(inputEditText.getText().toString()));
        uppercaseAmountText.setText(s8);
    }
}

/*
 * Converts a non-negative whole number typed on a 0–F keypad into three number bases at once and
 * shows one per row. The base of row 1 (bases[0]) is also the input radix: it decides which digit
 * keys are enabled, which keystrokes isValidDigit accepts and how input is parsed, while rows 2
 * and 3 only choose output bases. Tapping a row opens a popup of four bases, and every base change
 * or keystroke ends in updateDisplay, which refreshes the keys and rewrites all three results. The
 * typed text and the three bases are kept across recreation through the saved instance state
 * bundle.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;

import java.math.BigInteger;

import unnamed.BaseConverterBinding;

public class BaseConverterActivity extends BaseActivity {

    /**
     * Order matters: index i is the key for digit value i, so updateDigitButtonStates can enable
     * keys 0..radix-1 by index and treat indices 10–15 as the letters A–F.
     */
    public static final int[] digitButtonIds = {
            R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7,
            R.id.button8, R.id.button9, R.id.buttonA, R.id.buttonB,
            R.id.buttonC, R.id.buttonD, R.id.buttonE, R.id.buttonF
    };

    public BaseConverterBinding binding;
    /**
     * Filled by setupDigitButtons in digitButtonIds order and null before that, so
     * updateDigitButtonStates, and updateDisplay which calls it, must not run earlier.
     */
    public MaterialButton[] digitButtons;
    /**
     * Popup labels, whose positions match the radix table in toRadix because showBaseMenu uses
     * each position as the menu item id.
     */
    public final String[] baseNames = {"二进制", "八进制", "十进制", "十六进制"};
    public final String[] baseSuffixes = {"(2)", "(8)", "(0)", "(16)"};

    /**
     * One base per result row, each set through toRadix to 2, 8, 10 or 16; bases[0] is also the
     * radix the typed text is written in.
     */
    public int[] bases = {2, 10, 16}; // 默认转换: 二进制, 十进制, 十六进制
    /**
     * Typed digits in the bases[0] radix, with no leading zero and at most 32 characters; empty
     * stands for zero.
     */
    public String input = "";

    public final void clearInput() {
        input = "";
        updateDisplay();
    }

    public final void deleteLastDigit() {
        if (!input.isEmpty()) {
            input = input.substring(0, input.length() - 1);
            updateDisplay();
        }
    }

    /**
     * Renders the value in the given base with hex letters uppercased, e.g. 255 in base 16 gives
     * "FF"; any base other than 2, 8 or 16 falls through to decimal.
     */
    public final String formatNumber(BigInteger value, int base) {
        if (base == 16) {
            return value.toString(16).toUpperCase();
        }
        if (base == 2) {
            return value.toString(2);
        }
        if (base == 8) {
            return value.toString(8);
        }
        return value.toString();
    }

    /**
     * Maps a menu item id to its radix by position, e.g. id 2 gives 10; ids outside 0–3 throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int toRadix(int selection) {
        final int[] availableBases = {2, 8, 10, 16};
        return availableBases[selection];
    }

    public final String baseName(int base) {
        switch (base) {
            case 2:
                return "二进制";
            case 8:
                return "八进制";
            case 10:
                return "十进制";
            case 16:
                return "十六进制";
            default:
                return "";
        }
    }

    public final String baseAbbreviation(int base) {
        switch (base) {
            case 2:
                return "BIN";
            case 8:
                return "OCT";
            case 10:
                return "DEC";
            case 16:
                return "HEX";
            default:
                return "";
        }
    }

    public final void setupBaseRows() {
        bindBaseRow(binding.baseSelector1, 0);
        bindBaseRow(binding.baseSelector2, 1);
        bindBaseRow(binding.baseSelector3, 2);
    }

    /**
     * Dims a disabled key to 30% opacity on top of disabling it, so the keypad shows which digits
     * the input radix allows.
     */
    public final void setDigitEnabled(MaterialButton button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.3f);
        button.setClickable(enabled);
    }

    /**
     * Checks by test-parsing the whole would-be input in the input radix, e.g. in binary "10" plus
     * "2" fails because "102" is not a base-2 number.
     */
    public final boolean isValidDigit(String digit) {
        int radix = bases[0];
        try {
            new BigInteger(input + digit, radix);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The listener captures the row index so the chosen base overwrites the matching slot in
     * bases.
     */
    public final void bindBaseRow(View baseRow, final int index) {
        baseRow.setOnClickListener(v -> onBaseSelectorClick(index, v));
        updateBaseLabels(index);
    }

    public final void onBaseSelectorClick(int index, View v) {
        showBaseMenu(v, index);
    }

    public final void setupDigitButtons() {
        digitButtons = new MaterialButton[digitButtonIds.length];
        for (int i = 0; i < digitButtonIds.length; i++) {
            digitButtons[i] = findViewById(digitButtonIds[i]);
            digitButtons[i].setOnClickListener(this::onDigitClick);
        }
        binding.clearButton.setOnClickListener(this::onClearClick);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        updateDigitButtonStates();
    }

    /**
     * The key label is the digit itself. Three filters run in order: the digit must be valid in
     * bases[0], a leading zero is dropped because empty input already shows 0, and input stops
     * growing at 32 characters.
     */
    public final void onDigitClick(View v) {
        String digit = ((Button) v).getText().toString();
        if (!isValidDigit(digit)) {
            return;
        }
        if ((input.isEmpty() && digit.equals("0"))) {
            return;
        }
        if (input.length() < 32) {
            input += digit;
            updateDisplay();
        }
    }

    public final void onClearClick(View v) {
        clearInput();
    }

    public final void onDeleteClick(View v) {
        deleteLastDigit();
    }

    public final void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    public final void onBackClick(View v) {
        finish();
    }

    public final void showBaseMenu(View anchor, int targetRow) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        for (int i = 0; i < baseNames.length; i++) {
            popupMenu.getMenu().add(0, i, i, baseNames[i] + " ");
        }
        popupMenu.setOnMenuItemClickListener(item -> onBaseMenuItemSelected(targetRow, item));
        popupMenu.show();
    }

    /**
     * Stores the chosen radix, then refreshes labels, keys and results; changing row 1 can leave
     * the input unparsable, e.g. "19" after switching to binary, and updateDisplay then clears it.
     */
    public final boolean onBaseMenuItemSelected(int targetRow, MenuItem item) {
        int base = toRadix(item.getItemId());
        bases[targetRow] = base;
        updateBaseLabels(targetRow);
        updateDigitButtonStates();
        updateDisplay();
        return true;
    }

    /**
     * Empty input shows zero in every row. If the text no longer parses in bases[0], the catch
     * clears it, and clearInput calls back here, which then shows zero.
     */
    public final void updateDisplay() {
        updateDigitButtonStates();

        BigInteger value;
        try {
            if (input.isEmpty()) {
                value = BigInteger.ZERO;
            } else {
                value = new BigInteger(input, bases[0]);
            }
            binding.resultText1.setText(formatNumber(value, bases[0]));
            binding.resultText2.setText(formatNumber(value, bases[1]));
            binding.resultText3.setText(formatNumber(value, bases[2]));
        } catch (NumberFormatException e) {
            clearInput();
        }
    }

    /**
     * Rewrites the names and abbreviations of all three rows from bases, whatever targetRow is.
     */
    public final void updateBaseLabels(int targetRow) {
        String primaryLabel = baseName(bases[0]);
        String secondaryLabel = baseName(bases[1]);
        String tertiaryLabel = baseName(bases[2]);

        binding.baseNameText1.setText(primaryLabel);
        binding.baseAbbreviationText1.setText(baseAbbreviation(bases[0]));

        binding.baseNameText2.setText(secondaryLabel);
        binding.baseAbbreviationText2.setText(baseAbbreviation(bases[1]));

        binding.baseNameText3.setText(tertiaryLabel);
        binding.baseAbbreviationText3.setText(baseAbbreviation(bases[2]));
    }

    /**
     * Keys 0–9 are enabled only below the radix, e.g. octal enables 0–7; letters A–F only in hex.
     */
    public final void updateDigitButtonStates() {
        int radix = bases[0]; // 当前输入进制
        for (int i = 0; i < 10; i++) {
            setDigitEnabled(digitButtons[i], i < radix);
        }
        for (int i = 10; i < digitButtonIds.length; i++) {
            setDigitEnabled(digitButtons[i], radix == 16);
        }
    }

    /**
     * The binding must exist before any setup, and setupDigitButtons must come before
     * updateDisplay because the display refresh also updates the digit key array.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = unnamed.BaseConverterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        setupBaseRows();
        setupDigitButtons();
        updateDisplay();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("input", input);
        outState.putIntArray("bases", bases);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        input = savedInstanceState.getString("input", "");
        // Puts back the typed text and the bases saved in onSaveInstanceState, then redraws
        // labels, keys and results for them.
        bases = savedInstanceState.getIntArray("bases");
        updateBaseLabels(0);
        updateBaseLabels(1);
        updateBaseLabels(2);
        updateDigitButtonStates();
        updateDisplay();
    }
}

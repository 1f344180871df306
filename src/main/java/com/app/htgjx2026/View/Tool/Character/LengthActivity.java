/*
 * Keeps seven length fields, metre through nanometre, in step. The field the user last touched is
 * the source, and editing any field recomputes the other six from the source's value. Touch
 * listeners record the source as a code from 1 to 7 in selectedUnit, and a watcher on every field
 * calls convertUnits. The watching flag stops the setText calls inside convertUnits from
 * re-entering it. Each branch multiplies by fixed powers of ten and writes the result with
 * Double.toString, so very large or very small values appear in E notation.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import unnamed.ActivityLengthBinding;

public class LengthActivity extends BaseActivity {

    public ActivityLengthBinding binding;
    public MaterialToolbar toolbar;
    public EditText meterInput;       // 米
    public EditText kilometerInput;   // 千米
    public EditText decimeterInput;   // 分米
    public EditText centimeterInput;  // 厘米
    public EditText millimeterInput;  // 毫米
    public EditText micrometerInput;  // 微米
    public EditText nanometerInput;   // 纳米

    /**
     * Filled in setupListeners in the fixed order metre, kilometre, decimetre, centimetre,
     * millimetre, micrometre, nanometre, and used there to attach the watchers.
     */
    public ArrayList<EditText> inputs = new ArrayList<>();

    public boolean watching = true;  // 为 true 时文本变化会触发转换
    /**
     * Codes 1 to 7 follow the same order as the inputs list; it starts at 1, so before any touch
     * the metre field is treated as the source.
     */
    public int selectedUnit = 1;     // 当前选中单位
    public boolean enabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLengthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupListeners reads and casts the fields that bindViews assigns, so it must run second.
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        meterInput = binding.meterInput;
        kilometerInput = binding.kilometerInput;
        decimeterInput = binding.decimeterInput;
        centimeterInput = binding.centimeterInput;
        millimeterInput = binding.millimeterInput;
        micrometerInput = binding.micrometerInput;
        nanometerInput = binding.nanometerInput;
    }

    /**
     * Registers one watcher and one touch listener per field; the watchers share the watching
     * flag, and the touch listeners write the shared selectedUnit.
     */
    private void setupListeners() {
        // Toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finish(); }
        });

        // 将所有输入框加入数组
        inputs.add(meterInput);
        inputs.add(kilometerInput);
        inputs.add(decimeterInput);
        inputs.add(centimeterInput);
        inputs.add(millimeterInput);
        inputs.add(micrometerInput);
        inputs.add(nanometerInput);

        // 监听文本变化
        for (int i = 0; i < inputs.size(); i++) {
            ((TextInputEditText) inputs.get(i)).addTextChangedListener(new TextWatcher() {
                // The enclosing cast requires every field in inputs to be a TextInputEditText,
                // otherwise setupListeners throws ClassCastException.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a user edit passes this check: while convertUnits writes the other six
                    // fields, watching is false, so the six nested callbacks return without
                    // converting.
                    if (watching) {
                        // convertUnits clears the flag too, and it restores it to true on both
                        // success and failure.
                        watching = false;
                        convertUnits();  // 转换
                    }
                }
            });
        }

        // 单位选择
        meterInput.setOnTouchListener(this::onUnit1Touch);
        // Each touch listener only records which field is the source; the conversion itself waits
        // for the next text change.
        kilometerInput.setOnTouchListener(this::onUnit2Touch);
        decimeterInput.setOnTouchListener(this::onUnit3Touch);
        centimeterInput.setOnTouchListener(this::onUnit4Touch);
        millimeterInput.setOnTouchListener(this::onUnit5Touch);
        micrometerInput.setOnTouchListener(this::onUnit6Touch);
        nanometerInput.setOnTouchListener(this::onUnit7Touch);
    }

    // ==================== 单位转换 ====================

    public void convertUnits() {
        // Reads the source field picked by selectedUnit, parses it as a double and overwrites the
        // six other fields, leaving the source text as typed. Empty text, a lone "-" or "." and
        // other non-numbers make Double.parseDouble throw; the catch block absorbs this, so the
        // other fields keep their old values. Example for 2 metres: kilometre 0.002, decimetre
        // 20.0, centimetre 200.0, millimetre 2000.0, micrometre 2000000.0, nanometre 2.0E9.
        try {
            // Must be false before any setText below, since each setText fires that field's
            // watcher synchronously.
            watching = false;

            // The seven branches are separate ifs. At most one matches because selectedUnit holds
            // a single value, and a value outside 1 to 7 converts nothing.
            if (selectedUnit == 1) {  // 米
                String s1 = meterInput.getText().toString();
                double dk1 = Double.parseDouble(meterInput.getText().toString());

                kilometerInput.setText(Double.toString(dk1 * 0.001));
                decimeterInput.setText(Double.toString(dk1 * 10));
                centimeterInput.setText(Double.toString(dk1 * 100));
                millimeterInput.setText(Double.toString(dk1 * 1000));
                micrometerInput.setText(Double.toString(dk1 * 1000 * 1000));
                nanometerInput.setText(Double.toString(dk1 * 1000 * 1000 * 1000));

                // Puts the cursor at the end of the source field once the other fields have been
                // rewritten.
                meterInput.setSelection(meterInput.getText().length());
                int as1 = meterInput.getSelectionEnd();
            }

            if (selectedUnit == 2) {  // 千米
                String s2 = kilometerInput.getText().toString();
                double dk2 = Double.parseDouble(kilometerInput.getText().toString());

                meterInput.setText(Double.toString(dk2 * 1000));
                decimeterInput.setText(Double.toString(dk2 * 10 * 1000));
                centimeterInput.setText(Double.toString(dk2 * 100 * 1000));
                millimeterInput.setText(Double.toString(dk2 * 1000 * 1000));
                micrometerInput.setText(Double.toString(dk2 * 1000 * 1000 * 1000));
                nanometerInput.setText(Double.toString(dk2 * 1000 * 1000 * 1000 * 1000));

                kilometerInput.setSelection(kilometerInput.getText().length());
                int as2 = kilometerInput.getSelectionEnd();
            }

            if (selectedUnit == 3) {  // 分米
                String s3 = decimeterInput.getText().toString();
                double dk3 = Double.parseDouble(decimeterInput.getText().toString());

                kilometerInput.setText(Double.toString(dk3 * 0.1 * 0.001));
                meterInput.setText(Double.toString(dk3 * 0.1));
                centimeterInput.setText(Double.toString(dk3 * 10));
                millimeterInput.setText(Double.toString(dk3 * 100));
                micrometerInput.setText(Double.toString(dk3 * 1000 * 100));
                nanometerInput.setText(Double.toString(dk3 * 1000 * 1000 * 100));

                decimeterInput.setSelection(decimeterInput.getText().length());
                int as3 = decimeterInput.getSelectionEnd();
            }

            if (selectedUnit == 4) {  // 厘米
                String s4 = centimeterInput.getText().toString();
                double dk4 = Double.parseDouble(centimeterInput.getText().toString());

                // For 1 cm the kilometre value is 1 * 0.001 * 0.01, about 1e-5, which
                // Double.toString prints in E notation because its magnitude is below 10^-3.
                kilometerInput.setText(Double.toString(dk4 * 0.001 * 0.01));
                decimeterInput.setText(Double.toString(dk4 * 0.1));
                meterInput.setText(Double.toString(dk4 * 0.01));
                millimeterInput.setText(Double.toString(dk4 * 10));
                micrometerInput.setText(Double.toString(dk4 * 10 * 1000));
                nanometerInput.setText(Double.toString(dk4 * 10 * 1000 * 1000));

                centimeterInput.setSelection(centimeterInput.getText().length());
                int as4 = centimeterInput.getSelectionEnd();
            }

            if (selectedUnit == 5) {  // 毫米
                String s5 = millimeterInput.getText().toString();
                double dk5 = Double.parseDouble(millimeterInput.getText().toString());

                kilometerInput.setText(Double.toString(dk5 * 0.001 * 0.001));
                decimeterInput.setText(Double.toString(dk5 * 0.01));
                centimeterInput.setText(Double.toString(dk5 * 0.1));
                meterInput.setText(Double.toString(dk5 * 0.001));
                micrometerInput.setText(Double.toString(dk5 * 1000));
                nanometerInput.setText(Double.toString(dk5 * 1000 * 1000));

                millimeterInput.setSelection(millimeterInput.getText().length());
                int as5 = millimeterInput.getSelectionEnd();
            }

            if (selectedUnit == 6) {  // 微米
                String s6 = micrometerInput.getText().toString();
                double dk6 = Double.parseDouble(micrometerInput.getText().toString());

                kilometerInput.setText(Double.toString(dk6 * 0.001 * 0.001 * 0.001));
                decimeterInput.setText(Double.toString(dk6 * 0.001 * 0.01));
                centimeterInput.setText(Double.toString(dk6 * 0.001 * 0.1));
                millimeterInput.setText(Double.toString(dk6 * 0.001));
                meterInput.setText(Double.toString(dk6 * 0.001 * 0.001));
                nanometerInput.setText(Double.toString(dk6 * 1000));

                micrometerInput.setSelection(micrometerInput.getText().length());
                int as6 = micrometerInput.getSelectionEnd();
            }

            if (selectedUnit == 7) {  // 纳米
                String s7 = nanometerInput.getText().toString();
                double dk7 = Double.parseDouble(nanometerInput.getText().toString());

                // Kilometre is four factors of 0.001 away, so 1 nm yields a value near 1e-12; each
                // multiplication can add rounding, so the printed digits may differ slightly from
                // 1.0E-12.
                kilometerInput.setText(Double.toString(dk7 * 0.001 * 0.001 * 0.001 * 0.001));
                decimeterInput.setText(Double.toString(dk7 * 0.001 * 0.001 * 0.01));
                centimeterInput.setText(Double.toString(dk7 * 0.001 * 0.001 * 0.1));
                millimeterInput.setText(Double.toString(dk7 * 0.001 * 0.001));
                micrometerInput.setText(Double.toString(dk7 * 0.001));
                meterInput.setText(Double.toString(dk7 * 0.001 * 0.001 * 0.001));

                nanometerInput.setSelection(nanometerInput.getText().length());
                int as7 = nanometerInput.getSelectionEnd();
            }

            // Reached only when a branch finished without throwing; re-arms the watcher for the
            // user's next edit.
            watching = true;

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e + "123456");
            // Re-arming here matters too: otherwise one unparsable edit, such as clearing a field,
            // would leave watching false and stop all later conversions.
            watching = true;
        }
    }

    // ==================== 单位选择监听 ====================

    public final boolean onUnit1Touch(View v, MotionEvent event) {
        // Records the metre field as the source; the touch listeners for codes 2 to 7 follow the
        // same pattern, each with its own code.
        selectedUnit = 1;
        // Returning false leaves the touch unconsumed, so the field still runs its normal touch
        // handling and can take focus and place the cursor.
        return false;
    }

    public final boolean onUnit2Touch(View v, MotionEvent event) {
        selectedUnit = 2;
        return false;
    }

    public final boolean onUnit3Touch(View v, MotionEvent event) {
        selectedUnit = 3;
        return false;
    }

    public final boolean onUnit4Touch(View v, MotionEvent event) {
        selectedUnit = 4;
        return false;
    }

    public final boolean onUnit5Touch(View v, MotionEvent event) {
        selectedUnit = 5;
        return false;
    }

    public final boolean onUnit6Touch(View v, MotionEvent event) {
        selectedUnit = 6;
        return false;
    }

    public final boolean onUnit7Touch(View v, MotionEvent event) {
        selectedUnit = 7;
        return false;
    }
}

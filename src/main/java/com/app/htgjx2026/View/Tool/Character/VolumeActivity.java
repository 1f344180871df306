/*
 * Converts a volume value across six linked input fields: editing any one recomputes the other
 * five from it. Each field has a text watcher that records its number in focusedField and calls
 * convertUnits, plus a touch listener that records the touched field. The updating flag stops
 * recursion: it is cleared before convertUnits writes the other fields, so the watchers those
 * writes fire do nothing, and it is set again at the end or after any exception.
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

import unnamed.VolumeBinding;

public class VolumeActivity extends BaseActivity {
    public VolumeBinding binding;  //注意：此处使用了ViewBinding
    public EditText kiloField,deciField;
    public EditText centiField,milliField;
    public EditText microField,unitField;
    /**
     * True means user edits get converted; false only while a conversion writes results. It must
     * be set back to true on every exit path, or no field converts again.
     */
    public boolean updating=true;
    /**
     * Starts at 1, so before any touch or edit the kilo field is the source. The touch listeners
     * and the text watchers set it to the field the user acts on.
     */
    public int focusedField=1;
    /**
     * Filled in setupListeners; list index i corresponds to focusedField i + 1.
     */
    public ArrayList<EditText> editFields=new ArrayList<EditText>();
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= VolumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar=binding.toolbar;
        kiloField = binding.kiloInput;
        unitField = binding.unitInput;
        milliField = binding.milliInput;
        microField = binding.microInput;
        centiField = binding.centiInput;
        deciField=binding.deciInput;
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This list attaches one watcher per field, in focusedField order (1 to 6). Each
        // field must be a TextInputEditText or the cast below throws ClassCastException.
        editFields.add(kiloField);
        editFields.add(unitField);
        editFields.add(milliField);
        editFields.add(microField);
        editFields.add(centiField);
        editFields.add(deciField);
        for(int i=0;i<editFields.size();i++){
            // Captured per iteration so each watcher reports its own field number.
            final int fieldNo = i + 1;
            ((TextInputEditText)editFields.get(i)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Skipped while convertUnits is writing, so the setText calls on the other
                    // fields do not start another conversion.
                    if (updating) {
                        // Set here, not only by touch, so edits that arrive without a touch on
                        // that field still convert from the field that changed.
                        focusedField = fieldNo;
                        updating = false;
                        convertUnits();
                    }
                }
            });
        }

        // Each touch listener returns false, so the touch still reaches the EditText for focus and
        // cursor handling; they only record which field was touched.
        kiloField.setOnTouchListener( (V, event) -> onFirstFieldTouch(V, event) );
        unitField.setOnTouchListener( (V, event) -> onSecondFieldTouch(V, event) );
        milliField.setOnTouchListener( (V, event) -> onThirdFieldTouch(V, event) );
        microField.setOnTouchListener( (V, event) -> onFourthFieldTouch(V, event) );
        centiField.setOnTouchListener( (V, event) -> onFifthFieldTouch(V, event) );
        deciField.setOnTouchListener( (V, event) -> onSixthFieldTouch(V, event) );
    }

    private boolean onFirstFieldTouch(View V, MotionEvent event) {
        focusedField = 1;
        return false;
    }
    private boolean onSecondFieldTouch(View V, MotionEvent event) {
        focusedField = 2;
        return false;
    }
    private boolean onThirdFieldTouch(View V, MotionEvent event) {
        focusedField = 3;
        return false;
    }
    private boolean onFourthFieldTouch(View V, MotionEvent event) {
        focusedField = 4;
        return false;
    }
    private boolean onFifthFieldTouch(View V, MotionEvent event) {
        focusedField = 5;
        return false;
    }
    private boolean onSixthFieldTouch(View V, MotionEvent event) {
        focusedField = 6;
        return false;
    }

    /**
     * Parses the field chosen by focusedField as a double and writes the derived values to the
     * other five with Double.toString. Exactly one branch runs because focusedField holds a single
     * value. Empty text, a lone sign or other non-numeric input makes parseDouble throw
     * NumberFormatException, and the other fields keep their old values.
     */
    public void convertUnits() {
        // Cleared here as well as in the watcher, so a direct call also keeps the watcher cascade
        // from converting again.
        updating = false;
        try {
            if (focusedField == 1) {
                String valueStr = kiloField.getText().toString();
                // Example: kilo 1 gives unitPerKilo 1000.0, so unit and centi show "1000.0", milli
                // and deci "1000000.0" and micro "1.0E9", since Double.toString uses exponent form
                // from 10^7 up.
                double value = Double.parseDouble(kiloField.getText().toString());

                double unitPerKilo = value * 1000;

                unitField.setText(Double.toString(unitPerKilo));
                milliField.setText(Double.toString(unitPerKilo * 1000));
                microField.setText(Double.toString(unitPerKilo*1000*1000));
                centiField.setText(Double.toString(unitPerKilo));
                deciField.setText(Double.toString(unitPerKilo*1000));

                int pos = deciField.getText().length();
                deciField.setSelection(pos); // Move cursor to end.
                pos = deciField.getSelectionEnd();
            }

            if (focusedField == 2) {
                String valueStr = unitField.getText().toString();
                // Example: unit 2 gives kilo "0.002", milli and deci "2000.0", micro "2000000.0"
                // and centi "2.0".
                double value = Double.parseDouble(unitField.getText().toString());

                double kiloPerUnit = value * 0.001;

                kiloField.setText(Double.toString(kiloPerUnit));
                milliField.setText(Double.toString(value * 1000));
                microField.setText(Double.toString(value * 1000*1000));
                centiField.setText(Double.toString(value));
                deciField.setText(Double.toString(value * 1000));

                int pos = unitField.getText().length();
                unitField.setSelection(pos); // Move cursor to end.
                pos = unitField.getSelectionEnd();
            }

            if (focusedField == 3) {
                String valueStr = milliField.getText().toString();
                double value = Double.parseDouble(milliField.getText().toString());
                double valueInUnit = value * 0.001;

                unitField.setText(Double.toString(valueInUnit));
                kiloField.setText(Double.toString(valueInUnit * 0.001));
                microField.setText(Double.toString(value * 1000));
                centiField.setText(Double.toString(valueInUnit));
                deciField.setText(Double.toString(value));

                int pos = milliField.getText().length();
                milliField.setSelection(pos); // Move cursor to end.
                pos = milliField.getSelectionEnd();
            }

            if (focusedField == 4) {
                String valueStr = microField.getText().toString();
                double value = Double.parseDouble(microField.getText().toString());
                double valueInMilli = value * 0.001;
                double valueInUnit = valueInMilli * 0.001;

                unitField.setText(Double.toString(valueInUnit));
                milliField.setText(Double.toString(valueInMilli));
                kiloField.setText(Double.toString(valueInUnit * 0.001));
                centiField.setText(Double.toString(valueInUnit));
                deciField.setText(Double.toString(valueInMilli));

                int pos = microField.getText().length();
                microField.setSelection(pos); // Move cursor to end.
                pos = microField.getSelectionEnd();
            }
            if (focusedField == 5) {
                String valueStr = centiField.getText().toString();
                double value = Double.parseDouble(centiField.getText().toString());
                double valueInUnit = value;
                double valueInMilli = valueInUnit * 1000;

                kiloField.setText(Double.toString(valueInUnit * 0.001));
                milliField.setText(Double.toString(valueInMilli));
                microField.setText(Double.toString(valueInMilli * 1000));
                unitField.setText(Double.toString(valueInUnit));
                deciField.setText(Double.toString(valueInMilli));

                int pos = centiField.getText().length();
                centiField.setSelection(pos); // Move cursor to end.
                pos = centiField.getSelectionEnd();
            }
            if (focusedField == 6) {
                String valueStr = deciField.getText().toString();
                double value = Double.parseDouble(deciField.getText().toString());
                double valueInUnit = value * 0.001;

                unitField.setText(Double.toString(valueInUnit));
                kiloField.setText(Double.toString(0.001 * valueInUnit));
                microField.setText(Double.toString(1000 * value));
                centiField.setText(Double.toString(valueInUnit));
                milliField.setText(Double.toString(value));

                int pos = deciField.getText().length();
                deciField.setSelection(pos); // Move cursor to end.
                pos = deciField.getSelectionEnd();
            }

            // Reached only after all five writes, whose watchers ran synchronously during setText
            // and so already saw the flag as false.
            updating = true;

        } catch (Exception e) {
            e.printStackTrace();
            // Also restores the flag when parsing fails, for example after the user deletes all
            // the text in a field, so the next edit converts again.
            updating = true;
        }
    }

}

/*
 * Lets the user enter an amount, holds it to at most two decimal places while typing, and on
 * submit hands the trimmed amount with this activity to the shared AlipayVoiceHelper instance's
 * play. onCreate inflates the binding before wiring the toolbar and listeners, because both read
 * their views from it.
 */
package com.app.htgjx2026.View.Tool.Recreation.AlipayVoice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.Locale;

import unnamed.AlipayVoiceBinding;
import unnamed.AlipayVoiceHelper;

public class AlipayVoiceActivity extends BaseActivity {

    public AlipayVoiceBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlipayVoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        setupListeners();
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void setupListeners() {
        // 限制输入小数点后两位
        binding.amountInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(
                            CharSequence s, int start, int before, int count) {
                        // Example: typing "12.345" splits into "12" and "345", so the field is
                        // reset to "12.34". "12." splits to just "12" because split drops the
                        // trailing empty part, so nothing changes, and "1.2.345" has "2" as its
                        // second part and is left alone.
                        String text = s.toString();
                        if (text.contains(".")) {
                            String[] parts = text.split("\\.");
                            if (parts.length > 1 && parts[1].length() > 2) {
                                // setText fires this watcher again, but the new text has only two
                                // decimals, so the second pass changes nothing and the recursion
                                // stops.
                                binding.amountInput.setText(
                                        String.format(
                                                Locale.getDefault(),
                                                "%s.%s",
                                                parts[0],
                                                parts[1].substring(0, 2)));
                                // 将光标移到末尾
                                binding.amountInput.setSelection(binding.amountInput.getText().length());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {}
                });

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Blank or all-space input shows the error and stops; otherwise the error is cleared
        // before playing so an earlier message does not stay on screen.
        if (binding.amountInput.getText().toString().trim().isEmpty()) {
            binding.amountLayout.setError("请输入金额");
            return;
        }
        binding.amountLayout.setError(null);
        AlipayVoiceHelper.getInstance().play(
                this, binding.amountInput.getText().toString().trim());
    }

    private void onBackClick(View view) {
        finish();
    }
}

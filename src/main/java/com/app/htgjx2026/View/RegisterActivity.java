/*
 * Collects username, email, password twice and a code for sign-up. The send-code button posts the
 * email, and RegisterSendCodeCallback then disables that button and runs a
 * RegisterSendCodeCountDownTimer, which reaches the button through getSendCodeButton to relabel it
 * each second. register posts the fields to the register endpoint, and RegisterCallback finishes
 * the activity on success. Both requests open a loading dialog first, which their callbacks
 * dismiss.
 */
package com.app.htgjx2026.View;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import unnamed.ActivityRegisterBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.HttpClient;

public class RegisterActivity extends BaseActivity {
    public ActivityRegisterBinding binding;
    public TextInputEditText usernameInput;
    public TextInputEditText passwordInput;
    public TextInputEditText emailInput;
    public TextInputEditText confirmPasswordInput;
    public TextInputEditText codeInput;
    public Button registerButton;
    public Button sendCodeButton;
    /**
     * Set by RegisterSendCodeCallback through setCountDownTimer; null until a code is sent.
     */
    public CountDownTimer countDownTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        bindListeners();
    }
    private void bindViews() {
        usernameInput = binding.usernameInput;
        passwordInput = binding.passwordInput;
        emailInput = binding.emailInput;
        confirmPasswordInput = binding.confirmPasswordInput;
        codeInput = binding.codeInput;
        registerButton = binding.registerButton;
        sendCodeButton = binding.sendCodeButton;
    }
    private void bindListeners() {
        sendCodeButton.setOnClickListener(this::sendCode);
        registerButton.setOnClickListener(this::register);
    }

    /**
     * The email is sent as typed, empty or not; RegisterSendCodeCallback closes the loading dialog
     * on either outcome.
     */
    private void sendCode(View view) {
        String email = emailInput.getText().toString();
        AppUtils.showLoadingDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        HttpClient.getInstance().request(AppConfig.channel + "api/send_verification_code.php", new RegisterSendCodeCallback(this), map);
    }
    /**
     * The loading dialog opens before the password check, so the mismatch branch must dismiss it
     * itself. For example, password abc with confirmation abd stops here and sends nothing. The
     * confirmation is not sent.
     */
    private void register(View view) {
        AppUtils.showLoadingDialog(this);
        String user = usernameInput.getText().toString();
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();
        String code = codeInput.getText().toString();
        if (!password.equals(confirmPassword)) {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(RegisterActivity.this, "\u5bc6\u7801\u4e0d\u4e00\u6837", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user", user);
        map.put("email", email);
        map.put("password", password);
        map.put("code", code);
        HttpClient.getInstance().request(AppConfig.channel + "api/register.php", new RegisterCallback(this), map);
    }

    /**
     * Static accessor through which the callback and its timer reach the send button.
     */
    public static Button getSendCodeButton(RegisterActivity registerActivity) {
        return registerActivity.sendCodeButton;
    }

    public static void setCountDownTimer(RegisterActivity registerActivity, CountDownTimer s) {
        registerActivity.countDownTimer = s;
    }
}

/*
 * Shows the login form and a forgot-password dialog, each sending its fields as a string map to an
 * endpoint under AppConfig.channel. onCreate inflates the binding, copies its views into fields in
 * bindViews and then wires clicks in bindListeners, so bindViews must run before bindListeners.
 * Replies go to LoginResponseCallback, SendCodeCallback and RetrieveAccountCallback, which each
 * hold this activity; SendCodeCallback stores its resend timer back here through
 * setCountDownTimer. The dialog's views live only in its DialogCodeBinding, which is passed to
 * each handler rather than kept in a field.
 */
package com.app.htgjx2026.View;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import unnamed.ActivityLoginBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.DialogCodeBinding;
import unnamed.HttpClient;

public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    public TextInputEditText usernameInput;
    public TextInputEditText passwordInput;
    public Button loginButton;
    public Button forgotPasswordButton;
    public Button registerButton;
    public MaterialCardView cardView;
    /**
     * Resend timer from the forgot-password dialog; null until SendCodeCallback stores one through
     * setCountDownTimer.
     */
    public CountDownTimer countDownTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        bindListeners();
    }
    private void bindViews() {
        usernameInput = binding.user;
        passwordInput = binding.pass;
        loginButton = binding.login;
        forgotPasswordButton = binding.rdpass;
        registerButton = binding.register;
        cardView = binding.qq;
    }
    private void bindListeners() {
        loginButton.setOnClickListener(this::login);
        registerButton.setOnClickListener(this::openRegister);
        forgotPasswordButton.setOnClickListener(this::showForgotPasswordDialog);
        // The card gets a handler that does nothing, so a tap on it is taken by the card and runs
        // no action.
        cardView.setOnClickListener(LoginActivity::emptyClick);
    }
    /**
     * Sends the fields as typed, with no empty check; the loading dialog opened first is dismissed
     * by LoginResponseCallback on both failure and success.
     */
    private void login(View view) {
        AppUtils.showLoadingDialog(this);
        String user = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("user", user);
        map.put("password", password);
        HttpClient.getInstance().request(AppConfig.channel + "api/login.php", new LoginResponseCallback(this), map);
    }
    private void openRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }
    private void showForgotPasswordDialog(View view) {
        DialogCodeBinding dialogCodeBinding = DialogCodeBinding.inflate(LayoutInflater.from(this));
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setView(dialogCodeBinding.getRoot())
                .create();

        // The shared code-dialog layout is reused here, with its title, subtitle and first-field
        // hint filled with fixed text for this dialog.
        dialogCodeBinding.title.setText("\u627e\u56de\u5bc6\u7801");
        dialogCodeBinding.subTitle.setText("\u8bf7\u59a5\u5584\u4fdd\u7ba1\u597d\u4f60\u7684\u8d26\u53f7");
        dialogCodeBinding.textInputLayout1.setHint("\u8bf7\u8f93\u5165\u4f60\u7684\u90ae\u7bb1\u53f7");

        // codeFieldsButton requests a code for the email, button1 closes the dialog, and button2
        // submits email and code together.
        dialogCodeBinding.codeFieldsButton.setOnClickListener(view1 -> sendVerificationCode(dialogCodeBinding, view1));
        dialogCodeBinding.button1.setOnClickListener(view1 -> dismissDialog(dialog, view1));
        dialogCodeBinding.button2.setOnClickListener(view1 -> retrieveAccount(dialogCodeBinding, dialog, view1));

        // Not cancelable, so back presses and outside taps leave it open; in this code only
        // button1 or a successful retrieve reply closes it.
        dialog.setCancelable(false);
        dialog.show();

        // The width is set to 90% of the screen after show(); on a 1080 px wide display, 1080 *
        // 0.9 = 972 px. getWindow can return null, hence the check.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setAttributes(params);
        }
    }
    /**
     * An empty email marks an error on its input layout and sends nothing. Otherwise the email
     * goes to the send-code endpoint, with no loading dialog, and SendCodeCallback disables this
     * button and starts a 60-second countdown when the reply's code is "true".
     */
    public final void sendVerificationCode(DialogCodeBinding dialogCodeBinding, View view) {
        if (TextUtils.isEmpty(dialogCodeBinding.textInput1.getText())) {
            dialogCodeBinding.textInputLayout1.setError("\u8bf7\u8f93\u5165\u5185\u5bb9");
            dialogCodeBinding.textInputLayout1.setErrorEnabled(true);
            return;
        }
        String email = dialogCodeBinding.textInput1.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        HttpClient.getInstance().request(AppConfig.channel + "api/send_verification_code.php", new SendCodeCallback(this, dialogCodeBinding), map);
    }
    /**
     * Both fields are required: a missing email shows a toast, while a missing code returns with
     * no message. The dialog is passed to the callback so it can close it on success.
     */
    public final void retrieveAccount(DialogCodeBinding dialogCodeBinding, AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(dialogCodeBinding.textInput1.getText())) {
            Toast.makeText(this, "\u8bf7\u8f93\u5165\u4f60\u7684\u90ae\u7bb1\u53f7", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(dialogCodeBinding.codeInput.getText())) {
            return;
        }
        String email = dialogCodeBinding.textInput1.getText().toString();
        String code = dialogCodeBinding.codeInput.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("code", code);
        HttpClient.getInstance().request(AppConfig.channel + "api/retrieve.php", new RetrieveAccountCallback(this, dialog), map);
    }
    /**
     * Static setter through which SendCodeCallback keeps the running timer on the activity.
     */
    public static void setCountDownTimer(LoginActivity activity, CountDownTimer timer) {
        activity.countDownTimer = timer;
    }
    /**
     * Handler for the dialog's button1; the view argument is unused.
     */
    public static void dismissDialog(AlertDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }
    private static void emptyClick(View view) {
        return;
    }

}

/*
 * Fetches the content at a URL the user types and shows it as text. The fetch button rejects an
 * empty field with an inline error and otherwise passes the text to the shared HttpClient. The
 * callback puts the returned body into resultView, or shows a toast on failure. Typing in the
 * field clears the inline error.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.WebPageBinding;

public class WebPageActivity extends BaseActivity {
    public WebPageBinding binding;
    public TextInputEditText urlInput;
    public TextInputLayout urlLayout;
    public ExtendedFloatingActionButton fetchButton;
    public MaterialToolbar toolbar;
    public TextView resultView;

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar=binding.toolbar;
        urlInput=binding.urlInput;
        urlLayout=binding.urlLayout;
        fetchButton=binding.fetchButton;
        resultView=binding.resultText;
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error set by the fetch button as soon as the text changes, so it does
                // not linger while the user fixes the URL.
                urlLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        fetchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = urlInput.getText().toString();
                // Only the empty string is rejected; whitespace-only text or text without a scheme
                // is sent exactly as typed.
                if(url.isEmpty()) {
                    urlLayout.setError("请输入网页链接");
                } else {
                    fetchPage(String.valueOf(urlInput.getText()));
                }
            }
        });
    }

    public final void fetchPage(String url) {
        // Each tap issues a new request through the singleton client; both callbacks write to
        // views or show toasts against this activity.
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // If setting the text throws, the toast reuses the empty-input message rather
                    // than the network-error one.
                    resultView.setText(result);
                   } catch (Exception ex) {
                       ex.printStackTrace();
                       Toast.makeText(WebPageActivity.this, "请输入网页链接", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Exception ex) {
                ex.printStackTrace();
                // Failures reported by the client show a generic network-error toast, and
                // resultView keeps whatever it showed before.
                Toast.makeText(WebPageActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

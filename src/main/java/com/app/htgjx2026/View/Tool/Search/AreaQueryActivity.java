/*
 * Shared screen for three lookups that differ only in title, hint, address and how a reply fills
 * the result lines. onCreate inflates the common layout, copies its views into the public fields,
 * then applies the subclass's title and hint. A button tap checks the input, shows a loading
 * dialog and sends a GET to url(encoded input). A code 200 reply's data object goes to showResult.
 * The result card becomes visible only after showResult returns, and is hidden when the service
 * answers with another code.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AreaQueryBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;

/**
 * The three area lookups (phone attribution, postcode, QQ binding): one input, one query to the
 * service, and three result lines. Subclasses name the title, hint, address and lines.
 */
public abstract class AreaQueryActivity extends BaseActivity {

    public AreaQueryBinding binding;
    public MaterialToolbar toolbar;
    public TextInputLayout inputLayout;
    public TextInputEditText inputText;
    public ExtendedFloatingActionButton queryButton;
    public MaterialCardView resultCard;
    /**
     * This field and the two after it are the three result lines subclasses fill in showResult.
     */
    public TextView areaText;
    public TextView areaCodeText;
    public TextView codeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AreaQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before title() and hint() are applied, because toolbar and inputLayout are null
        // until it does.
        bindViews();
        toolbar.setTitle(title());
        toolbar.setNavigationOnClickListener(v -> finish());
        inputLayout.setHint(hint());
        queryButton.setOnClickListener(this::onQueryClick);
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;
        inputText = binding.inputText;
        queryButton = binding.queryButton;
        resultCard = binding.resultCard;
        areaText = binding.areaText;
        areaCodeText = binding.areaCodeText;
        codeText = binding.codeText;
    }

    private void onQueryClick(View view) {
        String input = String.valueOf(inputText.getText()).trim();
        if (TextUtils.isEmpty(input)) {
            inputLayout.setError("输入内容不能为空");
            return;
        }
        inputLayout.setError(null);
        // Dismissed at the start of both callbacks, before any parsing, so a parse error cannot
        // leave the dialog open.
        AppUtils.showLoadingDialog(this);
        // Uri.encode keeps spaces or & in the input from breaking the query.
        HttpClient.getInstance().get(url(Uri.encode(input)), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") != 200) {
                        resultCard.setVisibility(View.GONE);
                        // getString here throws when msg is missing, and the catch then reports a
                        // parse error instead.
                        Toast.makeText(AreaQueryActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // If showResult throws, the card keeps its earlier visibility and the
                    // parse-error toast appears.
                    showResult(data);
                    resultCard.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(AreaQueryActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(AreaQueryActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This method and hint() are read once in onCreate.
     */
    public abstract String title();

    public abstract String hint();

    /** The service address for the typed text, given URL-encoded. */
    public abstract String url(String input);

    /** Fills areaText, areaCodeText and codeText from the reply's data. */
    public abstract void showResult(JSONObject data) throws JSONException;
}

package com.app.htgjx2026.View.Tool.Search;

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
 * 邮编查询: a place name gives its postcode and area code; a six-digit postcode gives its place.
 */
public class PostCodeActivity extends BaseActivity {

    public AreaQueryBinding binding;
    public MaterialToolbar toolbar;
    public TextInputLayout inputLayout;
    public TextInputEditText inputText;
    public ExtendedFloatingActionButton queryButton;
    public MaterialCardView resultCard;
    public TextView areaText;
    public TextView areaCodeText;
    public TextView codeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AreaQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        toolbar.setTitle("邮编查询");
        toolbar.setNavigationOnClickListener(v -> finish());
        inputLayout.setHint("请输入地名或邮编");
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
        String place = String.valueOf(inputText.getText()).trim();
        if (TextUtils.isEmpty(place)) {
            inputLayout.setError("输入内容不能为空");
            return;
        }
        inputLayout.setError(null);
        AppUtils.showLoadingDialog(this);
        HttpClient.getInstance().get("https://api.example/postcode?q=" + place, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") != 200) {
                        resultCard.setVisibility(View.GONE);
                        Toast.makeText(PostCodeActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    areaText.setText("地区:" + data.getString("province") + " " + data.getString("city"));
                    areaCodeText.setText("区号:" + data.getString("areaCode"));
                    codeText.setText("邮编:" + data.getString("postCode"));
                    resultCard.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(PostCodeActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(PostCodeActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

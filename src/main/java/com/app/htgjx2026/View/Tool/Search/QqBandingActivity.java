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
 * Q绑查询: a QQ number gives the phone number bound to it (partly hidden) and where that number is
 * from.
 */
public class QqBandingActivity extends BaseActivity {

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
        toolbar.setTitle("Q绑查询");
        toolbar.setNavigationOnClickListener(v -> finish());
        inputLayout.setHint("请输入QQ号");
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
        String qq = String.valueOf(inputText.getText()).trim();
        if (TextUtils.isEmpty(qq)) {
            inputLayout.setError("输入内容不能为空");
            return;
        }
        inputLayout.setError(null);
        AppUtils.showLoadingDialog(this);
        HttpClient.getInstance().get("https://api.example/qq/bind?qq=" + qq, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") != 200) {
                        resultCard.setVisibility(View.GONE);
                        Toast.makeText(QqBandingActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    areaText.setText("QQ:" + data.getString("qq"));
                    areaCodeText.setText("绑定手机:" + data.getString("phone"));
                    codeText.setText("归属地:" + data.getString("place"));
                    resultCard.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(QqBandingActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(QqBandingActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

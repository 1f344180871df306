/*
 * Looks up one province's fuel prices and writes them into the screen's text fields. onCreate
 * makes every text change of the province dropdown call loadPrices with the new text. loadPrices
 * puts the province into the format string from RemoteConfig and sends one GET. On a code 200
 * reply it writes the province, the five grades and the update time into the binding; otherwise it
 * shows a toast. Nothing is kept between queries, so each successful reply overwrites the fields
 * of the one before.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityOilPriceBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

/**
 * 全国油价: today's fuel prices (0#, 89#, 92#, 95#, 98#) of the chosen province, from the service
 * at RemoteConfig.getOilPrice() (a format with the province).
 */
public class OilPriceActivity extends BaseActivity {
    /**
     * Set in onCreate before the dropdown listener is attached, so the callbacks below can rely on
     * it.
     */
    public ActivityOilPriceBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOilPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The dropdown only takes a province chosen from its list, so each change of its text is a choice.
        binding.provinceDropdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable province) {
                // Runs after every edit, so each change sends exactly one request; an emptied text
                // still sends one with an empty province.
                loadPrices(province.toString());
            }
        });
    }

    public final void loadPrices(String province) {
        // String.format inserts the province as it is, with no URL encoding.
        HttpClient.getInstance().get(String.format(RemoteConfig.getOilPrice(), province), new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // Any other code ends here with the reply's msg, or the default text when msg
                    // is absent, and the fields keep their earlier values.
                    if (json.getInt("code") != 200) {
                        Toast.makeText(OilPriceActivity.this, json.optString("msg", "查询失败"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // getString throws on a missing key; the catch then shows a parse error, but
                    // fields set before that key keep their new values.
                    JSONObject data = json.getJSONObject("data");
                    binding.provinceText.setText(data.getString("province"));
                    binding.price0Text.setText(data.getString("p0"));
                    binding.price89Text.setText(data.getString("p89"));
                    binding.price92Text.setText(data.getString("p92"));
                    binding.price95Text.setText(data.getString("p95"));
                    binding.price98Text.setText(data.getString("p98"));
                    binding.updateTimeText.setText("更新时间：" + data.getString("time"));
                } catch (JSONException e) {
                    Toast.makeText(OilPriceActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(OilPriceActivity.this, "查询失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

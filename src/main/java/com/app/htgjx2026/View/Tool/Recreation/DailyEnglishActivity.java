/*
 * Fetches one day's sentence when the screen opens and shows its English text, its translation and
 * its picture. loadSentence puts today's date into the configured address and sends one GET. On a
 * code 200 reply it fills the two text views and has Glide load the image into imageToday. Any
 * other outcome shows a toast and leaves the views as they were.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.os.Bundle;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityDailyEnglishBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

/**
 * 每日英语: today's English sentence with its Chinese translation and picture, from the service
 * at RemoteConfig.getDailyEnglish() (a format with today's date, yyyy-MM-dd).
 */
public class DailyEnglishActivity extends BaseActivity {
    public ActivityDailyEnglishBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyEnglishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        loadSentence();
    }

    public final void loadSentence() {
        // Uses the device clock and default time zone, with month and day padded to two digits.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        HttpClient.getInstance().get(String.format(RemoteConfig.getDailyEnglish(), date), new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // A non-200 code shows the service's msg, or the default text, and updates
                    // nothing.
                    if (json.getInt("code") != 200) {
                        Toast.makeText(DailyEnglishActivity.this, json.optString("msg", "获取失败"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    binding.tvEnContent.setText(data.getString("en"));
                    binding.tvZhContent.setText(data.getString("zh"));
                    // A missing "img" throws after both texts were set, so the texts stay while
                    // the parse-error toast shows.
                    Glide.with(DailyEnglishActivity.this).load(data.getString("img")).into(binding.imageToday);
                } catch (JSONException e) {
                    Toast.makeText(DailyEnglishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(DailyEnglishActivity.this, "获取失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Fetches one day's digest when the screen opens and shows it as numbered lines under its picture.
 * loadNews puts today's date into the configured address and sends one GET. On a code 200 reply it
 * joins the news array into one text, puts the reply's date in the toolbar subtitle and has Glide
 * load the image. Other codes, parse errors and network failures end with a toast.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.os.Bundle;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityDayNewspaperBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

/**
 * 每日早报: today's morning news digest, one numbered item a line under its picture, from the
 * service at RemoteConfig.getDayNewspaper() (a format with today's date, yyyy-MM-dd).
 */
public class DayNewspaperActivity extends BaseActivity {
    public ActivityDayNewspaperBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDayNewspaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        loadNews();
    }

    public final void loadNews() {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        HttpClient.getInstance().get(String.format(RemoteConfig.getDayNewspaper(), date), new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.getInt("code") != 200) {
                        Toast.makeText(DayNewspaperActivity.this, json.optString("msg", "获取失败"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    JSONArray items = data.getJSONArray("news");
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < items.length(); i++) {
                        // Numbering starts at 1: items ["a","b"] give "1、a\n2、b\n".
                        text.append(i + 1).append("、").append(items.getString(i)).append("\n");
                    }
                    // The subtitle shows the date the reply carries, not the requested one.
                    binding.toolbar.setSubtitle(data.getString("date"));
                    // trim drops the newline added after the last item; an empty news array gives
                    // an empty text.
                    binding.news.setText(text.toString().trim());
                    Glide.with(DayNewspaperActivity.this).load(data.getString("image")).into(binding.imageToday);
                } catch (JSONException e) {
                    Toast.makeText(DayNewspaperActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(DayNewspaperActivity.this, "获取失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows the twelve two-hour periods of one calendar day, fetched from a remote time service. The
 * shared calendar field holds the day being viewed. It is seeded from launch extras or today, and
 * the previous and next buttons and the date picker only change it and call loadData. loadData
 * shows the spinner, refreshes the date label and requests that day. Back on the UI thread it
 * either toasts an error or hands the JSON to parseSchedule, which builds one map per period and
 * submits the list to the adapter.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.ShichenAdapter;
import unnamed.JsonCallback;
import unnamed.ActivityShichenBinding;

/**
 * 时辰吉凶页面
 * API: https://cn.apihz.cn/api/time/getzddayh.php
 */
public class ShichenActivity extends BaseActivity {

    public ActivityShichenBinding binding;
    public ShichenAdapter adapter;
    /**
     * The one source for the displayed day; only its year, month and day fields are read when
     * building the request and the label.
     */
    public Calendar calendar;
    /**
     * Taken from the binding in setupRecycler, so setupRecycler must run before the first
     * loadData.
     */
    public ProgressBar loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShichenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        getWindow().setStatusBarColor(getResources().getColor(R.color.md_theme_primary));
        
        calendar = Calendar.getInstance();
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // All three extras must be present and not -1, or the calendar stays at the current
            // date; a partial set is ignored.
            int year = extras.getInt("selectedYear", -1);
            int month = extras.getInt("selectedMonth", -1);
            int day = extras.getInt("selectedDay", -1);
            if (year != -1 && month != -1 && day != -1) {
                calendar.set(Calendar.YEAR, year);
                // Extras carry a 1-based month while Calendar.MONTH is 0-based, so selectedMonth 3
                // becomes 2, which Calendar reads as March.
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Order matters: setupRecycler assigns loadingView and the adapter, which loadData and its
        // callbacks use.
        setupRecycler();
        bindClickListeners();
        loadData();
    }

    private void bindClickListeners() {
        binding.btnPrevDay.setOnClickListener(this::onPreviousDayClick);
        binding.btnNextDay.setOnClickListener(this::onNextDayClick);
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShichenAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        loadingView = binding.progressBar;
    }

    private void onPreviousDayClick(View v) {
        // Calendar.add rolls over month and year, so going back from March 1 lands on the last day
        // of February.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        loadData();
    }

    private void onNextDayClick(View v) {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        loadData();
    }

    private void onBackClick(View v) {
        finish();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is what onOptionsItemSelected matches to open the picker.
        menu.add(0, 0, 0, "选择日期")
            .setIcon(R.drawable.date_range)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            showDatePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    private void showDatePicker() {
        // The picker opens on the viewed day; its selection comes back as a millisecond value,
        // which onDateSelected reads in UTC.
        MaterialDatePicker<Long> datePicker = 
            MaterialDatePicker.Builder.datePicker()
            .setTitleText("选择日期")
            .setSelection(calendar.getTimeInMillis())
            .build();

        datePicker.addOnPositiveButtonClickListener(this::onDateSelected);
        datePicker.show(getSupportFragmentManager(), "DATE_PICKER");
    }

    public final void onDateSelected(Long selection) {
        Calendar pickedCalendar = Calendar.getInstance();
        pickedCalendar.setTimeInMillis(selection);
        // Switching the zone to UTC after setting the millis makes the fields read as UTC, which
        // matches how the picker encodes a chosen day at UTC midnight; read in a zone behind UTC,
        // the same value would give the previous day.
        pickedCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        
        // Only the date fields are copied, so the viewed calendar keeps its own time of day and
        // zone.
        calendar.set(Calendar.YEAR, pickedCalendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, pickedCalendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, pickedCalendar.get(Calendar.DAY_OF_MONTH));
        
        loadData();
    }

    public final void loadData() {
        // The content stays hidden until a response or failure arrives; both callbacks restore the
        // two views.
        loadingView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        
        showDateText();

        int year = calendar.get(Calendar.YEAR);
        // Converted to 1-based for the request, the same way showDateText formats it.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Locale.CHINA fixes how %d is rendered, so the query numbers do not depend on the device
        // locale.
        String url = String.format(Locale.CHINA, 
            "https://cn.apihz.cn/api/time/getzddayh.php?id=YOUR_API_ID&key" +
            "=YOUR_API_KEY&nian=%d&yue=%d&ri=%d", 
            year, month, day);

        // The callbacks may run off the main thread, so each one switches to the UI thread with
        // runOnUiThread before touching views.
        HttpClient.getInstance().get(url, new JsonCallback() {
            @Override
            public void onFailure(Exception e) {
                runOnUiThread(() -> showNetworkError(e));
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> handleResponse(result));
            }
            
            private void showNetworkError(Exception e) {
                loadingView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                Toast.makeText(ShichenActivity.this, "网络出错: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            
            private void handleResponse(String result) {
                loadingView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                
                try {
                    JSONObject root = new JSONObject(result);
                    // getInt throws JSONException if the body is not JSON or code is missing or
                    // not numeric, which falls into the parse-error toast below.
                    int code = root.getInt("code");
                    
                    if (code == 200) {
                        Gson gson = new Gson();
                        // The org.json tree is turned back into text and reparsed with Gson
                        // because parseSchedule works on a Gson JsonObject.
                        JsonObject jsonObject = gson.fromJson(root.toString(), JsonObject.class);
                        parseSchedule(jsonObject);
                    } else {
                        // optString returns an empty string when message is absent, so the toast
                        // then shows only its prefix.
                        String msg = root.optString("message");
                        Toast.makeText(ShichenActivity.this, "数据加载失败: " + msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ShichenActivity.this, "数据解析出错", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showDateText() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateText = String.format(Locale.CHINA, "%d年%02d月%02d日", year, month, day);
        binding.dateText.setText(dateText);
    }

    private void parseSchedule(JsonObject jsonObject) {
        try {
            // The twelve prefixes fix both which fields are read and the display order; each
            // period's fields are the prefix plus a digit from 0 to 5.
            String[] keys = {"zi", "chou", "yin", "mao", "chen", "si", "wu", "wei", "shen", "you", "xu", "hai"};
            
            List<Map<String, String>> shichenList = new ArrayList<>();
            
            for (String key : keys) {
                // A period is included only if its 0 field exists; missing periods are skipped, so
                // the list can hold fewer than twelve entries.
                if (jsonObject.has(key + "0")) {
                    Map<String, String> shichenData = new HashMap<>();
                    shichenData.put("name", jsonObject.get(key + "0").getAsString());
                    // Fields 1 to 3 are read without a has check; if one is missing, get returns
                    // null and the exception lands in the catch below, so nothing is submitted for
                    // that day.
                    shichenData.put("jixiong", jsonObject.get(key + "1").getAsString());
                    shichenData.put("timeRange", jsonObject.get(key + "2").getAsString());
                    shichenData.put("shensha", jsonObject.get(key + "3").getAsString());
                    
                    if (jsonObject.has(key + "4")) {
                        // Values are pipe-separated; a field like a|b|c is shown as a b c.
                        String yi = jsonObject.get(key + "4").getAsString().replace("|", " ");
                        shichenData.put("yi", yi);
                    }
                    if (jsonObject.has(key + "5")) {
                        String ji = jsonObject.get(key + "5").getAsString().replace("|", " ");
                        shichenData.put("ji", ji);
                    }
                    
                    shichenList.add(shichenData);
                }
            }
            // The whole list replaces the adapter's contents in one call, only after every period
            // has parsed.
            adapter.submitList(shichenList);
        } catch (Exception e) {
            Toast.makeText(this, "数据解析错误: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}

/*
 * Shows the Chinese almanac for one day. The calendar field holds the chosen date, and every path
 * that changes it ends in loadAlmanac: the previous/next buttons, the date picker and the first
 * run in onCreate. loadAlmanac copies the date into selectedYear/Month/Day, updates the header and
 * requests that day's data over HTTP. The callbacks return to the UI thread, check the response
 * code and pass the parsed object to fillAlmanac, which sets a text view only for each key that is
 * present. The shichen button forwards the selected fields, so it always uses the date most
 * recently loaded.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CalendarBinding;
import unnamed.HttpClient;
import unnamed.JsonCallback;

/**
 * 黄历：按所选日期调用 getzdday.php，填充农历日期、干支与星期、
 *       宜/忌/冲煞/星座/节气/六曜/十二神/彭祖/胎神。
 * 切换日期时重新请求。
 */
public class CalendarActivity extends BaseActivity {

    /**
     * The three %d slots are filled in the order year, month, day with no zero padding. Calendar
     * month index 2 is sent as yue=3, because loadAlmanac has already made it 1-based.
     */
    private static final String API_URL =
            "https://cn.apihz.cn/api/time/getzdday.php" +
            "?id=YOUR_API_ID&key=YOUR_API_KEY" +
            "&nian=%d&yue=%d&ri=%d";

    // ── 绑定 ──────────────────────────────────────────────────────
    public CalendarBinding binding;

    // ── 视图引用 ──────────────────────────────────────────────────
    public MaterialToolbar toolbar;
    /**
     * This view is looked up with findViewById rather than through the binding. It is shown when a
     * request starts and hidden by both callbacks.
     */
    public ProgressBar progressBar;

    // ── 数据 ──────────────────────────────────────────────────────
    public Calendar calendar;
    /**
     * These are written only by loadAlmanac. The month is 1-based here, unlike Calendar.MONTH.
     */
    public int selectedYear, selectedMonth, selectedDay;

    // ══════════════════════════════════════════════════════════════
    // 生命周期
    // ══════════════════════════════════════════════════════════════

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Colours the status bar with the theme's primary colour so it matches the toolbar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.md_theme_primary));

        // Starts at the current moment in the device time zone. Only the year, month and day
        // fields are read later.
        calendar = Calendar.getInstance();

        // initViews must run before loadAlmanac, because loadAlmanac calls
        // progressBar.setVisibility.
        initViews();
        initClickListeners();
        loadAlmanac();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected checks for. SHOW_AS_ACTION_ALWAYS keeps the
        // icon on the toolbar instead of in the overflow menu.
        menu.add(Menu.NONE, 0, Menu.NONE, "选择日期")
                .setIcon(R.drawable.date_range)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 is the date item added in onCreateOptionsMenu. Every other item goes to the
        // superclass.
        if (item.getItemId() == 0) {
            showDatePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ══════════════════════════════════════════════════════════════
    // 初始化
    // ══════════════════════════════════════════════════════════════

    private void initViews() {
        progressBar = findViewById(R.id.progress_bar);

        toolbar = binding.toolbar;
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu's date item
        // appears.
        setSupportActionBar(toolbar);
    }

    private void initClickListeners() {
        binding.prevDayButton.setOnClickListener(this::onPrevDayClick);
        binding.nextDayButton.setOnClickListener(this::onNextDayClick);
        binding.shichenButton.setOnClickListener(this::onShichenClick);
    }

    // ══════════════════════════════════════════════════════════════
    // 点击事件
    // ══════════════════════════════════════════════════════════════

    private void onPrevDayClick(View v) {
        // Calendar.add rolls across month and year edges. Stepping back from day 1 of month index
        // 0 lands on the last day of month index 11 of the previous year.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        loadAlmanac();
    }

    private void onNextDayClick(View v) {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        loadAlmanac();
    }

    private void onShichenClick(View v) {
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(this, ShichenActivity.class);
        // These keys are read by ShichenActivity. The month passed is the 1-based value.
        intent.putExtra("selectedYear",  selectedYear);
        intent.putExtra("selectedMonth", selectedMonth);
        intent.putExtra("selectedDay",   selectedDay);
        startActivity(intent);
    }

    private void onBackClick(View v) { finish(); }

    // ══════════════════════════════════════════════════════════════
    // 核心逻辑
    // ══════════════════════════════════════════════════════════════

    private void updateDateText() {
        // %02d pads the month and day to two digits, so month 3, day 5 shows as 03月05日.
        String formatted = String.format(Locale.CHINA,
                "%d年%02d月%02d日", selectedYear, selectedMonth, selectedDay);
        binding.dateText.setText(formatted);
    }

    public final void onDateSelected(Long selection) {
        // The picker's selection is midnight UTC in milliseconds. Reading it with a UTC calendar
        // recovers the picked day whatever the device zone. Only the date fields are copied, so
        // the time of day in calendar stays as it was.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(selection);
        calendar.set(Calendar.YEAR,         c.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH,        c.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        loadAlmanac();
    }

    public final void loadAlmanac() {
        selectedYear  = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives the 1-based month the URL and the date
        // text use.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay   = calendar.get(Calendar.DAY_OF_MONTH);

        progressBar.setVisibility(View.VISIBLE);
        updateDateText();

        String url = String.format(Locale.CHINA, API_URL,
                selectedYear, selectedMonth, selectedDay);

        // Every UI change in both callbacks is wrapped in runOnUiThread, so neither callback
        // touches views directly.
        HttpClient.getInstance().get(url, new JsonCallback() {
            @Override
            public void onSuccess(String json) {
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject root = new JSONObject(json);
                        // getInt throws JSONException when "code" is missing or not numeric. The
                        // catch below then shows the parse-error toast.
                        if (root.getInt("code") == 200) {
                            // The response is re-parsed with Gson so that fillAlmanac can read its
                            // fields as top-level keys of the response.
                            JsonObject data = new Gson().fromJson(root.toString(), JsonObject.class);
                            fillAlmanac(data);
                        } else {
                            Toast.makeText(CalendarActivity.this,
                                    "数据加载失败: " + root.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(CalendarActivity.this, "数据解析出错", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(CalendarActivity.this,
                            "网络出错: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
                // Logged outside the UI runnable, on whatever thread delivered the failure.
                e.printStackTrace();
            }
        });
    }

    public final void showDatePicker() {
        MaterialDatePicker<Long> picker =
                MaterialDatePicker.Builder.datePicker()
                        .setTitleText("选择日期")
                        .setSelection(calendar.getTimeInMillis() + calendar.getTimeZone().getOffset(calendar.getTimeInMillis()))
                        .build();
        // The listener receives the selection untyped, hence the cast to Long.
        picker.addOnPositiveButtonClickListener(selection -> onDateSelected((Long) selection));
        picker.show(getSupportFragmentManager(), "DATE_PICKER");
    }

    // ══════════════════════════════════════════════════════════════
    // 填充界面
    // ══════════════════════════════════════════════════════════════

    public final void fillAlmanac(JsonObject data) {
        // getAsString throws on values that are not primitives. The catch covers every field, and
        // any views set before the failure keep their new text.
        try {
            // 农历日期
            if (data.has("nyue") && data.has("nri")) {
                // The lunar month and day strings are joined with no separator. When a key is
                // missing, its view keeps the text from the previously loaded day.
                String lunar = data.get("nyue").getAsString() + data.get("nri").getAsString();
                binding.lunarDateText.setText(lunar);
            }

            // 干支 + 星期
            if (data.has("ganzhinian") && data.has("ganzhiyue")
                    && data.has("ganzhiri") && data.has("xingqi")) {
                // All four keys must be present. Otherwise the line keeps its previous text. The
                // three stem-branch strings are joined directly, and the weekday follows after a
                // space.
                String gz = data.get("ganzhinian").getAsString()
                        + data.get("ganzhiyue").getAsString()
                        + data.get("ganzhiri").getAsString();
                binding.ganzhiText.setText(gz + " " + data.get("xingqi").getAsString());
            }

            // 宜
            if (data.has("yi")) {
                binding.yiText.setText(data.get("yi").getAsString());
            }

            // 忌
            if (data.has("ji")) {
                binding.jiText.setText(data.get("ji").getAsString());
            }

            // 冲煞
            if (data.has("xiangchong")) {
                binding.chongText.setText(data.get("xiangchong").getAsString());
            }

            // 星座
            if (data.has("xingzuo")) {
                binding.xingzuoText.setText(data.get("xingzuo").getAsString());
            }

            // 节气
            if (data.has("jieqi")) {
                binding.jieqiText.setText(data.get("jieqi").getAsString());
            }

            // 六曜
            if (data.has("liuyao")) {
                binding.liuyaoText.setText(data.get("liuyao").getAsString());
            }

            // 十二神
            if (data.has("shiershen")) {
                binding.shiershenText.setText(data.get("shiershen").getAsString());
            }

            // 彭祖
            if (data.has("pengzu")) {
                binding.pengzuText.setText(data.get("pengzu").getAsString());
            }

            // 胎神
            if (data.has("taishen")) {
                binding.taishenText.setText(data.get("taishen").getAsString());
            }

        } catch (Exception e) {
            // Shown on the UI thread, because fillAlmanac is only called from inside
            // runOnUiThread.
            Toast.makeText(this, "数据解析错误", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}

/*
 * Shows historical events for a calendar day, scraped from a web page with Jsoup and laid out in a
 * two-column staggered grid. On start it loads the page at RemoteConfig.getHistory(); picking a
 * date loads the same address with the day's MMdd and ".html" appended. Both loaders run on a
 * worker thread and turn each ".tih-list .tih-item" element into a map with name, content, img and
 * time keys. They then replace the shared items list on the UI thread and notify the adapter.
 * Tapping a row opens a dialog with its content text.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import unnamed.AppUtils;
import unnamed.HistoryAdapter;
import unnamed.HistoryBinding;
import unnamed.RemoteConfig;

public class HistoryActivity extends BaseActivity {
    public HistoryBinding binding;
    public MaterialToolbar toolbar;
    public SubtitleCollapsingToolbarLayout collapsingToolbar;
    public ExtendedFloatingActionButton addButton;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    /**
     * Rows given to the adapter. The loaders refill this same instance on the UI thread rather
     * than reassigning it.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run first, because setupRecycler uses the views it assigns.
        bindViews();
        setupRecycler();
    }
    private void bindViews(){
        toolbar=binding.toolbar;
        collapsingToolbar=binding.collapsingToolbar;

        /* 设置 Toolbar */
        setSupportActionBar(toolbar);

        addButton=binding.floatingButton;
        refreshLayout=binding.refreshLayout;
        recyclerView=binding.recyclerView;
    }
    /* 返回按钮 */
    private void onBackClick(View v){
        finish();
    }

    /* 悬浮按钮：选择日期 */
    private void onAddClick(View v){
        showDatePicker();
    }

    /* 条目点击 */
    private void onItemClick(View view, int pos, HashMap<String, Object> item){
        // Shows only the content key of the tapped row.
        AppUtils.showMessageDialog(this,"事件概况",String.valueOf(item.get("content")), 1);
    }
    private void setupRecycler(){
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // Today's date in the device's default time zone, unlike the picker formats below, which
        // use UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("今天日期: yyyy年MM月dd日");
        String date = sdf.format(new Date());
        collapsingToolbar.setSubtitle(date);
        addButton.setOnClickListener(this::onAddClick);
        adapter = new HistoryAdapter(items);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, so the manager does not move items on
        // its own to close gaps.
        layoutManager.setGapStrategy(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Span assignments are dropped on every scroll callback, so rows are placed into
                // columns afresh as the list moves.
                layoutManager.invalidateSpanAssignments();
            }
        });
        // The adapter hands back the row as a plain object; it is cast back to the map type the
        // loaders build.
        adapter.setOnItemClickListener((v, pos, item) -> onItemClick(v,pos,(HashMap<String, Object>) item));
        /* 优化配置 */
        recyclerView.setItemViewCacheSize(999);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The first load starts as soon as the list is wired, using the page at the base address.
        fetchHistory();
    }

    /* 加载今天的历史事件 */
    private void fetchHistory(){
        // The loading dialog is dismissed on both the success path and the IOException path.
        AppUtils.showLoadingDialog(this);
        // The worker thread fills its own list. The shared list is replaced and the adapter is told
        // about the change on the UI thread only after every row has been parsed.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<HashMap<String, Object>> loaded = new ArrayList<>();
                    // Jsoup.connect(...).get() blocks on the network, so it runs on this worker
                    // thread. Each matched item supplies a dt title and a dd holding the
                    // description and an optional image.
                    for (Element item : (Iterable<Element>) Jsoup.connect(RemoteConfig.getHistory()).get().select(".tih-list .tih-item")) {
                        Element dtElement = item.selectFirst("dt");
                        Element ddElement = item.selectFirst("dd");
                        Element descElement = ddElement.selectFirst(".desc");
                        Element imgElement = ddElement.selectFirst(".item-img");
                        ddElement.selectFirst(".read-btn");
                        // 提取标题（去除序号和日期）
                        String rawTitle = dtElement.text();
                        String title = cleanTitle(rawTitle); // 清理标题
                        // 提取描述
                        String desc = descElement.text();
                        // 提取图片URL
                        String imgUrl = null;
                        // Prefers data-src over src. If neither attribute is set, or there is no
                        // image element, img stays null.
                        if (imgElement != null) {
                            if (!imgElement.attr("data-src").isEmpty()) {
                                // 优先使用 data-src 属性（懒加载图片）
                                imgUrl = imgElement.attr("data-src");
                            } else if (!imgElement.attr("src").isEmpty()) {
                                // 如果没有 data-src，使用 src 属性
                                imgUrl = imgElement.attr("src");
                            }
                        }
                        // 提取年份前缀
                        String yearPrefix = extractYearPrefix(rawTitle);
                        // onItemClick reads the content key, so the key names must stay in step
                        // with it.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("name",title);
                        hashMap.put("content",desc);
                        hashMap.put("img",imgUrl);
                        hashMap.put("time",yearPrefix);
                        loaded.add(hashMap);
                    }
                    // Dismissed before the UI update is posted.
                    AppUtils.dismissCurrentDialog();
                    runOnUiThread(new Runnable() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void run() {
                            items.clear();
                            items.addAll(loaded);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (IOException e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(HistoryActivity.this,"配置出错",Toast.LENGTH_SHORT).show());

                }

            }
        });
        thread.start();
    }

    public final void showDatePicker(){
        MaterialDatePicker.Builder<Long> pickerBuilder =
                MaterialDatePicker.Builder.datePicker();
        // Opens the picker on the current moment in milliseconds.
        pickerBuilder.setSelection(Calendar.getInstance().getTimeInMillis());

        MaterialDatePicker<Long> picker = pickerBuilder.build();

        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                onDateSelected((Long) selection);
            }

            // Both formats use UTC so the local offset does not shift the picked day. Picking 1
            // March gives subtitle text for 03月01日 and the key "0301".
            public void onDateSelected(Long selection){
                Date date = new Date(selection);
                SimpleDateFormat sdf =
                        new SimpleDateFormat("当前日期: MM月dd日", Locale.getDefault());
                // The picker's selection is midnight UTC of the picked day.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String text = sdf.format(date);
                System.out.println(text);
                if (getSupportActionBar()!=null) getSupportActionBar().setSubtitle(text);
                getSupportActionBar().setSubtitle(text);
                SimpleDateFormat sdf1 =
                        new SimpleDateFormat("MMdd", Locale.getDefault());
                sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                // DateFormat.format accepts a Long as epoch milliseconds, so the raw selection can
                // be passed directly.
                loadHistory(sdf1.format(selection),selection);
            }
        });

        picker.show(HistoryActivity.this.getSupportFragmentManager(), "DATE_PICKER");
    }
    /**
     * 提取标题,去除序号和日期
     */
    public final String cleanTitle(String rawTitle) {
        // 去除前面的序号（如 "272."）
        String title = rawTitle.replaceAll("^\\d+\\.\\s*", "");

        // 去除前面的日期（如 "1815年-" 或 "1121年-"）
        Pattern pattern = Pattern.compile("\\d{4}年-");
        // find() is not anchored, so the text is cut at the first four-digit year followed by 年-
        // anywhere in it. "272. 1815年-X" becomes "1815年-X" after the first step and "X" here. A
        // three-digit year such as 618年- does not match and stays.
        Matcher matcher = pattern.matcher(title);
        if (matcher.find()) {
            title = title.substring(matcher.end()).trim();
        }

        return title;
    }

    /**
     * 提取年份前缀（如 "1815年"）
     */
    public final String extractYearPrefix(String rawTitle) {
        // 匹配年份模式：数字+年
        Pattern pattern = Pattern.compile("(\\d{4})年");
        // group(0) is the whole match including 年, so "272. 1815年-X" gives "1815年". If there is no
        // four-digit year followed by 年, the result is "".
        Matcher matcher = pattern.matcher(rawTitle);

        if (matcher.find()) {
            return matcher.group(0); // 返回匹配到的年份字符串
        }

        return "";
    }

    /* 根据日期加载历史 */
    public final void loadHistory(String date,Long selection){
        // Sets the subtitle synchronously, then fetches on a worker thread in the same way as
        // fetchHistory.
        AppUtils.showLoadingDialog(this);


        SimpleDateFormat subtitleFormat = new SimpleDateFormat("当前选择: yyyy年MM月dd日");
        // Formatted in UTC, matching the date key built from the same selection.
        subtitleFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        collapsingToolbar.setSubtitle( subtitleFormat.format(new Date(selection)));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<HashMap<String, Object>> loaded = new ArrayList<>();
                    // date is the four-digit month-day key, such as "0301", appended to the base
                    // address together with ".html". The parsing below matches fetchHistory item
                    // for item.
                    for (Element item : (Iterable<Element>) Jsoup.connect(RemoteConfig.getHistory()+date+".html").get().select(".tih-list .tih-item")) {
                        Element dtElement = item.selectFirst("dt");
                        Element ddElement = item.selectFirst("dd");
                        Element descElement = ddElement.selectFirst(".desc");
                        Element imgElement = ddElement.selectFirst(".item-img");
                        ddElement.selectFirst(".read-btn");
                        // 提取标题（去除序号和日期）
                        String rawTitle = dtElement.text();
                        String title = cleanTitle(rawTitle); // 清理标题
                        // 提取描述
                        String desc = descElement.text();
                        // 提取图片URL
                        String imgUrl = null;
                        if (imgElement != null) {
                            if (!imgElement.attr("data-src").isEmpty()) {
                                // 优先使用 data-src 属性（懒加载图片）
                                imgUrl = imgElement.attr("data-src");
                            } else if (!imgElement.attr("src").isEmpty()) {
                                // 如果没有 data-src，使用 src 属性
                                imgUrl = imgElement.attr("src");
                            }
                        }
                        // 提取年份前缀
                        String yearPrefix = extractYearPrefix(rawTitle);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("name",title);
                        hashMap.put("content",desc);
                        hashMap.put("img",imgUrl);
                        hashMap.put("time",yearPrefix);
                        loaded.add(hashMap);
                    }
                    AppUtils.dismissCurrentDialog();
                    runOnUiThread(new Runnable() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void run() {
                            // Rows are replaced only after the whole page has been parsed, so a
                            // failed fetch leaves the previous day's rows in place.
                            items.clear();
                            items.addAll(loaded);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (IOException e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(HistoryActivity.this,"配置出错",Toast.LENGTH_SHORT).show());

                }

            }
        });
        thread.start();
    }

}

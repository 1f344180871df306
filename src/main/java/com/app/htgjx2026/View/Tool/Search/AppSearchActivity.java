/*
 * Runs a query and keeps a search history: a query from the input, the toolbar menu or a history
 * chip reveals the result area, builds a single "纯净区" tab whose page TabPagerAdapter makes from
 * the query, and records the query. History is a JSON array of maps keyed "标题", stored under
 * "history" in the private "app_history" preferences; loadHistoryChips turns it into chips once in
 * onCreate, saveHistory prepends new queries, and clearing empties both chips and storage. As
 * chips are built only at creation, a query saved now appears as a chip the next time the screen
 * opens.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppSearchBinding;
import unnamed.GsonHolder;
import unnamed.TabPagerAdapter;

public class AppSearchActivity extends BaseActivity {

    public AppSearchBinding binding;

    // 视图引用
    public MaterialToolbar toolbar;
    public ChipGroup chipGroup;
    public TextInputEditText searchInput;
    public LinearLayout hintLayout;
    public LinearLayout resultLayout;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TextView clearHistoryView;
    public ExtendedFloatingActionButton searchFab;

    // Tab 标题列表
    public List<String> tabTitles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        chipGroup = binding.chipGroup;
        searchInput = binding.searchInput;
        tabLayout = binding.tabLayout;
        hintLayout = binding.hintLayout;
        resultLayout = binding.resultLayout;
        viewPager = binding.viewPager;
        clearHistoryView = binding.clearHistoryView;
        searchFab = binding.searchFab;
    }

    private void setupListeners() {
        // 返回按钮点击
        toolbar.setNavigationOnClickListener(this::onBackClick);

        // 搜索按钮点击
        searchFab.setOnClickListener(this::onSearchClick);

        // 加载搜索历史标签
        loadHistoryChips();

        // 清除历史点击
        clearHistoryView.setOnClickListener(this::onClearHistoryClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    private void onClearHistoryClick(View view) {
        // Removes the chips on screen and overwrites the stored history with an empty JSON array,
        // which both readers then parse as an empty list.
        chipGroup.removeAllViews();
        SharedPreferences preferences = getSharedPreferences("app_history", Activity.MODE_PRIVATE);
        preferences.edit().putString("history", "[]").apply();
    }

    private void onHistoryClick(HashMap<String, String> item, View view) {
        // Repeats the steps of performSearch with the chip's text, except that the text is neither
        // trimmed nor checked for emptiness.
        searchInput.setText(String.valueOf(item.get("标题")));
        tabLayout.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        setupTabs(String.valueOf(item.get("标题")));
        saveHistory(String.valueOf(item.get("标题")));
    }

    /**
     * Returning true consumes the long press, so it neither triggers the click nor does anything
     * else.
     */
    public static boolean onHistoryLongClick(View v) {
        return true;
    }

    /**
     * 从 SharedPreferences 加载搜索历史并添加到 ChipGroup。
     */
    private void loadHistoryChips() {
        final Gson gson = new Gson();
        SharedPreferences preferences = getSharedPreferences("app_history", Activity.MODE_PRIVATE);
        String history = preferences.getString("history", "[]");
        ArrayList<HashMap<String, String>> list =
                gson.fromJson(history, new TypeToken<ArrayList<HashMap<String, String>>>() {}.getType());
        // fromJson can return null, for instance when the stored text is the JSON literal null; an
        // empty list is used instead and no chips are made.
        if (list == null) list = new ArrayList<>();
        for (final HashMap<String, String> items : list) {
            // Inflated against chipGroup but not attached, so addView below adds it; the click
            // captures this chip's own map so each chip re-runs its own query.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_tool_chip, chipGroup, false);
            chip.setText(String.valueOf(items.get("标题")));
            chip.setOnClickListener(v -> onHistoryClick(items, v));
            chip.setOnLongClickListener(AppSearchActivity::onHistoryLongClick);
            chipGroup.addView(chip);
        }
    }

    /**
     * 保存搜索记录到历史（去重）。
     */
    private void saveHistory(String text) {
        final Gson gson = GsonHolder.getGson();
        SharedPreferences preferences = getSharedPreferences("app_history", Activity.MODE_PRIVATE);
        String history = preferences.getString("history", "[]");
        ArrayList<HashMap<String, String>> list =
                gson.fromJson(history, new TypeToken<ArrayList<HashMap<String, String>>>() {}.getType());
        if (list == null) list = new ArrayList<>();
        for (final HashMap<String, String> items : list) {
            // Any stored map with the text as a value counts as a duplicate and nothing is
            // written, so repeating an old query does not move it to the front. Example: with
            // [{"标题":"a"}] stored, saving "b" writes [{"标题":"b"},{"标题":"a"}], while saving "a"
            // leaves it unchanged.
            if (items.containsValue(text)) return; // 已存在则不重复保存
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("标题", text);
        list.add(0, map); // 添加到头部
        preferences.edit().putString("history", gson.toJson(list)).apply();
    }

    /**
     * 设置 Tab 分页：添加"纯净区"Tab 并绑定 ViewPager 适配器。
     */
    public final void setupTabs(String searchText) {
        tabTitles.clear();
        // 添加"纯净区"Tab
        tabTitles.add("纯净区");

        // 设置 ViewPager 适配器
        RecyclerView.Adapter adapter = new TabPagerAdapter(this, tabTitles, searchText);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 将 TabLayout 与 ViewPager2 关联
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            onConfigureTab(tab, position);
        }).attach();
    }

    /**
     * 配置每个 Tab 的标题。
     */
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(tabTitles.get(position));
            return;
        }
        tab.setText(tabTitles.get(position));
    }

    /**
     * 执行搜索：校验输入、显示结果区域、设置 Tab、保存历史。
     */
    public final void performSearch() {
        String query = searchInput.getText().toString().trim();
        // The trimmed input is checked, so a query of only spaces gets the toast and changes
        // nothing on screen.
        if (query.isEmpty()) {
            Toast.makeText(this, "搜索内容为空", Toast.LENGTH_SHORT).show();
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        // 隐藏提示区域，显示结果区域
        hintLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        // 初始化 Tab 分页
        setupTabs(query);
        // 保存搜索历史
        saveHistory(query);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is what onOptionsItemSelected matches to run performSearch, the same action as
        // the floating button.
        menu.add(0, 0, 0, "搜索").setIcon(R.drawable.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == 0){
            performSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

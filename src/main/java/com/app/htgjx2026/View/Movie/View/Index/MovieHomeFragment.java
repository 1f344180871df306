/*
 * Runs the movie home screen. It loads the list of playback sources, picks the one saved as the
 * home source, fetches that source's category list and builds a pager with a fixed home page
 * followed by one page per category. Loading is asynchronous and re-entrant: onCreateView reaches
 * loadSources, which calls fetchSourceList when sites are not ready, and the config callback sets
 * the flags and calls loadSources again. From there loadCategories fills categories and setupPager
 * rebuilds the adapter and tabs. The source card and the floating button open pickers that feed
 * back into loadCategories or move the pager. viewPager, fab and prefs are static, so they are
 * shared with static callbacks and reused across instances.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.View.Movie.View.Home.FirstFragment;
import com.app.htgjx2026.View.Movie.View.Movie.MoviePage;
import com.app.htgjx2026.View.Movie.View.Movie.MovieSearchCourseActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ConfigManager;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.InsetsListenerHelper;
import unnamed.MovieHomeBinding;

public class MovieHomeFragment extends Fragment {
    public MovieHomeBinding binding;
    public SearchBar searchBar;
    public MaterialCardView sourceCard;
    public TabLayout tabLayout;
    /**
     * Static so that the static onPagePicked callback can move it. The pager is rebound on each
     * onCreateView.
     */
    public static ViewPager2 viewPager;
    public static ExtendedFloatingActionButton fab;
    public static SharedPreferences prefs;
    /**
     * Set once the source config has loaded, or when loading fails with the "-1" error. It gates
     * both loadSources and the source card.
     */
    public boolean sitesReady = false;
    /**
     * Categories of the current source, each a map with name, id and pid. Index i here is pager
     * page i + 1, because page 0 is the home page.
     */
    public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> apiList = new ArrayList<>();
    /**
     * Stays false until a full config success. While it is false, each loadSources call opens the
     * loading dialog.
     */
    public boolean loadingDone = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MovieHomeBinding.inflate(getLayoutInflater());
        bindViews();
        setupListeners();
        return binding.getRoot();
    }
    private void bindViews() {
        searchBar = binding.searchBar;
        sourceCard = binding.cardView;
        tabLayout = binding.tab;
        viewPager = binding.viewpager;
        fab = binding.fab;
    }
    private void setupListeners() {
        AppConfig.applySettings();
        searchBar.setNavigationOnClickListener(MovieHomeFragment::openDrawer);
        // prefs is created only on first use and then kept for later instances because the field
        // is static.
        if(prefs == null){
            prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        }
        prefs.edit().putString("API_URL", "https://config.example/sources/TV.json").apply();
        sourceCard.setOnClickListener(this::onSourceCardClick);
        loadSources();
        fab.setOnClickListener(this::showCategoryPicker);
        searchBar.setOnClickListener(this::openSearch);
    }
    /**
     * Runs twice on a cold start: first it starts the config fetch, then it runs again from the
     * fetch callback once sitesReady is true.
     */
    private void loadSources() {
        if(!loadingDone){
            AppUtils.showLoadingDialog(getContext());
        }
        if(sitesReady){
            AppUtils.dismissCurrentDialog();
            String home_api = prefs.getString("HOME_API", "");
            if(home_api==null){
                loadCategories(0);
            }else{
                // Loads every source whose key equals the saved HOME_API. With no match, no
                // categories load and the pager stays as it was.
                for(int a = 0 ; a < ConfigManager.getInstance().getApiList().size(); a++){
                    HashMap<String, Object> api = ConfigManager.getInstance().getApiList().get(a);
                    String key = String.valueOf(api.get("key"));
                    if(key.equals(home_api)){
                        loadCategories(a);
                    }
                }
            }
        }else{
            fetchSourceList();
        }
    }
    private void onSourceCardClick(View source) {
        // 处理点击事件，打开源选择页面
        if (sitesReady) {
            showSourcePicker();
        } else {
            Toast.makeText(getContext(), "数据源未加载，长按刷新或切换订阅", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Relies on the hosting MovieIndexActivity having set its static drawerLayout.
     */
    private static void openDrawer(View fab) {
        MovieIndexActivity.drawerLayout.openDrawer(GravityCompat.START);
    }
    private void openSearch(View fab) {
        startActivity(new Intent(getContext(), MovieSearchCourseActivity.class));
    }
    private void showCategoryPicker(View fab) {
        // The labels follow the order of categories, so label i corresponds to pager page i + 1.
        String[] items = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            HashMap<String, Object> category = categories.get(i);
            items[i] = String.valueOf(category.get("name"));
        }
        // With no categories loaded yet, a toast appears instead of an empty dialog.
        if(categories.size() > 0){
            new MaterialAlertDialogBuilder(getContext())
                    .setTitle("选择分类")
                    .setPositiveButton("确定", (dialog, which) -> onPagePicked(dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog, which))
                    .setSingleChoiceItems(items, 0, null)
                    .create()
                    .show();
        }else{
            Toast.makeText(getContext(), "暂无可用数据源", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The checked row is read from the dialog's list rather than from the click index. Row 0
     * preselects the first category.
     */
    private static void onPagePicked(DialogInterface dialogInterface, int i) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        ListView listView = dialog.getListView();
        int position = listView.getCheckedItemPosition();
        // The offset of 1 skips the home page. For example, picking the third category, row 2,
        // shows page 3.
        if (position != ListView.INVALID_POSITION) {
            // 选择了有效位置
            viewPager.setCurrentItem(position + 1, true);
        }
    }
    private static void onCancelClick(DialogInterface dialogInterface, int i) {
        // 用户点击了取消按钮
    }
    public static void onCancelDialog(DialogInterface dialogInterface, int i) {
        // 用户点击了取消按钮
    }
    /**
     * An "-1" error is treated as usable. sitesReady is set and loading continues, but loadingDone
     * stays false. Any other error dismisses the loading dialog and shows a toast, and sitesReady
     * stays false, so the source card keeps its not-loaded message.
     */
    public final void fetchSourceList() {
        // The callbacks run after this returns and call loadSources again on success or on the
        // "-1" error, which continues the chain.
        ConfigManager.getInstance().loadConfig(false, new ConfigManager.ConfigCallback() {
            @Override
            public void onSuccess() {
                sitesReady = true;
                loadingDone = true;
                loadSources();
            }
            @Override
            public void onError(String error) {
                if(error.equals("-1")){
                    sitesReady = true;
                    loadSources();
                }else{
                    AppUtils.dismissCurrentDialog();
                    Toast.makeText(getContext(),error, Toast.LENGTH_SHORT).show();
                }
            }
        }, requireActivity());
    }
    public final void showSourcePicker() {
        ArrayList<HashMap<String, Object>> s = ConfigManager.getInstance().getApiList();
        String[] items = new String[s.size()];
        String home_api = prefs.getString("HOME_API", "");
        // Defaults to row 0 when no source key matches HOME_API.
        int index = 0;
        // For each source, the inner scan leaves index at the last source whose key equals
        // HOME_API, so that row is preselected. The outer pass collects the display names.
        for(int i = 0 ; i < s.size() ; i++){
            if(home_api!=null){
                for(int a = 0 ; a < ConfigManager.getInstance().getApiList().size(); a++){
                    HashMap<String, Object> api1 = ConfigManager.getInstance().getApiList().get(a);
                    String key = String.valueOf(api1.get("key"));
                    if(key.equals(home_api)){
                        index = a;
                    }
                }
            }
            HashMap<String, Object> api = s.get(i);
            items[i] = String.valueOf(api.get("name"));
        }
        // An empty source list shows a toast instead of a dialog.
        if(s.size() > 0){
            new MaterialAlertDialogBuilder(getContext())
                    .setTitle("选择播放源")
                    .setPositiveButton("确定", (dialog, which) -> onSourceChosen(s, dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> onCancelDialog(dialog, which))
                    .setSingleChoiceItems(items, index, null)
                    .create()
                    .show();
        }else{
            Toast.makeText(getContext(), "暂无可用数据源", Toast.LENGTH_SHORT).show();
        }

    }
    public final void onSourceChosen(ArrayList<HashMap<String, Object>> s, DialogInterface dialogInterface, int i) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        ListView listView = dialog.getListView();
        int position = listView.getCheckedItemPosition();
        // Categories reload for the chosen row first, and then that source is handed to
        // ConfigManager as the new home source.
        if (position != ListView.INVALID_POSITION) {
            loadCategories(position);
            ConfigManager.getInstance().saveHomeApi(s.get(position));
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 监听 ViewPager 的 WindowInsets
        InsetsListenerHelper.setInsetsListener(viewPager, this::applyInsets);
    }
    /**
     * Fetches the source's "api" address, parses its "class" array into categories, then rebuilds
     * the pager. position indexes ConfigManager's api list.
     */
    public final void loadCategories(int position) {
        // Cleared before the request, so a failed or partial load leaves only what this call adds.
        categories.clear();
        AppUtils.showLoadingDialog(getContext());
        // 发送请求获取网络源
        HttpClient.getInstance().get(String.valueOf(ConfigManager.getInstance().getApiList().get(position).get("api")), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                // 解析 JSON 数据
                try {
                    JSONObject s = new JSONObject(response);
                    JSONArray s1  = s.getJSONArray("class");
                    // The source's own category names act as a filter. When the list is non-empty,
                    // only matching entries from the response are kept.
                    ArrayList<String> s2 = (ArrayList<String>) ConfigManager.getInstance().getApiList().get(position).get("categories");

                    // 遍历 categories 数组
                    if(!s2.isEmpty()){
                        // The outer loop runs over the configured names, so the result follows the
                        // configured order. With the configured list ["B","A"] and a response of A
                        // then B, the result is B, A. A name that matches twice in the response is
                        // added twice.
                        for (String categoryName : s2) {
                            for (int i = 0; i < s1.length(); i++) {
                                JSONObject category = s1.getJSONObject(i);
                                String varietyName = category.getString("type_name");
                                String typeId = category.getString("type_id");
                                // pid is read from type_id, the same field as id.
                                String typePid = category.getString("type_id");

                                if (varietyName.equals(categoryName)) {
                                    HashMap<String, Object> c = new HashMap<>();
                                    c.put("name", varietyName);
                                    c.put("id", typeId);
                                    c.put("pid", typePid);
                                    categories.add(c);
                                }
                            }
                        }
                    }else{
                        // With no configured filter, every response entry is kept in response
                        // order.
                        for (int i = 0; i < s1.length(); i++) {
                            JSONObject category = s1.getJSONObject(i);
                            String varietyName = category.getString("type_name");
                            String typeId = category.getString("type_id");
                            String typePid = category.getString("type_id");
                            HashMap<String, Object> c = new HashMap<>();
                            c.put("name", varietyName);
                            c.put("id", typeId);
                            c.put("pid", typePid);
                            categories.add(c);
                        }
                    }
                    // The category button appears only after a successful parse.
                    fab.setVisibility(View.VISIBLE);
                    setupPager(position);
                } catch (JSONException e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                    // The pager is still rebuilt with whatever entries were added before the parse
                    // error, and at least the home page shows.
                    setupPager(position);
                    Toast.makeText(getContext(), "获取配置文件出错", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                AppUtils.dismissCurrentDialog();
                // categories is empty here, so the pager shows only the home page, and the source
                // picker opens so another source can be chosen.
                setupPager(position);
                Toast.makeText(getContext(), "获取配置文件出错,请更换接口源", Toast.LENGTH_SHORT).show();
                showSourcePicker();
            }
        });
    }
    /**
     * Replaces the adapter each time categories change and attaches a new mediator so the tabs
     * match the new page count.
     */
    public final void setupPager(int position) {
        viewPager.setAdapter(new FragmentStateAdapter(requireActivity()) {
            @Override
            public Fragment createFragment(int index) {
                // 根据位置返回对应 Fragment
                // 父页第一个页，返回静态 Fragment
                if (index == 0) {
                    // Page 0 is always the fixed home page, whatever the source.
                    return new FirstFragment();
                } else {
                    MoviePage fragment = new MoviePage();
                    // Page index maps to categories[index - 1]. For example, page 3 gets the third
                    // category's id together with the current source's api address.
                    return fragment.newInstance(String.valueOf(ConfigManager.getInstance().getApiList().get(position).get("api")), String.valueOf(categories.get(index-1).get("id")));
                }
            }

            @Override
            public int getItemCount() {
                // 父页数 = 第一个页面 + 子页数量
                return categories.size() + 1;
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
    }
    /**
     * Tab 0 is labeled as the home tab. Tab n takes the name of categories[n - 1].
     */
    public final void configureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("首页");
        } else {
            tab.setText(categories.get(position-1).get("name").toString());
        }
    }
    /**
     * Reads the same bottom_hide_preference that MovieIndexActivity uses to choose the bottom
     * bar's behavior. When the preference is on, the bar can hide on scroll and no bottom padding
     * is applied. Otherwise the pager is padded by the bottom inset.
     */
    public final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat windowInsets) {
        Context context = this.requireActivity();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isBottomBarPreference = sp.getBoolean("bottom_hide_preference", false);
        if(isBottomBarPreference){
            return AppUtils.applyZeroInsetPadding(v, windowInsets, requireContext());
        }else{
          return AppUtils.applyBottomInsetPadding(v, windowInsets, requireContext());
        }
    }
}

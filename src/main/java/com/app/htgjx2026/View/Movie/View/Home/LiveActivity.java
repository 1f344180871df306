/*
 * Shows live TV channels as tabs over a ViewPager2. onCreate inflates and binds the views, then
 * loadChannels fetches a JSON list whose live array gives each channel's name, type and url. Each
 * entry goes into channels, and its name goes into titles at the same index. After the response is
 * parsed, setupPager hands channels to LivePagerAdapter and attaches a TabLayoutMediator that
 * labels tab i with titles[i]. The toolbar's navigation button finishes the activity.
 */
package com.app.htgjx2026.View.Movie.View.Home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityLiveBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.LivePagerAdapter;

public class LiveActivity extends BaseActivity {
   public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ArrayList channels = new ArrayList();
    public ActivityLiveBinding binding;
    public final ArrayList titles=new ArrayList<>();
    /**
     * Static, so it is created once per process on first use and shared by every instance.
     */
    public static SharedPreferences preferences;
    private void loadChannels() {
        // 返回按钮
        toolbar.setNavigationOnClickListener(this::onBackClick);
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(this);// 自动匹配当前包名
        }
        HttpClient httpClient = HttpClient.getInstance();
        String url = "https://config.example/live/TV.json";
        // apply updates the in-memory preferences at once, so the getString right after returns
        // the address just written, and every call requests that address.
        preferences.edit().putString("API_URL", url).apply();
        url = preferences.getString("API_URL", "");
        httpClient.get(url, new HttpCallback() {

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // 最外层大括号转为json对象
                    JSONObject root = new JSONObject(response);
                    // 获取live数组
                    JSONArray results = root.getJSONArray("live");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject item = results.getJSONObject(i);
                        String name = item.getString("name");
                        String type = item.getString("type");
                        String url = item.getString("url");
                        HashMap data = new HashMap<String, String>();
                        data.put("name", name);
                        data.put("type", type);
                        data.put("url", url);
                        // channels and titles grow together; the mediator relies on titles[i]
                        // naming page i.
                        channels.add(data);
                        titles.add(name);
                    }
                    System.out.println(channels.size());
                    // The pager is built only after a successful parse; on failure the tabs and
                    // pager stay empty.
                    setupPager();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void bindViews() {
        toolbar = binding.toolbar;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }
    private void onBackClick(View view) {
        finish();
    }
    public final void setupPager() {
        viewPager.setAdapter(new LivePagerAdapter(this, channels));
        // Keeps every page alive. An empty "live" array uses the ViewPager2 default limit instead
        // of 0, which ViewPager2 rejects.
        viewPager.setOffscreenPageLimit(channels.isEmpty()
                ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : channels.size());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab scrolls the pager to that page with animation.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // 为每个标签设置频道组标题
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText((CharSequence) titles.get(position))).attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        loadChannels();
    }
}

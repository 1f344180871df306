/*
 * Shows an app list split into category tabs, under a toolbar whose back arrow closes the screen
 * and which carries a search action. setupTabs parses an embedded JSON list of tab entries into
 * three lists that share indices (tabInfos, titles, tabTypes). It passes titles and types to
 * ListFragmentAdapter for the ViewPager2 and attaches a TabLayoutMediator that labels each tab
 * from titles. The options menu adds one always-visible item that starts AppSearchActivity.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Tool.Search.AppSearchActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHlxAppBinding;
import unnamed.ListFragmentAdapter;

public class HlxAppActivity extends BaseActivity {
    public ActivityHlxAppBinding binding;
    /**
     * tabInfos, titles and tabTypes share indices: entry i in each of them describes tab i.
     */
    public ArrayList tabInfos = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public List tabTypes = new ArrayList();
    public ViewPager2 viewPager;

    /**
     * Static accessors that return this activity's tab titles and pager to callers holding the
     * activity.
     */
    public static ArrayList getTitles(HlxAppActivity activity) {
        return activity.titles;
    }

    public static ViewPager2 getViewPager(HlxAppActivity activity) {
        return activity.viewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHlxAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        // bindViews has to come first, because setupTabs uses the toolbar, tabLayout and viewPager
        // fields that it sets.
        setupTabs();
    }
    private void bindViews() {
        toolbar = binding.toolbar;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }
    private void setupTabs() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String jsonData = """
    {
        "hlxtablist": [
            {
                "tab": "全部APP",
                "type": "0"
            },
            {
                "tab": "手机工具",
                "type": "123"
            },
            {
                "tab": "视听阅记",
                "type": "126"
            },
            {
                "tab": "黑科技",
                "type": "122"
            },
            {
                "tab": "生活日常",
                "type": "124"
            },
            {
                "tab": "趣味搞笑",
                "type": "127"
            }
        ]
    }""";

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("hlxtablist");


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);

                String tab = item.getString("tab");
                // type stays a String, such as "123", because the JSON stores it in quotes.
                String type = item.getString("type");


                HashMap<String, Object> map = new HashMap<>();
                map.put("tab", tab);
                map.put("type", type);


                tabInfos.add(map);
                titles.add(tab);
                tabTypes.add(type);
            }

            // 设置 ViewPager2 适配器
            viewPager.setAdapter(new ListFragmentAdapter(this, titles, tabTypes));
            // With six tabs the limit is 6, so every other page stays within range and is kept
            // once created. An empty list would give 0, which ViewPager2 rejects.
            viewPager.setOffscreenPageLimit(tabInfos.size());
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });

            // Must follow setAdapter, because attach throws when the pager has no adapter; titles
            // supplies each tab's label by position.
            new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager,
                    new com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(TabLayout.Tab tab, int position) {
                            tab.setText((CharSequence) titles.get(position));
                        }
                    }
            ).attach();
        } catch (JSONException e) {
            // On a parse failure the stack trace is printed, and no adapter or mediator is set up.
            e.printStackTrace();
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 is the value that onOptionsItemSelected matches to open the search screen.
        menu.add(0, 0, 0, "搜索应用").setIcon(R.drawable.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // The super call still runs afterwards, and its result is returned for every item,
            // this one included.
            startActivity(new Intent(this, AppSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a tabbed set of game pages built from a JSON string returned by RemoteConfig.getGame().
 * initEvent turns each entry of the "list" array into a name/url map in gameList and appends its
 * name to titleList. Both lists are filled in the same loop, so tab i is titled from the same
 * entry that feeds page i. The pager adapter receives gameList, and TabLayoutMediator takes the
 * tab titles from titleList. A toolbar menu item opens GameSearchActivity.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GameBinding;
import unnamed.GamePagerAdapter;
import unnamed.RemoteConfig;

public class GameActivity extends BaseActivity {
    public GameBinding binding;
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Raw list of HashMaps, each with "name" and "url" string values taken from one JSON entry.
     */
    public ArrayList gameList = new ArrayList<>();
    /**
     * Runs parallel to gameList: index i holds the same name as map i there.
     */
    public final ArrayList titleList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initEvent();
    }

    private void initView() {
        toolbar = binding.toolbar;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    private void initEvent() {
        //使用MaterialToolBar代替ActionBar
        setSupportActionBar(toolbar);

        // setSupportActionBar above is what lets onCreateOptionsMenu place its item in this
        // toolbar.
        toolbar.setNavigationOnClickListener(v ->finish());

        // Any JSONException, such as an entry without "name" or "url", jumps to the catch block.
        // The adapter and mediator are then never set, although entries read before the error stay
        // in both lists.
        try {
            JSONObject jsonObject = new JSONObject(RemoteConfig.getGame());
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String name = jsonObject1.getString("name");
                String url = jsonObject1.getString("url");
                HashMap map = new HashMap();
                map.put("name", name);
                map.put("url", url);
                gameList.add(map);
                titleList.add(name);
            }
            GamePagerAdapter gameAdapter = new GamePagerAdapter(this, gameList);
            viewPager.setAdapter(gameAdapter);
            // Keeps every page alive. An empty list leaves the default limit, since ViewPager2
            // rejects 0 with IllegalArgumentException.
            if (!gameList.isEmpty()) {
                viewPager.setOffscreenPageLimit(gameList.size());
            }
            // Selecting a tab moves the pager to the same index with a smooth scroll.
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
            new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    // position indexes titleList directly, which works because titleList has one
                    // name per adapter page, in the same order.
                    tab.setText((CharSequence) titleList.get(position));
                }
            }).attach();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //设置toolbar所需menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //添加搜索菜单项
        menu.add(Menu.NONE, 0, Menu.NONE, "搜索影视").setIcon(R.drawable.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Item id 0 is the id that onOptionsItemSelected matches to open the search screen.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only id 0 starts an activity; every item, matched or not, is still passed to super
        // afterwards.
        switch (item.getItemId()) {
            case 0:
                startActivity(new Intent(this, GameSearchActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

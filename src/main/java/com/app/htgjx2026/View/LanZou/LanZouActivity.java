/*
 * Builds a tabbed screen from JSON. loadTabs parses the text held in IndexActivity.emptyString and
 * turns each entry of its "list" array into a name/url/type map in tabs and a label in titles. It
 * then hands tabs and the "top" value to a LanZouPagerAdapter on the ViewPager2. A
 * TabLayoutMediator labels each tab from titles by position, and a selection listener also moves
 * the pager. onCreate must inflate the binding and call bindViews before loadTabs, because
 * loadTabs uses the bound toolbar, tab layout and pager.
 */
package com.app.htgjx2026.View.LanZou;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.Tool.Search.AppSearchActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LanZouBinding;
import unnamed.LanZouPagerAdapter;

@SuppressWarnings("all")
public class LanZouActivity extends BaseActivity {

    public LanZouBinding binding;
    public TabLayout  tabLayout;
    public ViewPager2 viewPager;
    /**
     * Filled in the same loop as titles, so the map at index i in tabs and the label at index i in
     * titles describe the same page.
     */
    public ArrayList  tabs = new ArrayList<>();
    /**
     * The mediator reads this list by page position, so it must hold one label per entry in tabs,
     * in the same order.
     */
    public final ArrayList titles = new ArrayList<>();
    public MaterialToolbar toolbar;

    private void bindViews() {
        toolbar   = binding.toolbar;
        tabLayout = binding.tab;
        viewPager = binding.viewPager;
    }

    /**
     * Any JSONException, such as from a missing key or a malformed entry, is caught and printed.
     * If it arises inside the loop, the adapter and mediator are never set, so the pager stays
     * empty even though tabs may already hold the entries read so far.
     */
    private void loadTabs() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            JSONObject json    = new JSONObject(IndexActivity.emptyString);
            String     top     = json.getString("top");
            // notice is static and is set before the list is read, so it keeps this value even if
            // a later entry fails to parse.
            notice = json.getString("content");
            JSONArray  tabsArr = json.getJSONArray("list");
            for (int i1 = 0; i1 < tabsArr.length(); i1++) {
                JSONObject obj = tabsArr.getJSONObject(i1);
                String tabName = obj.getString("name");
                String tabUrl  = obj.getString("url");
                String type = obj.getString("type");
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", tabName);
                map.put("url",  tabUrl);
                map.put("type", type);
                tabs.add(map);
                titles.add(tabName);
            }
            viewPager.setAdapter(new LanZouPagerAdapter(this, tabs, top));
            // Keeps every page created off screen, so with 4 tabs all 4 pages stay alive. The
            // guard skips a limit of 0, which ViewPager2 rejects.
            if (tabs.size() > 0) {
                viewPager.setOffscreenPageLimit(tabs.size());
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
            // attach() runs after setAdapter because TabLayoutMediator needs the adapter in place.
            // It then creates one tab per page and asks onConfigureTab for each tab's text.
            new TabLayoutMediator(tabLayout,viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setText((CharSequence) titles.get(position));
                }
            }).attach();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanZouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        loadTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Static, so the value is shared by every instance and outlives this activity. It stays ""
     * until loadTabs reads the content key.
     */
    public static String notice = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only an item with id 0 opens the search screen. onCreateOptionsMenu here only defers to
        // the superclass.
        if (item.getItemId() == 0) {
            startActivity(new Intent(this, AppSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}

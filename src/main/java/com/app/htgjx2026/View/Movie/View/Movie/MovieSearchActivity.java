/*
 * Shows a list of search sites built from the configured api list, and a pager holding one search
 * page per site. A search starts from a tap on the search card or from a title passed in the
 * launching intent, and it rebuilds the pager so each page is created with the current query.
 * Tapping a site scrolls the pager to the page at the same position and marks that row selected.
 * Site rows and pages share positions through the sites list, which is filled once in initList.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ConfigManager;
import unnamed.MovieSearchBinding;
import unnamed.SiteAdapter;

public class MovieSearchActivity extends BaseActivity {
    private MovieSearchBinding binding;
    private MaterialToolbar toolbar;
    private MaterialCardView searchCard;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private TextInputEditText searchInput;
    /**
     * Backs both the site adapter and the pager's page count; position i in one is position i in
     * the other.
     */
    private ArrayList<HashMap<String, String>> sites = new ArrayList<>();
    private ArrayList<Fragment> pages = new ArrayList<>();
    private SiteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initList();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        searchCard = binding.searchCard;
        recyclerView = binding.recyclerView;
        viewPager = binding.viewPager;
        searchInput = binding.searchInput;
    }

    private void initList() {
        // 获取前一页面传递过来的数据
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();


        // 工具栏点击
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // 站点列表
        adapter = new SiteAdapter(sites);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position, item) -> onSiteSelected(v, position, (HashMap<String, String>) item));

        ArrayList<HashMap<String, Object>> apiList = ConfigManager.getInstance().getApiList();

        for (int ii = 0; ii < apiList.size(); ii++) {
            // String.valueOf turns a missing name or api into the text "null" instead of failing.
            String name = String.valueOf(apiList.get(ii).get("name"));
            String api = String.valueOf(apiList.get(ii).get("api"));
            HashMap<String, String> item = new HashMap<>();
            item.put("name", name);
            item.put("api", api);
            sites.add(item);
        }
        adapter.notifyDataSetChanged();

        // 搜索
        searchCard.setOnClickListener(this::onSearchClick);

        // A non-null title extra fills the input and runs the search at once, after the site list
        // is filled, so the pager has pages to create.
        if(bundle != null){
          String data= getIntent().getExtras().getString("title");

          if(data != null){
            searchInput.setText(data);
            refreshPages();
          }

        }

    }

    private void onBackClick(View v) {
        this.finish();  // 关闭当前页面
    }
    private void onSiteSelected(View v, int position, HashMap<String, String> item) {
        // 选中指定位置页面
        viewPager.setCurrentItem(position, true);
        adapter.setSelected(position);
    }
    private void onSearchClick(View v) {
        refreshPages();
    }

    private void refreshPages() {
        // 重置
        adapter.setSelected(0);

        // Swiping is turned off, so the visible page changes only through taps in the site list.
        viewPager.setUserInputEnabled(false);
        // A new adapter on every search makes the pager create fresh pages, each reading the input
        // text at the moment it is created; the selection is reset to row 0 above because the new
        // adapter starts on page 0.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                MovieSearchPage page = new MovieSearchPage();
                String siteName = String.valueOf(sites.get(position).get("name"));
                String siteApi = String.valueOf(sites.get(position).get("api"));

                return MovieSearchPage.newInstance(siteName, siteApi, searchInput.getText().toString());
            }

            @Override
            public int getItemCount() {
                return sites.size();
            }
        });
    }
}

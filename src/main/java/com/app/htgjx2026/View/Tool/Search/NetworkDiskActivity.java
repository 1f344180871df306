/*
 * Builds a tabbed set of web pages for a keyword, one tab per entry in the JSON array from
 * RemoteConfig.getNetworkDisk(). Each entry gives a "name" for the tab and a "url". The list and
 * the keyword go to NetworkDiskPagerAdapter, and TabLayoutMediator labels the tabs from the same
 * list. Back presses and destroy reach the web page through the static
 * NetworkDiskSearchFragment.sharedWebHelper, which points at the page resumed last.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityNetworkDiskBinding;
import unnamed.NetworkDiskPagerAdapter;
import unnamed.RemoteConfig;

public class NetworkDiskActivity extends BaseActivity {

    public ActivityNetworkDiskBinding binding;

    public MaterialToolbar toolbar;
    public TextInputEditText searchInput;
    public ExtendedFloatingActionButton searchButton;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * One map per platform with "name" and "url"; the pager adapter and the tab labels both index
     * it by page position.
     */
    public ArrayList<HashMap<String,Object>> platformList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNetworkDiskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        bindListeners();

    }

    private void bindViews() {
        toolbar = binding.toolbar;
        searchInput = binding.searchInput;
        searchButton = binding.searchButton;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    private void bindListeners() {
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        searchButton.setOnClickListener(this::onSearchClicked);

    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSearchClicked(View v) {
        searchNetworkDisk();
    }

    private void searchNetworkDisk(){
        // Cleared even when the input turns out to be empty.
        platformList.clear();

        // 检查输入是否为空
        if (searchInput.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入内容",Toast.LENGTH_SHORT).show();
        }
        else {
            try {
                // 解析网盘平台列表
                JSONArray dataArray = new JSONArray(RemoteConfig.getNetworkDisk());
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String url = jsonObject.getString("url");

                    //每一个平台都是一个HashMap
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("name", name);
                    map.put("url", url);
                    platformList.add(map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 设置适配器
            viewPager.setAdapter(new NetworkDiskPagerAdapter(this, platformList, searchInput.getText().toString()));
            // 设置预加载页数
            viewPager.setOffscreenPageLimit(5);
            // 添加页面切换监听器
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // 切换ViewPager2的页面
                    viewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
            // 将TabLayout与ViewPager2关联
            new TabLayoutMediator(tabLayout,viewPager,new TabLayoutMediator.TabConfigurationStrategy(){
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {

                    // position follows platformList order, so each tab shows its platform's name.
                    tab.setText(String.valueOf(platformList.get(position).get("name")));

                }
            }).attach();
        }
    }

    @Override
    public void onDestroy() {
        // 销毁WebView资源
        if (NetworkDiskSearchFragment.sharedWebHelper != null) {
            // The WebView destroyed here belongs to the page resumed last.
            NetworkDiskSearchFragment.sharedWebHelper.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (NetworkDiskSearchFragment.sharedWebHelper != null) {
            // 判断WebView是否可以返回
            if (NetworkDiskSearchFragment.sharedWebHelper.getWebCreator().getWebView().canGoBack()) {
                // 如果可以返回则执行WebView的返回操作
                NetworkDiskSearchFragment.sharedWebHelper.getWebCreator().getWebView().goBack();
            } else {
                // 如果不能返回则直接返回
                finish();
            }
        } else {
            // 如果WebView辅助类不存在，直接返回
            finish();
        }
    }

}

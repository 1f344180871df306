/*
 * Shows the maps held in items through ShowItemAdapter in a vertical list inside a pull-to-refresh
 * layout, and routes a tapped entry by its "type" value to sharing the app, the built-in browser
 * or a folder screen. Within this class items starts empty and is only ever cleared, on refresh;
 * load-more finishes at once without adding anything.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.LanZou.FolderActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppBoxBinding;
import unnamed.AppUtils;
import unnamed.ShowItemAdapter;

public class AppBoxActivity extends BaseActivity {

    public AppBoxBinding binding;

    // UI 组件引用
    public MaterialToolbar toolbar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ShowItemAdapter adapter;

    // 数据列表
    public ArrayList<HashMap<String, String>> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AppBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupViews();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
    }

    private void setupViews() {
        // 返回按钮
        toolbar.setNavigationOnClickListener(this::onBackClick);

        // RecyclerView 初始化
        adapter = new ShowItemAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 列表项点击
        adapter.setOnItemClickListener(
                (view, position, item) -> onItemClick(view, position, (HashMap<String, String>) item));

        // 下拉刷新
        refreshLayout.autoRefresh();
        refreshLayout
                .setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(RefreshLayout::finishLoadMore);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(View view, int position, HashMap<String, String> item) {
        // "1" shares this app (as the warehouse list does), "2" opens "url" in BrowserActivity, and "3" opens a folder
        // with "name" and "url". A missing type becomes "null" and, like any other value, does
        // nothing.
        if (String.valueOf(item.get("type")).equals("1")) {
            AppUtils.shareApk(this);
        } else if (String.valueOf(item.get("type")).equals("2")) {
            // 网页链接 - 用内置浏览器打开
            Intent intent = new Intent(this, BrowserActivity.class);
            // String.valueOf turns a missing "url" into the text "null", which is then passed as
            // the address.
            intent.putExtra("url", String.valueOf(item.get("url")));
            startActivity(intent);
        } else if (String.valueOf(item.get("type")).equals("3")) {
            // 蓝奏云文件夹
            Intent intent = new Intent(this, FolderActivity.class);
            intent.putExtra("name", String.valueOf(item.get("name")));
            intent.putExtra("url", String.valueOf(item.get("url")));
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        clearItems();
    }

    private void clearItems() {
        items.clear();
    }
}

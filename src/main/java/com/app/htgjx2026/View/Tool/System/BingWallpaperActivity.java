package com.app.htgjx2026.View.Tool.System;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.PhotoActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BingWallpaperAdapter;
import unnamed.HttpClient;
import unnamed.HttpCallback;
import unnamed.BingWallpaperBinding;

public class BingWallpaperActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; bindViews takes the toolbar, list and refresh layout from
     * it.
     */
    public BingWallpaperBinding binding;

    /* ---------- 控件 ---------- */
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    /* ---------- 数据 ---------- */
    public int pageNumber;
    public BingWallpaperAdapter adapter;
    /**
     * The adapter is built on this list, and every load changes it in place (clear or add) before
     * calling notifyDataSetChanged. It is never replaced by a new list.
     */
    public ArrayList<HashMap<String, String>> items = new ArrayList<>();

    /* ==================================================
     * 生命周期
     * ================================================== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BingWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run before setupViews, because setupViews dereferences toolbar,
        // recyclerView and refreshLayout and would throw NullPointerException on unset fields.
        bindViews();      // 绑定 XML 控件
        setupViews();     // 配置列表、刷新、点击事件
    }

    /* ==================================================
     * ① 绑定控件
     * ================================================== */

    private void bindViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
    }

    /* ==================================================
     * ② 初始化 UI
     * ================================================== */

    private void setupViews() {

        /* 返回按钮 */
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /* 初始化 Adapter */
        adapter = new BingWallpaperAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        /* 列表点击 */
        adapter.setOnItemClickListener(
                (view, position, item) -> {
                    // The click delivers the row as Object. The cast holds because every element
                    // of items is a HashMap<String, String> built by one of the loaders.
                    HashMap<String, String> map = (HashMap<String, String>) item;
                    openPhoto(view, position, map);
                }
        );

        /* ---------- 下拉刷新 ---------- */
        refreshLayout.autoRefresh();
        // Nothing in onCreate calls reloadFirstPage directly, so the first page is loaded only
        // through the refresh listener registered here. Pulling up goes to onLoadMoreRequested.
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefreshRequested)
                .setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /* ==================================================
     * ③ 打开大图
     * ================================================== */

    private void openPhoto(View view, int position, HashMap<String, String> item) {

        // The stored url is a relative path, and it is appended to a fixed host prefix. For
        // example, a url of /a.jpg becomes that prefix followed by /a.jpg. If the key were absent,
        // get returns null and the text null would be appended.
        String fullUrl =
                "https://s.cn.bing.net" + item.get("url");

        Intent i = new Intent(this, PhotoActivity.class);
        i.putExtra("url", fullUrl);

        startActivity(i);
    }

    /* ==================================================
     * ④ 下拉刷新
     * ================================================== */

    private void onRefreshRequested(RefreshLayout e) {
        // Clears any no-more-data state on the layout so that load-more can fire again after the
        // list is rebuilt from page one.
        e.resetNoMoreData();
        reloadFirstPage();
    }

    /* ==================================================
     * ⑤ 上拉加载
     * ================================================== */

    private void onLoadMoreRequested(RefreshLayout e) {
        loadNextPage();
    }

    /* ==================================================
     * ⑥ 加载下一页
     * ================================================== */

    private void loadNextPage() {

        // Incremented before the request is built. After a refresh sets it to 1, the first
        // load-more asks for page 2 and the next asks for page 3, with 20 entries each.
        pageNumber++;

        String api =
                "https://api.wallpaper.example/app" +
                        "/bing-wallpaper?page=" + pageNumber +
                        "&size=20";

        HttpClient.getInstance().get(api, new HttpCallback() {

            @Override
            public void onSuccess(String body) {

                try {
                    JSONObject root =
                            new JSONObject(body);

                    // getJSONObject and getJSONArray throw JSONException when data or list is
                    // missing, which sends control to the catch block below.
                    JSONArray list = root
                            .getJSONObject("data")
                            .getJSONArray("list");

                    for (int i = 0; i < list.length(); i++) {

                        JSONObject obj = list.getJSONObject(i);

                        // getString throws if any of the three keys is absent. Maps added earlier
                        // in this loop have already gone into items.
                        String url = obj.getString("url");
                        String copyright = obj.getString("copyright");
                        String title = obj.getString("title");

                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        map.put("copyright", copyright);
                        map.put("title", title);

                        items.add(map);
                    }

                    adapter.notifyDataSetChanged();
                    // Reached only after a full parse. Both failure paths finish with false.
                    refreshLayout.finishLoadMore();

                } catch (JSONException e1) {

                    e1.printStackTrace();
                    // Passing false ends the load-more animation as a failed load.
                    refreshLayout.finishLoadMore(false);

                    Toast.makeText(BingWallpaperActivity.this,
                            "加载获取资源失败",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {

                e.printStackTrace();

                Toast.makeText(BingWallpaperActivity.this,
                        "加载获取资源失败",
                        Toast.LENGTH_SHORT).show();

                // Network failures end load-more the same way a parse failure does, so the footer
                // never stays spinning.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /* ==================================================
     * ⑦ 重新加载第一页
     * ================================================== */

    private void reloadFirstPage() {

        // Old rows are cleared and the adapter is notified before the request goes out, so the
        // list is empty while page one loads. pageNumber then restarts at 1.
        items.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;

        String api =
                "https://api.wallpaper.example/app" +
                        "/bing-wallpaper?page=" + pageNumber +
                        "&size=20";

        HttpClient.getInstance().get(api, new HttpCallback() {

            @Override
            public void onSuccess(String body) {

                try {
                    JSONObject root =
                            new JSONObject(body);

                    // The parse matches loadNextPage. It appends to the just-cleared items, so
                    // after success the list holds only page one.
                    JSONArray list = root
                            .getJSONObject("data")
                            .getJSONArray("list");

                    for (int i = 0; i < list.length(); i++) {

                        JSONObject obj = list.getJSONObject(i);

                        String url = obj.getString("url");
                        String copyright = obj.getString("copyright");
                        String title = obj.getString("title");

                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", url);
                        map.put("copyright", copyright);
                        map.put("title", title);

                        items.add(map);
                    }

                    adapter.notifyDataSetChanged();
                    // Ends the pull-to-refresh header as successful, only after every entry has
                    // been parsed.
                    refreshLayout.finishRefresh();

                } catch (JSONException e1) {

                    e1.printStackTrace();
                    refreshLayout.finishRefresh(false);

                    Toast.makeText(BingWallpaperActivity.this,
                            "加载获取资源失败",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {

                e.printStackTrace();

                Toast.makeText(BingWallpaperActivity.this,
                        "加载获取资源失败",
                        Toast.LENGTH_SHORT).show();

                // A network failure leaves the list empty, because it was cleared before the
                // request.
                refreshLayout.finishRefresh(false);
            }
        });
    }
}

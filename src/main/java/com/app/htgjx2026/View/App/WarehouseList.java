/*
 * Shows a fixed list of entries passed in as a JSON array string, with pull-to-refresh and a tap
 * action picked by each entry's type. newInstance puts the JSON in the arguments, and onCreate
 * copies it into listJson. Each refresh re-parses listJson into HashMap rows in items, the list
 * the adapter shares. No request is made: a refresh rebuilds the same rows, and load-more finishes
 * at once.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.LanZou.FolderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ShowItemAdapter;
import unnamed.WarehouseListBinding;

public class WarehouseList extends Fragment {

    public WarehouseListBinding binding;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public ShowItemAdapter adapter;
    /**
     * Replaced by the "list" argument in onCreate. It keeps its initial value when no arguments were
     * set.
     */
    public String listJson = "";
    /**
     * Rows shared with the adapter; loadItems empties and refills this same list rather than
     * replacing it.
     */
    public ArrayList items = new ArrayList();

    // ===================== 初始化 =====================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = WarehouseListBinding.inflate(getLayoutInflater());
        bindViews();
        setupList();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page loads when the page is shown: an auto-refresh started before that is
        // dropped once a pager detaches the page's view.
        if (items.isEmpty()) {
            refreshLayout.autoRefresh();
        }
    }
    private void bindViews() {
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
    }

    private void setupList() {
        adapter = new ShowItemAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, item) ->
                onItemClick(view, position, (HashMap) item));

        // Load-more is enabled, but its listener finishes immediately because every entry comes
        // from listJson in one pass.
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(event -> event.finishLoadMore());
    }

    /**
     * Types are compared as strings: "1" shares the app's APK through AppUtils, "2" opens url in
     * BrowserActivity, "3" hands url to whatever app handles ACTION_VIEW, and "4" opens
     * FolderActivity with name and url. Any other value, including a missing type (String.valueOf
     * gives "null"), does nothing.
     */
    private void onItemClick(View view, int position, HashMap item) {
        if (String.valueOf(item.get("type")).equals("1")) {
            AppUtils.shareApk(getContext());
        } else if (String.valueOf(item.get("type")).equals("2")) {
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            intent.putExtra("url", String.valueOf(item.get("url")));
            startActivity(intent);
        } else if (String.valueOf(item.get("type")).equals("3")) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(String.valueOf(item.get("url")))));
        } else if (String.valueOf(item.get("type")).equals("4")) {
            Intent intent = new Intent(getActivity(), FolderActivity.class);
            intent.putExtra("name", String.valueOf(item.get("name")));
            intent.putExtra("url", String.valueOf(item.get("url")));
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout refresh) {
        // Closes any pending load-more before the list is rebuilt.
        refresh.finishLoadMore();
        loadItems();
    }

    /**
     * The JSON is stored under "list", the same key onCreate reads.
     */
    public static WarehouseList newInstance(String list) {
        WarehouseList fragment = new WarehouseList();
        Bundle args = new Bundle();
        args.putString("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clearing first keeps repeated refreshes from duplicating rows. Each object must carry name,
     * content, type, icon and url, all read with getString. Example: a two-element array yields
     * two rows and one full adapter refresh.
     */
    private void loadItems() {
        items.clear();
        try {
            JSONArray array = new JSONArray(listJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String name = item.getString("name");
                String content = item.getString("content");
                String type = item.getString("type");
                String icon = item.getString("icon");
                String url = item.getString("url");
                HashMap map = new HashMap();
                map.put("name", name);
                map.put("content", content);
                map.put("type", type);
                map.put("icon", icon);
                map.put("url", url);
                items.add(map);
            }
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listJson = getArguments().getString("list");
        }
    }

}

/*
 * Shows warehouses as a vertical category list beside a pager with one page per warehouse. Both
 * adapters are built in initViews with the same warehouseList instance. setWarehouseUrl fetches a
 * JSON body and hands it to parseWarehouses, which clears and refills that list and then notifies
 * both adapters. Tapping a category jumps the pager straight to the matching page. Every page
 * change highlights that category and scrolls the list to it, so the two views stay in step.
 * parseWarehouses can run before the adapters exist; it still fills the list but skips the UI
 * refresh.
 */
package com.app.htgjx2026.View.Index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CategoryAdapter;
import unnamed.FragmentWarehouseBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.InsetsListenerHelper;
import unnamed.WarehousePagerAdapter;

public class WarehouseFragment extends Fragment {

    public FragmentWarehouseBinding binding;
    public RecyclerView recyclerView;
    public ViewPager2 viewPager;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Both adapters are null until onViewCreated runs initViews, which is why parseWarehouses
     * checks them.
     */
    public CategoryAdapter categoryAdapter;
    public WarehousePagerAdapter pagerAdapter;
    /**
     * Raw list of HashMap entries with keys "name" and "type" (strings) and "list" (a JSONArray),
     * in the order the server sent them.
     */
    public ArrayList warehouseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWarehouseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupInsets();
    }

    private void initViews() {
        recyclerView = binding.recyclerView;
        viewPager = binding.viewPager;
        // The binding root is the CoordinatorLayout that setupInsets later uses as the insets
        // target.
        coordinatorLayout = binding.getRoot();

        // 初始化适配器（数据传空，后续由外部填充）
        categoryAdapter = new CategoryAdapter(warehouseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(categoryAdapter);

        pagerAdapter = new WarehousePagerAdapter(this, warehouseList);
        viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through setCurrentItem, which in this class is
        // called only from category clicks.
        viewPager.setUserInputEnabled(false);

        // 设置点击事件
        categoryAdapter.setOnItemClickListener((v, position, item) -> {
            onCategorySelected(v, position, (HashMap) item);
        });

        // 同步 ViewPager 与 RecyclerView 状态
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This also fires after onCategorySelected calls setCurrentItem, so a click calls
                // selectItem a second time for the same position.
                categoryAdapter.selectItem(position);
                 recyclerView.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Expects {"list":[{"name","type","list":[...]}, ...]}. Each warehouse keeps its inner "list"
     * as the raw JSONArray. A missing key or malformed body stops parsing, and the entries parsed
     * before that point stay in warehouseList and are shown.
     */
    public void parseWarehouses(String jsonMessage) {
        // 1. 清空旧数据
        warehouseList.clear();
        // The list was cleared above, so a parse failure leaves only the entries added before the
        // bad one.
        try {
            // 2. 解析根 JSON
            JSONObject root = new JSONObject(jsonMessage);
            JSONArray list = root.getJSONArray("list");

            // 3. 遍历仓库
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.getJSONObject(i);
                // 构建仓库条目
                HashMap item = new HashMap();
                item.put("name", obj.getString("name"));
                item.put("type", obj.getString("type"));
                // 保存该仓库的原始列表
              item.put("list", obj.getJSONArray("list"));
                warehouseList.add(item);
            }

            // 4. 通知适配器刷新UI
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            }
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }

            // 5. 默认选中第一个仓库
            if (!warehouseList.isEmpty() && categoryAdapter != null) {
                // The first entry is highlighted; the pager is not moved here, so it keeps
                // whatever page it already shows.
                categoryAdapter.selectItem(0);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Notifying even on failure makes the views match the cleared or partly filled list
            // instead of showing stale rows.
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            }
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Loads the warehouses from url (the shell config's "warehouse") and shows them. */
    public void setWarehouseUrl(String url) {
        // The body goes to parseWarehouses unchanged; on failure the exception is only logged and
        // warehouseList keeps its previous contents.
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                parseWarehouses(body);
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public final void onCategorySelected(View v, int position, HashMap item) {
        categoryAdapter.selectItem(position);
        // false jumps without the scroll animation; onPageSelected then syncs the category list.
        viewPager.setCurrentItem(position, false);
    }

    public final void setupInsets() {
        InsetsListenerHelper.setInsetsListener(
                coordinatorLayout,
                this::applyInsets
        );
    }

    public final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        AppUtils.applyBottomInsetPaddingWithMargin(v, insets, requireContext());
        // The insets are passed on unchanged, so views further down still receive them.
        return insets;
    }
}

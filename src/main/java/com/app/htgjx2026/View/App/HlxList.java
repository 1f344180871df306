/*
 * Displays one category of apps as a vertical list, paged 20 rows at a time from a remote list
 * endpoint, with pull-to-refresh and load-more handled by a SmartRefreshLayout. newInstance stores
 * the title and category id as arguments, onCreate reads them back, and onCreateView builds the
 * views and starts an automatic refresh. Refresh clears dataList and fetches from offset 0, while
 * load-more advances the shared start offset and appends the next page. Both paths append parsed
 * rows to the same dataList the adapter renders. Tapping a row opens HlxDetailsActivity for that
 * row's appid.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseListAdapter;
import unnamed.FragmentHlxListBinding;
import unnamed.HlxListAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HlxList extends Fragment {

    public FragmentHlxListBinding binding;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public String title;
    public String categoryId;

    /**
     * Rows shared by both loaders and the adapter, each holding name, content, size, version, img,
     * type and appid keys. start is the offset of the page last requested.
     */
    public ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    public int start = 0;
    public int selectedIndex = -1;

    public HlxListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取标题
        if (getArguments() != null) {
            // The keys must match those written in newInstance. Without arguments both fields stay
            // null, and categoryId is then concatenated into the URL as "null".
            title = getArguments().getString("titles");
            categoryId = getArguments().getString("ids");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // bindViews reads from the binding and initViews from the bound fields, so this order is
        // required.
        binding = FragmentHlxListBinding.inflate(getLayoutInflater());
        bindViews();

        initViews();

        return binding.getRoot();
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void initViews() {
        adapter = new HlxListAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                // The adapter hands back the row map from dataList; its "appid" becomes the "id"
                // extra that HlxDetailsActivity requires.
                openDetails(view, i, (HashMap<String, Object>) o);
            }

            public void openDetails(View view, int i, HashMap<String, Object> item) {
                try {
                    Intent intent = new Intent(getContext(), HlxDetailsActivity.class);
                    intent.putExtra("id", String.valueOf(item.get("appid")));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        // Load-more is enabled and both listeners are registered in one chained call: refresh goes
        // to reloadData and load-more to loadMore.
        refreshLayout.setEnableLoadMore(true).setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);

    }

    private void onRefresh(RefreshLayout refreshLayoutEvent) {
        // Ends any pending load-more before reloading, so the two indicators are not left running
        // together.
        refreshLayoutEvent.finishLoadMore();
        reloadData();
    }

    private void onLoadMore(RefreshLayout refreshLayoutEvent) {
        loadMore();
    }

    private void loadMore() {
        // The offset moves before the request and is rolled back on a network error but not on a
        // parse failure, so after a response the next load asks for the following page.
        start += 20;

        // Example: the first load-more after a refresh moves start from 0 to 20 and requests
        // start=20&count=20, the second page.
        String url = "https://tools.huluxia.com/game/tool/list/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_web&_key=YOUR_KEY&device_code=%5Bd%5Dbee27c68-4c73-42b3-a36c-280c656d06d7&phone_brand_type=MI&cat_id=" + categoryId + "&type_id=1&order_type=1&start=" + start + "&count=20";

        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                int oldSize = dataList.size();
                try {
                    // 创建JSONObject对象解析JSON数据
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // 获取app_list数组
                    JSONArray appList = jsonObject.getJSONArray("app_list");
                    // An empty page ends the load-more here, and the call after the loop repeats
                    // it.
                    if (appList.length() == 0) refreshLayout.finishLoadMore();

                    // 遍历数组中的每一项
                    for (int i = 0; i < appList.length(); i++) {
                        JSONObject app = appList.getJSONObject(i);
                        // 获取各字段值
                        String name = app.getString("apptitle");
                        String content = app.getString("appdesc");
                        String size = app.getString("appsize");
                        String version = app.getString("appversion");
                        String img = app.getString("applogo");
                        String type = app.getString("categoryname");
                        String appId = app.getString("appid");

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("name", name);
                        map.put("content", content);
                        map.put("size", size);
                        map.put("version", version);
                        map.put("img", img);
                        map.put("type", type);
                        map.put("appid", appId);
                        dataList.add(map);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
                // Only the rows appended by this response are announced, e.g. oldSize 20 with 20
                // new rows inserts positions 20 to 39. After a parse failure the range covers
                // whatever rows were added before the exception.
                adapter.notifyItemRangeInserted(oldSize, dataList.size() - oldSize);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Exception e) {
                new StringBuilder().append("onError: ").append(e);
                // Undoing the advance lets the next load-more ask for the same page again, e.g. 20
                // back to 0.
                start -= 20;
                if (getContext() != null) Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                // Passing false tells the layout the load did not succeed.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Factory that packs the title and category id under the "titles" and "ids" keys that onCreate
     * reads.
     */
    public static HlxList newInstance(String title, String id) {
        HlxList fragment = new HlxList();
        Bundle args = new Bundle();
        args.putString("titles", title);
        args.putString("ids", id);
        fragment.setArguments(args);
        return fragment;
    }

    private void reloadData() {
        // Clearing and resetting the offset makes a refresh start again from the first page. The
        // adapter hears about the cleared list at once and about new rows after a successful parse.
        dataList.clear();
        adapter.notifyDataSetChanged();
        start = 0;

        // Same query as loadMore, but always at offset 0.
        String url = "https://tools.huluxia.com/game/tool/list/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_web&_key=YOUR_KEY&device_code=%5Bd%5Dbee27c68-4c73-42b3-a36c-280c656d06d7&phone_brand_type=MI&cat_id=" + categoryId + "&type_id=1&order_type=1&start=" + start + "&count=20";

        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // 创建JSONObject对象解析JSON数据
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // 获取app_list数组
                    JSONArray appList = jsonObject.getJSONArray("app_list");

                    // 遍历数组中的每一项
                    for (int i = 0; i < appList.length(); i++) {
                        JSONObject app = appList.getJSONObject(i);
                        // 获取各字段值
                        String name = app.getString("apptitle");
                        String content = app.getString("appdesc");
                        String size = app.getString("appsize");
                        String version = app.getString("appversion");
                        String img = app.getString("applogo");
                        String type = app.getString("categoryname");
                        String appId = app.getString("appid");

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("name", name);
                        map.put("content", content);
                        map.put("size", size);
                        map.put("version", version);
                        map.put("img", img);
                        map.put("type", type);
                        map.put("appid", appId);
                        dataList.add(map);
                    }
                    // A full data-set change is announced because the list was rebuilt from empty;
                    // finishRefresh follows in the same try block.
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                new StringBuilder().append("onError: ").append(e);
                if (getContext() != null) Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
                // Reports the failed refresh; dataList stays empty because it was cleared before
                // the request.
                refreshLayout.finishRefresh(false);
            }
        });
    }
}

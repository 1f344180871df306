/*
 * Shows a keyword search against a remote game catalogue as a list with pull-to-refresh and
 * load-more. onCreate reads the keyword from the arguments, and onCreateView inflates the layout
 * and wires the adapter. The refresh layout then drives refresh() for the first page and
 * loadMore() for each later page of 20. Both requests turn each entry of the response's gameapps
 * array into a HashMap appended to items, the list the adapter was built on, so each change to
 * items is followed by an adapter notification. Tapping a row opens HlxDetailsActivity with that
 * row's appid.
 */
package com.app.htgjx2026.View.App;

import android.content.Intent;
import android.net.Uri;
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

import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.FragmentHlxListBinding;
import unnamed.HlxListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchHlxFragment extends Fragment {

    public FragmentHlxListBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HlxListAdapter adapter;

    /**
     * Rows shared with the adapter; it is only ever mutated in place, emptied by refresh() and
     * appended to by both request callbacks, never reassigned.
     */
    public ArrayList items = new ArrayList();
    /**
     * Offset of the last page requested, in steps of 20: 0 after refresh(), then 20, 40 and so on
     * as loadMore() runs. It is sent as the start query parameter.
     */
    public int start = 0;
    // ===================== 初始化 =====================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHlxListBinding.inflate(getLayoutInflater());
        // Views must be bound first because setupList reads recyclerView and refreshLayout.
        bindViews();
        setupList();
        return binding.getRoot();
    }
    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void setupList() {
        adapter = new HlxListAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The adapter passes the row back untyped; it is cast to the HashMap rows this fragment
        // stores in items.
        adapter.setOnItemClickListener((view, position, item) ->
                onItemClick(view, position, (HashMap) item));

        // The first page is not fetched directly here; it is requested through the refresh layout,
        // whose refresh listener set below calls refresh().
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Any exception while building or starting the intent is caught, logged and shown as a short
     * toast instead of ending the fragment. A row without appid still opens the activity, with the
     * text "null" as id, because String.valueOf never throws.
     */
    private void onItemClick(View view, int position, HashMap item) {
        try {
            Intent intent = new Intent(getContext(), HlxDetailsActivity.class);
            intent.putExtra("id", String.valueOf(item.get("appid")));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "APP加载获取资源失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onRefresh(RefreshLayout refresh) {
        // Closes any load-more still running before the list is reloaded from offset 0.
        refresh.finishLoadMore();
        refresh();
    }

    private void onLoadMore(RefreshLayout refresh) {
        loadMore();
    }
    /**
     * Requests the next page. start is advanced before the URL is built and moved back on failure.
     * Example: after a refresh start is 0, this call asks for start=20, and a failed request
     * resets it to 0 so the next load-more asks for 20 again.
     */
    private  void loadMore()
    {
        start += 20;

        // Uri.encode percent-encodes the keyword so spaces and non-ASCII text survive in the
        // query; count=20 must match the step used for start.
        String url = "http://search.huluxia.com/game/search/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_web&_key=YOUR_API_KEY&device_code=YOUR_DEVICE_CODE&phone_brand_type=MI&start="+start+"&count=20&keyword=" + Uri.encode(keyword);

        HttpClient.getInstance().request(url,
                new HttpCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        // the error text is built but not shown anywhere
                        new StringBuilder().append("onError: ").append(e);
                        // Undoes the advance made at the top of loadMore so the same page is
                        // retried; false marks the footer as failed.
                        start -= 20;
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Size before appending, so only the new rows are reported to the adapter
                        // below.
                        int oldSize = items.size();
                        try {
                            JSONObject obj = new JSONObject(result);
                            JSONArray array = obj.getJSONArray("gameapps");
                            if (array.length() == 0) {
                                refreshLayout.finishLoadMore();
                            }
                            // Response fields are renamed into the row keys: apptitle becomes
                            // name, appdesc content, appsize size, appversion version, applogo
                            // img, categoryname type, and appid keeps its name. getString throws
                            // JSONException for a missing field, which stops the rest of the page.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject appObj = array.getJSONObject(i);
                                String name = appObj.getString("apptitle");
                                String description = appObj.getString("appdesc");
                                String size = appObj.getString("appsize");
                                String version = appObj.getString("appversion");
                                String icon = appObj.getString("applogo");
                                String type = appObj.getString("categoryname");
                                String appid = appObj.getString("appid");
                                HashMap map = new HashMap();
                                map.put("name", name);
                                map.put("content", description);
                                map.put("size", size);
                                map.put("version", version);
                                map.put("img", icon);
                                map.put("type", type);
                                map.put("appid", appid);
                                items.add(map);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Hlx加载获取资源失败", Toast.LENGTH_SHORT).show();
                        }
                        // Placed outside the try, so rows appended before a parse error are still
                        // reported. Example: 20 rows shown and 20 new rows parsed gives an insert
                        // of 20 items starting at position 20.
                        adapter.notifyItemRangeInserted(oldSize, items.size() - oldSize);
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    public String titles;
    public String keyword;
    /**
     * The search text is stored under "ids", and onCreate reads it back from there into keyword.
     */
    public static SearchHlxFragment newInstance(String title, String content) {
        SearchHlxFragment fragment = new SearchHlxFragment();
        Bundle args = new Bundle();
        args.putString("titles", title);
        args.putString("ids", content);
        fragment.setArguments(args);
        return fragment;
    }

    private void  refresh()
    {
        // The old rows are removed and the adapter told at once, before the request returns, and
        // start is reset so the next load-more asks for 20.
        items.clear();
        adapter.notifyDataSetChanged();
        start = 0;
        String url = "http://search.huluxia.com/game/search/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.3.1.5.1&versioncode=397&market_id=tool_web&_key=YOUR_API_KEY&device_code=YOUR_DEVICE_CODE&phone_brand_type=MI&start=0&count=20&keyword=" + Uri.encode(keyword);

        HttpClient.getInstance().request(url,
                new HttpCallback() {

                    @Override
                    public void onFailure(Exception e) {
                        // the error text is built but not shown anywhere
                        new StringBuilder().append("onError: ").append(e);
                        // Marks the refresh as failed; the list stays empty because it was cleared
                        // before the request.
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject obj = new JSONObject(result);
                            JSONArray array = obj.getJSONArray("gameapps");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject appObj = array.getJSONObject(i);
                                String name = appObj.getString("apptitle");
                                String description = appObj.getString("appdesc");
                                String size = appObj.getString("appsize");
                                String version = appObj.getString("appversion");
                                String icon = appObj.getString("applogo");
                                String type = appObj.getString("categoryname");
                                String appid = appObj.getString("appid");
                                HashMap map = new HashMap();
                                map.put("name", name);
                                map.put("content", description);
                                map.put("size", size);
                                map.put("version", version);
                                map.put("img", icon);
                                map.put("type", type);
                                map.put("appid", appid);
                                items.add(map);
                            }

                            // A full change notification fits here because the list was emptied at
                            // the start of refresh().
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(),"Hlx加载获取资源失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titles = getArguments().getString("titles");
            keyword = getArguments().getString("ids");
        }
    }

}

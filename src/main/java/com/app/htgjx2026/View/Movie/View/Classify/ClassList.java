/*
 * Shows a filterable, paged grid of video titles for one listTab. onCreate reads the tab from the
 * "type" argument, then onCreateView binds the views, and loadFilters wires both adapters and the
 * refresh layout and fetches the filter rows. Filter rows and grid pages come from the same
 * classlist endpoint, whose query is rebuilt on every request from the public fields listTab,
 * start, length, style, zone, year, fee and order. refreshList resets start and replaces the grid,
 * loadMore appends the next page, and refresh lets other code reload. Tapping a grid cell opens
 * MovieSearchActivity with that cell's name as the title.
 */
package com.app.htgjx2026.View.Movie.View.Classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.Movie.View.Movie.MovieSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FragmentClassListBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ListFilterAdapter;
import unnamed.PlayletAdapter;

public class ClassList extends Fragment {
    public RecyclerView listView;
    public RecyclerView gridView;
    public ListFilterAdapter listAdapter;
    public PlayletAdapter gridAdapter;
    public ArrayList listItems = new ArrayList();
    public ArrayList gridItems = new ArrayList();
    public FragmentClassListBinding binding;
    public SmartRefreshLayout refreshLayout;
    /**
     * Sent as the listTab query value. onCreate sets it from the "type" argument, and onCreate
     * runs before onCreateView, so loadFilters already sees it.
     */
    public String listTab = "";
    // 用于每次请求变更的参数
    public int start=0;
    /**
     * Page size, sent as len and also used by loadMore as the step for start: with 20, successive
     * pages ask for start=0, 20, 40 and so on.
     */
    public int length=20;
    /**
     * These filter values are appended verbatim to every request URL and read at request time, so
     * changing them before calling refresh changes the next query.
     */
    public String style = "";
    public String zone="";
    public String year="";
    public String fee = "";
    public String order = "";
    /**
     * Must run after bindViews, because it uses listView, gridView and refreshLayout. It sends the
     * filter request with the current start, which is 0 on first creation.
     */
    private void loadFilters() {
        // 类别设置
        listAdapter = new ListFilterAdapter(listItems,this);
        // 列表设置
        gridAdapter = new PlayletAdapter(gridItems);
        // The adapter hands back its item as Object. Grid items are the HashMaps built in
        // refreshList and loadMore, which is why the cast holds.
        gridAdapter.setOnItemClickListener((view, i, o) -> openSearch(view, i, (HashMap) o));
        // 刷新
        refreshLayout.autoRefresh();
        // Pull-to-refresh goes to onRefresh and load-more goes to onLoadMore, which drive
        // refreshList and loadMore.
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);

        listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        listView.setAdapter(listAdapter);
        // Three columns per grid row.
        gridView.setLayoutManager(new GridLayoutManager(requireActivity(),3));
        gridView.setAdapter(gridAdapter);

        HttpClient httpClient = HttpClient.getInstance();
        // The same query string is built again in refreshList and loadMore, so renaming a
        // parameter means changing all three places.
        String url = "https://wapv.sogou.com/napi/video/classlist?"
                + "listTab=" +listTab
                +"&start="+start+"&len="+length +
                "&style="+style+"&zone="+zone+"&year="+year+"&fee="+fee+"&order="+order;
        httpClient.get(url, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // 最外层大括号转为json对象
                    JSONObject root = new JSONObject(response);
                    // 获取listData对象
                    JSONObject listData = root.getJSONObject("listData");
                    // 提取listData下的list对象
                    JSONObject listObj = listData.getJSONObject("list");  // 结构是{}不是[]
                    // 获取filter_list数组
                    JSONArray filterList = listObj.getJSONArray("filter_list");
                    listItems.clear();
                    for (int i = 0; i < filterList.length(); i++) {  // JSONArray通过length遍历
                        JSONObject item = filterList.getJSONObject(i);
                        String name = item.getString("name");
                        String optionName = item.getString("option_name");
                        JSONArray optionList = item.getJSONArray("option_list");
                        // 名称与各选项以 | 拼接
                        StringBuilder sb = new StringBuilder();
                        sb.append(name);
                        // For example, a filter named A with options x and y becomes A|x|y, and
                        // the first segment is always the filter name.
                        for (int y = 0; y < optionList.length(); y++) {
                                  String str = optionList.getString(y);
                                  sb.append("|").append(str);
                        }
                        HashMap data=new HashMap<String,String>();
                        data.put("name",name);
                        data.put("type",optionName);
                        // The value stored under "style" is the StringBuilder itself, not a
                        // String, so whatever reads "style" receives that object.
                        data.put("style",sb);
                        // listItems is cleared before the rows are added, so each call to
                        // loadFilters replaces the previous set of rows.
                        listItems.add(data);

                    }
                    // Only the filter list is redrawn here; the grid is filled by refreshList.
                    listAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception e) {
                // On failure the filter list keeps the rows it had before.
                e.printStackTrace();

            }
        });
    }

    private void bindViews() {
         listView = binding.filterRecyclerView;
        gridView = binding.gridRecyclerView;
        refreshLayout = binding.refreshLayout;
    }
    //打开搜索
    private void openSearch(View view, int position, HashMap data) {
        // Only the item's name is passed on, as the title extra; String.valueOf turns a missing
        // name into the text null.
        Intent intent = new Intent(requireActivity(), MovieSearchActivity.class);
        intent.putExtra("title", String.valueOf(data.get("name")));
        requireActivity().startActivity(intent);
    }
    private void onRefresh(RefreshLayout layout) {
        // The indicator is closed before the request goes out, and refreshList's success path
        // calls finishRefresh again.
        layout.finishRefresh();
        refreshList();
    }
    private void onLoadMore(RefreshLayout layout) {
        loadMore();
    }
    /**
     * start is advanced before the request is sent. If the request or parse fails, start steps
     * back, so the next load-more asks for the same page again.
     */
    private void loadMore(){
        start+=length;
        HttpClient httpClient = HttpClient.getInstance();
        String url = "https://wapv.sogou.com/napi/video/classlist?" + "listTab=" + listTab + "&start=" + start + "&len=" + length + "&style=" + style + "&zone=" + zone + "&year=" + year + "&fee=" + fee + "&order=" + order;
        httpClient.get(url, new HttpCallback() {

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                start -= length;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // 最外层对象转JSON
                    JSONObject root = new JSONObject(response);
                    // 获取listData对象（包含results数组）
                    JSONObject listData = root.getJSONObject("listData");

                    // 提取listData下的results数组
                    JSONArray results = listData.getJSONArray("results");

                    // 遍历数组提取名称、年份和图片
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject item = results.getJSONObject(i);
                        String name = item.getString("name");
                        // The year field is stored under remarks for the grid cell.
                        String remarks=item.getString("year");
                        String url=item.getString("picurl");
                        HashMap data=new HashMap<String,String>();
                        data.put("name",name);
                        data.put("remarks",remarks);
                        data.put("pic",url);
                        // Rows are appended, so the grid grows page by page until refreshList
                        // clears it.
                        gridItems.add(data);
                    }
                    gridAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } catch (JSONException e) {
                    e.printStackTrace();
                    start -= length;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    /**
     * The tab travels in the arguments bundle, so it survives the fragment being recreated;
     * onCreate copies it into listTab.
     */
    public static ClassList newInstance(String type) {
        ClassList fragment = new ClassList();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassListBinding.inflate(getLayoutInflater());
        bindViews();
        loadFilters();
        return binding.getRoot();
    }

    private void refreshList() {
        // The grid is emptied and redrawn before the request, so a failed request leaves it empty.
        gridItems.clear();
        gridAdapter.notifyDataSetChanged();
        // Paging restarts from the first page, and loadMore continues from here.
        start = 0;
        HttpClient httpClient = HttpClient.getInstance();
        String url = "https://wapv.sogou.com/napi/video/classlist?"
                + "listTab=" +listTab
                +"&start="+start+"&len="+length +
                "&style="+style+"&zone="+zone+"&year="+year+"&fee="+fee+"&order="+order;
        httpClient.get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // 最外层对象转JSON
                    JSONObject root = new JSONObject(response);
                    // 获取listData对象（包含results数组）
                    JSONObject listData = root.getJSONObject("listData");
                    // 提取listData下的results数组
                    JSONArray results = listData.getJSONArray("results");
                    // 遍历数组提取名称、年份和图片
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject item = results.getJSONObject(i);
                        String name = item.getString("name");
                        String remarks=item.getString("year");
                        String url=item.getString("picurl");
                        HashMap data=new HashMap<String,String>();
                        data.put("name",name);
                        data.put("remarks",remarks);
                        data.put("pic",url);
                        gridItems.add(data);
                    }
                    gridAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Public wrapper over refreshList. It reloads page one using whatever filter field values are
     * current at the time of the call.
     */
    public void refresh() {
        refreshList();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, listTab keeps "" and is sent empty.
        if (getArguments() != null) {
            listTab = getArguments().getString("type");
        }
    }
}

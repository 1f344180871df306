/*
 * A fragment that shows one source's search results for a keyword in a two-column grid, with
 * pull-to-refresh and load-more. newInstance puts the arguments "titles", "ids" and "content", and
 * onCreate reads them back into sourceName, sourceApi and keyword. loadFirstPage clears items and
 * requests page 1, while loadNextPage raises pageNo and appends the next page. Both parse the
 * response's "list" into maps with id, name, remarks and pic. Tapping a result opens
 * MoviePlayerActivity with the source API and the item id.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FragmentMovieSearchPageBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlayletAdapter;

public class MovieSearchPage extends Fragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView list;
    public LinearLayout noRefreshLayout;
    public TextView cwText;
    public String sourceApi;
    public PlayletAdapter adapter;
    public String sourceName;
    /**
     * Holds HashMap<String, Object> rows shared with PlayletAdapter; the loaders add to it and
     * then notify the adapter.
     */
    public ArrayList items = new ArrayList();
    public String keyword;
    public FragmentMovieSearchPageBinding binding;
    public int pageNo = 1;
    public int selectedPosition = -1;
    /**
     * Each loadFirstPage increments this counter and captures the new value, and a success whose
     * captured value no longer matches is ignored. Only the latest first-page response fills
     * items.
     */
    private int firstPageRequest;

    /**
     * The argument keys map to fields in onCreate: "titles" to sourceName, "ids" to sourceApi,
     * "content" to keyword.
     */
    public static MovieSearchPage newInstance(String titles, String ids, String content) {
        MovieSearchPage fragment = new MovieSearchPage();
        Bundle args = new Bundle();
        args.putString("titles", titles);
        args.putString("ids", ids);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMovieSearchPageBinding.inflate(getLayoutInflater());

        // bindViews must come first, because setupList uses the fields it fills.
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

    private void setupList() {
        adapter = new PlayletAdapter(items);
        list.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        list.setAdapter(adapter);


        noRefreshLayout.setOnClickListener(this::onNoRefreshClick);
        // The cast holds because the loaders only add HashMap<String, Object> rows to items.
        adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, position, (HashMap<String, Object>) item));
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
    }

    private void bindViews() {
        FragmentMovieSearchPageBinding bind = binding;
        refreshLayout = bind.refresh;
        list = bind.list;
        noRefreshLayout = bind.noRefresh;
        cwText = bind.cw;
    }

    private void onNoRefreshClick(View v) {
        refreshLayout.autoRefresh();
    }

    /**
     * Sends sourceApi as "api" and the row's "id" value, as a string, as "ids".
     */
    private void onItemClick(View v, int p, HashMap<String, Object> i) {
        Intent intent = new Intent(getContext(), MoviePlayerActivity.class);
        intent.putExtra("api", sourceApi);
        intent.putExtra("ids", String.valueOf(i.get("id")));
        startActivity(intent);
    }

    /**
     * The refresh indicator is stopped right away, before the request returns; the success path
     * calls finishRefresh again.
     */
    private void onRefresh(RefreshLayout refresh) {
        refresh.finishRefresh();
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout refresh) {
        loadNextPage();
    }

    /**
     * Resets to page 1 and empties items before the request, so a refresh replaces the results
     * instead of appending.
     */
    private void loadFirstPage() {
        noRefreshLayout.setVisibility(View.GONE);
        items.clear();
        pageNo = 1;
        final int request = ++firstPageRequest;
        // With pageNo 1 this requests sourceApi + "?ac=detail&wd=" + Uri.encode(keyword) + "&pg=1".
        HttpClient.getInstance().get(sourceApi + "?ac=detail&wd=" + Uri.encode(keyword) + "&pg=" + pageNo, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                noRefreshLayout.setVisibility(View.VISIBLE);
                cwText.setText("出现错误:请选择其他播放源！");
                if (getContext() != null) {
                    Toast.makeText(getContext(), sourceName + "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onSuccess(String response) {
                if (request != firstPageRequest) {
                    return;
                }
                try {
                    JSONObject jsonResponse = new JSONObject(response);

                    JSONArray listAll = jsonResponse.getJSONArray("list");

                    // Walks the array from last to first, so a response [A, B, C] adds rows in the
                    // order C, B, A.
                    for (int j = listAll.length() - 1; j >= 0; j--) {

                        JSONObject vods = listAll.getJSONObject(j);
                        String name = vods.getString("vod_name");
                        String remarks = vods.getString("vod_remarks");
                        String pic = vods.getString("vod_pic");
                        String id = vods.getString("vod_id");
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("id", id);
                        item.put("name", name);
                        item.put("remarks", remarks);
                        item.put("pic", pic);

                        items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (
                        JSONException e) {
                    noRefreshLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                    cwText.setText("出现错误:请选择其他播放源！");
                }
            }
        });
    }

    /**
     * Unlike loadFirstPage this has no request counter; each success appends to whatever items
     * already holds.
     */
    private void loadNextPage() {
        noRefreshLayout.setVisibility(View.GONE);
        // pageNo advances before the request and steps back if the request fails, so the next
        // load-more asks for the same page again.
        pageNo++;

        HttpClient.getInstance().get(sourceApi + "?ac=detail&wd=" + Uri.encode(keyword) + "&pg=" + pageNo, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                noRefreshLayout.setVisibility(View.VISIBLE);
                cwText.setText("出现错误:请选择其他播放源！");
                pageNo--;
                refreshLayout.finishLoadMore(false);
                if (getContext() != null) {
                    Toast.makeText(getContext(), sourceName + "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonResponse = new JSONObject(response);

                    JSONArray listAll = jsonResponse.getJSONArray("list");

                    for (int j = listAll.length() - 1; j >= 0; j--) {

                        JSONObject vods = listAll.getJSONObject(j);
                        String name = vods.getString("vod_name");
                        String remarks = vods.getString("vod_remarks");
                        String pic = vods.getString("vod_pic");
                        String id = vods.getString("vod_id");
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("id", id);
                        item.put("name", name);
                        item.put("remarks", remarks);
                        item.put("pic", pic);

                        items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    // Without an argument this reports success, so the footer can trigger the next
                    // page.
                    refreshLayout.finishLoadMore();
                } catch (
                        JSONException e) {
                    noRefreshLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                    // A parse failure on a later page undoes the pageNo increment just as a
                    // network failure does.
                    cwText.setText("出现错误:请选择其他播放源或缩小搜索范围！");
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the three fields stay null.
        if (getArguments() != null) {
            sourceName = getArguments().getString("titles");
            sourceApi = getArguments().getString("ids");
            keyword = getArguments().getString("content");
        }
    }
}

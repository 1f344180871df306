/*
 * Shows one category of videos as a three-column grid with pull-to-refresh and load-more paging.
 * newInstance stores the API base and category id as arguments, onCreate reads them, and onResume
 * starts a refresh while the list is empty. Refresh runs loadFirstPage and load-more runs
 * loadMore; both request api + "?ac=videolist&t=" + category + "&pg=" + page and parse the "list"
 * array into maps held in movies, the list the PlayletAdapter is built from. Tapping an item opens
 * MoviePlayerActivity with that item's name and id and the API base.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

import unnamed.FragmentMoviePageBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlayletAdapter;

public class MoviePage extends Fragment {

    public FragmentMoviePageBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PlayletAdapter adapter;
    /**
     * Each entry is a HashMap with keys id, name, remarks and pic; the list is changed in place
     * and each change is followed by notifyDataSetChanged.
     */
    public ArrayList movies = new ArrayList<>();
    public String url,api;
    /**
     * page is the number of the last page requested; it starts at 1.
     */
    public int page = 1, selectedPosition = -1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoviePageBinding.inflate(getLayoutInflater());
        bindViews();
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page loads when the page is shown: an auto-refresh started before that is
        // dropped once a pager detaches the page's view.
        if (movies.isEmpty()) {
            refreshLayout.autoRefresh();
        }
    }

    // The "titles" argument carries the API base, "url" the category id
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            api = getArguments().getString("titles");
            url = getArguments().getString("url");
        }
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void setupRecyclerView() {
        adapter = new PlayletAdapter(movies);
        adapter.setOnItemClickListener((view, position, data) -> openPlayer(view, position, (HashMap) data));
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(),3));
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true)
            .setOnRefreshListener(this::onRefresh)
            .setOnLoadMoreListener(this::onLoadMore);

    }


    private void openPlayer(View view, int position, HashMap data) {
        Intent intent = new Intent(getContext(), MoviePlayerActivity.class);
        // String.valueOf turns a missing key into the text "null" rather than throwing.
        intent.putExtra("name", String.valueOf(data.get("name")));
        intent.putExtra("api", api);
        intent.putExtra("ids", String.valueOf(data.get("id")));
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
       // The refresh indicator is finished before the request starts, so a failed request leaves
       // nothing open; loadFirstPage finishes it again on success.
       refreshLayout.finishRefresh();
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
            loadMore();
    }

    private void loadMore() {
        // The page advances before the request so the URL names the next page, e.g. page 1 becomes
        // 2 and the URL ends in "&pg=2"; onFailure steps it back so a retry asks for the same
        // page.
        page++;
        HttpCallback playletGetCallback = new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                page--;
                // Passing false reports the load to the refresh layout as failed.
                refreshLayout.finishLoadMore(false);
                // The context check skips the toast once the fragment is no longer attached.
                if (MoviePage.this.getContext() != null) {
                    Toast.makeText(MoviePage.this.getContext(), "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String result) {
                // getString throws when a field is absent, so one incomplete item stops parsing
                // this page; the items read before it are shown and the load ends as failed.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // Walking the array from its end appends items in reverse: a response list [A,
                    // B, C] adds C, B, A after the existing entries.
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String id = item.getString("vod_id");
                        String name = item.getString("vod_name");
                        String remarks = item.getString("vod_remarks");
                        String pic = item.getString("vod_pic");
                        HashMap<String, String> movie = new HashMap<>();
                        movie.put("id", id);
                        movie.put("name", name);
                        movie.put("remarks", remarks);
                        movie.put("pic", pic);
                        movies.add(movie);
                    }
                    adapter.notifyDataSetChanged();

                    refreshLayout.finishLoadMore();

                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore(false);
                }
            }
        };
        // If the fragment was built without arguments, api and url are null and string
        // concatenation puts the text "null" into the URL.
        HttpClient.getInstance().get( api + "?ac=videolist&t=" + url+ "&pg=" + page,playletGetCallback);
    }

    public static MoviePage newInstance(String titles, String url) {
        MoviePage fragment = new MoviePage();
        Bundle args = new Bundle();
        args.putString("titles",titles);
        args.putString("url",url);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadFirstPage() {
        // Resets the page so the next loadMore requests page 2; the list is reset when the response arrives.
        page=1;
        HttpCallback playletGetCallback = new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                if (MoviePage.this.getContext() != null) {
                    Toast.makeText(MoviePage.this.getContext(), "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // Clearing only after the "list" array is found keeps the old items when the
                    // response is not JSON or lacks the array; an incomplete item after this point
                    // leaves a partial list.
                    movies.clear();
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String id = item.getString("vod_id");
                        String name = item.getString("vod_name");
                        String remarks = item.getString("vod_remarks");
                        String pic = item.getString("vod_pic");
                        HashMap<String, String> movie = new HashMap<>();
                        movie.put("id", id);
                        movie.put("name", name);
                        movie.put("remarks", remarks);
                        movie.put("pic", pic);
                        movies.add(movie);
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // No finishRefresh here: when called from onRefresh, the indicator has already
                    // been finished.
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpClient.getInstance().get( api + "?ac=videolist&t=" + url + "&pg=" + page,playletGetCallback);
    }
}

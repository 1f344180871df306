/*
 * Searches a remote app catalogue by keyword and shows the hits in a paged list with
 * pull-to-refresh. Submitting text from the edit box or the floating button stores the keyword,
 * resets the page and list, and fetches page 1. Loading more increments the page and appends that
 * page's results to the same list. The keyword, page and list fields are shared by every fetch, so
 * each response adds to whatever list is current. Tapping a row opens AppActivity with that row's
 * fields as extras, animating the row icon when it has one.
 */
package com.app.htgjx2026.View.Index;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.App.AppActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppListAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.SearchAppBinding;

public class SearchAppActivity extends BaseActivity {
    public SearchAppBinding binding;
    public TextInputEditText editText;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Backing rows for the adapter, which is built over this same list; each map holds string
     * fields copied from one JSON item, and changes appear only after notifyDataSetChanged.
     */
    public ArrayList<HashMap<String, String>> list = new ArrayList<>();
    public AppListAdapter adapter;
    /**
     * Stays empty until a non-blank search is submitted; fetchSearchResults makes no request while
     * it is empty, so a refresh or load-more before any search just stops the spinners.
     */
    public String keyword = "";
    /**
     * One-based page number sent to the server; resetAndSearch sets it to 1, loadNextPage raises
     * it before fetching, and a failed load-more lowers it again.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        setListener();
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        editText = binding.editText;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppListAdapter(list);
        recyclerView.setAdapter(adapter);
        // The cast is unchecked, but every item comes from list, so it is one of the HashMaps
        // built in onSuccess.
        adapter.setOnItemClickListener((v, position, item) -> openAppDetail(v, position, (HashMap<String, String>) item));
    }

    private void setListener() {
        binding.fab.setOnClickListener(v -> onSearchClick(v));

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false leaves other editor actions
                // to their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void performSearch() {
        String searchText = editText.getText().toString().trim();
        // Input made only of whitespace counts as empty, so the previous keyword and results stay
        // as they were.
        if (searchText.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        keyword = searchText;
        binding.collapsingToolbar.setTitle("搜索: " + searchText);
        resetAndSearch();
    }

    public final void resetAndSearch() {
        page = 1;
        // Clearing before the fetch is required because onSuccess appends; without it a new search
        // would add its page 1 below the old results.
        list.clear();
        adapter.notifyDataSetChanged();
        fetchSearchResults();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        resetAndSearch();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    public final void loadNextPage() {
        // Raised before the request so the fetch asks for the next page; if it fails, handleError
        // lowers it, so page 3 failing leaves page at 2 and the next load-more asks for 3 again.
        page++;
        fetchSearchResults();
    }

    private void fetchSearchResults() {
        if (keyword.isEmpty()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Uri.encode keeps spaces and non-ASCII characters in the keyword valid inside the query
        // string.
        String url = AppConfig.channel + "api/app.php?search=" + Uri.encode(keyword) + "&page=" + page + "&per_page=20";
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                handleError("网络请求失败");
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject root = new JSONObject(result);
                    // A missing data array or any missing field throws JSONException, which is
                    // reported as a parse failure; rows parsed before the bad item stay in list.
                    JSONArray array = root.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject data = array.getJSONObject(i);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", data.getString("id"));
                        map.put("name", data.getString("name"));
                        map.put("icon", data.getString("icon"));
                        map.put("version", data.getString("version"));
                        map.put("shortDesc", data.getString("shortDesc"));
                        map.put("fullDesc", data.getString("fullDesc"));
                        map.put("previewImages", data.getString("previewImages"));
                        map.put("createdAtDate", data.getString("createdAtDate"));
                        map.put("vipOnly", data.getString("vipOnly"));
                        list.add(map);
                    }
                    adapter.notifyDataSetChanged();
                    // The spinner state tells which action started this fetch: a refresh toasts
                    // when nothing was found, a load-more only closes its footer, and a search
                    // from the box or button, which shows no spinner, toasts when the list is
                    // empty.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                        if (list.isEmpty()) {
                            showToast("没有找到相关应用");
                        } else {
                            onLoadComplete();
                        }
                    } else if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    } else if (list.isEmpty()) {
                        showToast("没有找到相关应用");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handleError("数据解析失败");
                }
            }
        });
    }

    public final void handleError(String message) {
        // A failed refresh closes the header in its failed state and toasts; a failed load-more
        // closes the footer silently and rolls back page; a plain search failure only toasts.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
            showToast(message);
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(false);
            page--;
        } else {
            showToast(message);
        }
    }

    public final void onLoadComplete() {
    }

    public final void openAppDetail(View view, int position, HashMap<String, String> map) {
        Intent intent = new Intent(this, AppActivity.class);
        // String.valueOf turns a missing key into the text "null" rather than a null extra;
        // shortDesc and vipOnly are not passed on.
        intent.putExtra("id", String.valueOf(map.get("id")));
        intent.putExtra("name", String.valueOf(map.get("name")));
        intent.putExtra("icon", String.valueOf(map.get("icon")));
        intent.putExtra("version", String.valueOf(map.get("version")));
        intent.putExtra("fullDesc", String.valueOf(map.get("fullDesc")));
        intent.putExtra("previewImages", String.valueOf(map.get("previewImages")));
        intent.putExtra("createdAtDate", String.valueOf(map.get("createdAtDate")));
        // The icon is looked up inside the tapped row; when present, the same transition name is
        // set on the view and passed to makeSceneTransitionAnimation, otherwise the activity
        // starts without the shared-element animation.
        View icon = view.findViewById(R.id.img);
        if (icon != null) {
            icon.setTransitionName("app_icon_transition");
            ActivityOptions ac = ActivityOptions.makeSceneTransitionAnimation(this, icon, "app_icon_transition");
            startActivity(intent, ac.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Short toast used for the empty-result and error messages.
     */
    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

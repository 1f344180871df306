/*
 * Searches film quotes by keyword with paging through a pull-to-refresh layout. The search button
 * stores keyword and triggers an automatic refresh. A refresh resets page to 1, empties quotes and
 * loads; a load-more raises page and loads. loadPage appends each reply's entries to quotes, which
 * ShowItemAdapter shows, and then ends the active indicator. Load-more is switched off once the
 * list holds the reply's total. keyword and page are the state all three paths share.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.MovieQuotesBinding;
import unnamed.ShowItemAdapter;

/**
 * 电影台词搜索: lines from films that hold the keyword, a page at a time, with the film and year under
 * each line. Pull down searches again, pull up loads the next page, a tap copies the line.
 */
public class MovieQuotesActivity extends BaseActivity {

    public MovieQuotesBinding binding;
    public ShowItemAdapter adapter;
    public ArrayList<HashMap<String, Object>> quotes = new ArrayList<>();
    /**
     * Empty until the first search, so a pull-down before that sends an empty keyword.
     */
    public String keyword = "";
    /**
     * 1-based; raised before a load-more request and lowered again when that request fails.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieQuotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new ShowItemAdapter(quotes);
        // The item comes back as Object and is cast, since quotes holds only maps.
        adapter.setOnItemClickListener((view, position, item) -> copyQuote((HashMap<String, Object>) item));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
        binding.floatingButton.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        String text = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError("输入内容不能为空");
            return;
        }
        binding.textInputLayout.setError(null);
        keyword = text;
        // autoRefresh runs onRefresh through the layout, so the new keyword always starts from
        // page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Cleared before the request, so a failed refresh leaves the list empty.
        quotes.clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; onFailure lowers it, so the same page is asked for on the
        // next pull-up.
        page++;
        loadPage();
    }

    private void loadPage() {
        String url = "https://api.example/movie/quotes?keyword=" + Uri.encode(keyword) + "&page=" + page;
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    JSONArray list = data.getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject line = list.getJSONObject(i);
                        // The quote goes under "name", film and year under "content", the poster
                        // under "icon", and "official" is always "0".
                        HashMap<String, Object> quote = new HashMap<>();
                        quote.put("name", line.getString("quote"));
                        // Movie "X" with year "1994" gives 《X》1994.
                        quote.put("content", "《" + line.getString("movie") + "》" + line.getString("year"));
                        quote.put("icon", line.getString("poster"));
                        quote.put("official", "0");
                        quotes.add(quote);
                    }
                    adapter.notifyDataSetChanged();
                    // The list can only be empty here when the first page brought nothing.
                    if (quotes.isEmpty()) {
                        Toast.makeText(MovieQuotesActivity.this, "没有找到相关台词", Toast.LENGTH_SHORT).show();
                    }
                    binding.refreshLayout.finishRefresh();
                    // Compares the accumulated count with total: with total 45 and pages of 20,
                    // the third page brings 45 and ends load-more.
                    if (quotes.size() >= data.getInt("total")) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error takes the failure path, so page is rolled back and both
                    // indicators stop.
                    onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Keeps page at 1 or above, so a failed first page doesn't drop it to 0.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished with false because either one may be running.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                Toast.makeText(MovieQuotesActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void copyQuote(HashMap<String, Object> quote) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies only the quote text, under the clip label "label".
        clipboard.setPrimaryClip(ClipData.newPlainText("label", String.valueOf(quote.get("name"))));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}

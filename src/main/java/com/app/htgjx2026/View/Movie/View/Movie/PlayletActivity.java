/*
 * Shows a two-column grid of short dramas, first filled by a recommendation request and then
 * replaced by keyword search results. Both requests go through the shared HttpClient. Each shows a
 * loading dialog before sending and dismisses it in either callback. A response whose "code"
 * string equals "200" has its "data" array turned into maps keyed id, name, remarks and pic. Those
 * maps live in the one playlets list the adapter was given at creation, so each show method clears
 * and refills it in place and then notifies the adapter. Tapping an item passes those four keys as
 * string extras to the details screen.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlayletActivityBinding;
import unnamed.PlayletAdapter;

public class PlayletActivity extends BaseActivity {

    public PlayletActivityBinding binding;

    public MaterialToolbar toolbar;
    public TextInputEditText searchInput;
    public ExtendedFloatingActionButton searchButton;
    public RecyclerView recyclerView;

    public PlayletAdapter adapter;
    /**
     * The adapter holds this same list from bindViews, so it is only cleared and refilled in
     * place; assigning a new list would leave the grid showing the old one.
     */
    public ArrayList<HashMap<String, Object>> playlets = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayletActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run first: setupListeners registers on the views and adapter it assigns,
        // and loadRecommendations fills the list that adapter already holds.
        bindViews();
        setupListeners();
        loadRecommendations();
    }


    private void bindViews() {
        toolbar = binding.toolbar;
        searchInput = binding.searchInput;
        searchButton = binding.searchButton;
        recyclerView = binding.recyclerView;

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PlayletAdapter(playlets);
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        searchButton.setOnClickListener(this::onSearchClicked);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button shows while the field holds at least one character, so a field of
                // only spaces still shows it; performSearch then rejects that input after
                // trimming.
                searchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        adapter.setOnItemClickListener(this::openDetails);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSearchClicked(View v) {
        performSearch();
    }

    @SuppressWarnings("unchecked")
    private void openDetails(View v, int position, HashMap<String, Object> item) {
        // String.valueOf turns a missing key into the text "null" rather than a null extra, so
        // each of the four extras arrives as a non-null string; author and intro from search
        // results are not forwarded.
        Intent intent = new Intent(this, PlayletDetailsActivity.class);
        intent.putExtra("name", String.valueOf(item.get("name")));
        intent.putExtra("id", String.valueOf(item.get("id")));
        intent.putExtra("remarks", String.valueOf(item.get("remarks")));
        intent.putExtra("pic", String.valueOf(item.get("pic")));
        startActivity(intent);
    }

    private void performSearch() {
        String query = searchInput.getText().toString().trim();
        // An empty or all-space query only shows a toast, so no dialog is opened and no request is
        // sent.
        if (query.isEmpty()) {
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtils.showLoadingDialog(PlayletActivity.this);

        // Uri.encode percent-escapes the query so spaces, & and non-ASCII text stay inside the
        // parameter; for example "a b" is sent as "a%20b".
        String url = "https://api.cenguigui.cn/api/duanju/api.php?name=" + Uri.encode(query);
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                // The dialog is dismissed before anything else in both callbacks, so it is closed
                // whatever the outcome.
                AppUtils.dismissCurrentDialog();
                Toast.makeText(PlayletActivity.this,
                        "搜索失败: " + e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String data) {
                AppUtils.dismissCurrentDialog();

                try {
                    JSONObject json = new JSONObject(data);
                    // getString throws JSONException when "code" is absent, and the catch only
                    // prints the trace, so the grid keeps its current items and no toast appears;
                    // a numeric 200 is returned as the text "200" and passes the check.
                    String code = json.getString("code");

                    if (code.equals("200")) {
                        JSONArray dataArray = json.getJSONArray("data");
                        showSearchResults(dataArray);
                    } else {
                        Toast.makeText(PlayletActivity.this,
                                "未找到相关结果",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // ✅ 构建 remarks
    public final String buildRemarks(JSONObject item) {
        // Joins up to three parts with " · ": the type, the play count and the episode count,
        // leaving out each count when it is zero or missing. For example, type "A", play_cnt
        // 123456 and episode_cnt 80 give "A · 12.3万次播放 · 80集全", since 123456 / 10000.0 = 12.3456
        // rounds to 12.3. An empty type makes the string start with " · ".
        StringBuilder remark = new StringBuilder();
        remark.append(item.optString("type", ""));

        int count = item.optInt("play_cnt", 0);
        if (count > 0) {
            remark.append(" · ");
            // Counts of 10000 and up are shown in units of ten thousand with one decimal, so 10000
            // gives "1.0万次播放"; the decimal separator follows the device's default locale because
            // no Locale is passed.
            if (count >= 10000) {
                remark.append(String.format("%.1f万次播放", count / 10000.0));
            } else {
                remark.append(count).append("次播放");
            }
        }

        int episodes = item.optInt("episode_cnt", 0);
        if (episodes > 0) {
            remark.append(" · ").append(episodes).append("集全");
        }

        return remark.toString();
    }

    /**
     * Called from onCreate after bindViews, so the adapter exists when showRecommendations
     * notifies it.
     */
    public final void loadRecommendations() {
        AppUtils.showLoadingDialog(PlayletActivity.this);

        String url = "https://api.cenguigui.cn/api/duanju/api.php?type=recommend";
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(final Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(PlayletActivity.this,
                        "网络错误: " + e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(final String responseData) {
                AppUtils.dismissCurrentDialog();

                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        showRecommendations(dataArray);
                    } else {
                        Toast.makeText(PlayletActivity.this, "加载推荐失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showRecommendations(JSONArray dataArray) throws JSONException {
        // Recommendation entries nest their fields in a "book_data" object, and remarks come from
        // category alone rather than from buildRemarks. A missing key throws mid-loop, leaving the
        // entries parsed so far in the list. The exception then reaches the caller's catch.
        playlets.clear();
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject bookData = dataArray.getJSONObject(i);
                JSONObject bookInfo = bookData.getJSONObject("book_data");

                HashMap<String, Object> map = new HashMap<>();
                map.put("id", bookInfo.getString("book_id"));
                map.put("name", bookInfo.getString("book_name"));
                map.put("remarks", bookInfo.getString("category"));
                map.put("pic", bookInfo.getString("thumb_url"));

                playlets.add(map);
            }
        } finally {
            // Runs even when parsing throws, so the grid always matches the list, including a
            // partly filled one.
            adapter.notifyDataSetChanged();
        }
    }

    public final void showSearchResults(JSONArray dataArray) throws JSONException {
        // Search entries are flat objects that use title and cover where recommendations use
        // book_name and thumb_url, and they also carry author and intro.
        playlets.clear();
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject item = dataArray.getJSONObject(i);

                HashMap<String, Object> map = new HashMap<>();
                map.put("id", item.getString("book_id"));
                map.put("name", item.getString("title"));
                map.put("remarks", buildRemarks(item));  // ✅ 融合备注
                map.put("pic", item.getString("cover"));
                map.put("author", item.optString("author", ""));
                map.put("intro", item.optString("intro", ""));

                playlets.add(map);
            }

            // Only an empty data array reaches this toast; a parse failure skips straight to the
            // finally block.
            if (playlets.isEmpty()) {
                Toast.makeText(this, "未找到匹配的短剧", Toast.LENGTH_SHORT).show();
            }
        } finally {
            adapter.notifyDataSetChanged();
        }
    }
}

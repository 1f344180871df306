/*
 * A movie search screen that loads hot-search lists into a snapping RecyclerView, fetches typed
 * suggestions into an autocomplete dropdown, and keeps a search history in SharedPreferences
 * "movie_search_history" under "history". The history is stored as a JSON array of maps, each with
 * one "标题" entry; saveSearchHistory adds to it, removeHistoryItem and removeHistoryChipItem delete
 * from it, and refreshHistory turns it into chips. A search saves the keyword and then starts
 * MovieSearchActivity with the keyword in the "title" extra. onCreate must run bindViews before
 * setupViews, because setupViews and the methods it calls read the fields that bindViews fills.
 * The input view is also held in a static field so that the static onHistoryTextClick can reach
 * it.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityMovieSearchCourseBinding;
import unnamed.GsonHolder;
import unnamed.HotSearchAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.HotSnapHelper;

public class MovieSearchCourseActivity extends BaseActivity {
    public MaterialToolbar toolbar;
    public MaterialCardView searchCard;
    /**
     * Static so that the static onHistoryTextClick can set its text; bindViews assigns it, and
     * onDestroy clears it only while it still refers to this instance's view.
     */
    public static AutoCompleteTextView searchInput;
    public ChipGroup historyGroup;
    public TextView clearButton;
    public RecyclerView recyclerView;
    public ArrayAdapter suggestAdapter;
    public HotSearchAdapter adapter;
    /**
     * Holds HashMap<String, Object> rows with "title", "content" (a StringBuilder of titles joined
     * by "|") and "pos" (an Integer); the HTTP callback in loadHotSearch fills it after the
     * adapter has been built on it.
     */
    public ArrayList hotItems = new ArrayList();
    public ActivityMovieSearchCourseBinding binding;

    /**
     * Relies on bindViews having run: refreshHistory reads historyGroup, and loadHotSearch
     * attaches to recyclerView.
     */
    private void setupViews() {
        toolbar.setNavigationOnClickListener(this::onBackClick);
        refreshHistory();
        searchCard.setOnClickListener(this::onSearchClick);
        clearButton.setOnClickListener(this::onClearHistoryClick);
        loadHotSearch();

        // 创建下拉适配器
        suggestAdapter = new ArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line);
        // The adapter starts empty; only loadSuggestions fills it, once a debounced request from
        // setupSearchWatcher returns.
        searchInput.setAdapter(suggestAdapter);

        // 监听输入变化
        setupSearchWatcher();
    }

    private void bindViews() {
        ActivityMovieSearchCourseBinding bind = binding;
        toolbar = bind.toolbar;
        searchCard = bind.searchCard;
        searchInput = bind.searchInput;
        historyGroup = bind.historyGroup;
        clearButton = bind.clearButton;
        recyclerView = bind.recyclerView;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The empty check uses the untrimmed text, so a keyword of only spaces is still saved and
     * searched.
     */
    private void onSearchClick(View v) {
        String keyword = searchInput.getText().toString();
        if (keyword.isEmpty()) {
            Toast.makeText(MovieSearchCourseActivity.this, "搜索内容为空", Toast.LENGTH_SHORT).show();
        } else {
            saveSearchHistory(keyword);
            // 跳转到结果页
            Intent intent = new Intent(MovieSearchCourseActivity.this, MovieSearchActivity.class);
            intent.putExtra("title", searchInput.getText().toString());
            startActivity(intent);
        }

    }

    /**
     * Writes an empty JSON array instead of removing the key, so later reads parse it to an empty
     * list.
     */
    private void onClearHistoryClick(View v) {
        historyGroup.removeAllViews();
        getSharedPreferences("movie_search_history", MODE_PRIVATE)
                .edit()
                .putString("history", "[]")
                .apply();
    }

    /**
     * The adapter and snap helper are attached before the request, so the list is on screen while
     * empty and the callback only has to append and notify.
     */
    public final void loadHotSearch() {
        adapter = new HotSearchAdapter(hotItems);
        HotSnapHelper hotSnapHelper = new HotSnapHelper();
        hotSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        HttpClient.getInstance().get("https://node.video.qq.com/x/api/hot_search?channdlId=0&_=1620000000000", new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject data = root.getJSONObject("data");
                    JSONObject map = data.getJSONObject("mapResult");
                    // Checks the keys "0" through "10" of mapResult, skipping "6" and any key that
                    // is absent; for example, keys "0", "1" and "6" yield two rows.
                    for (int i = 0; i < 11; i++) {
                        if (String.valueOf(i).equals("6") || !map.has(String.valueOf(i))) continue;
                        HashMap<String, Object> item = new HashMap<>();
                        JSONObject typeObj = map.getJSONObject(String.valueOf(i));
                        String channelTitle = typeObj.getString("channelTitle");
                        JSONArray listInfo = typeObj.getJSONArray("listInfo");
                        StringBuilder content = new StringBuilder();
                        // 条目数量，列表为空时为1
                        int pos = 1;
                        for (int j = 0; j < listInfo.length(); j++) {
                            JSONObject obj = listInfo.getJSONObject(j);
                            content.append(obj.getString("title")).append("|");
                            pos = j + 1;
                        }
                        // Removes the trailing "|" added after the last title; an empty list
                        // leaves an empty builder untouched.
                        if (content.length() > 0) content.deleteCharAt(content.length() - 1);

                        item.put("title", channelTitle);
                        item.put("content", content);
                        item.put("pos", pos);
                        hotItems.add(item);
                    }
                    // Animates the rows appearing; the notify covers every row appended in this
                    // pass.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * New keywords go to the front of the list; a keyword that already matches any stored value
     * causes no write, so its position stays the same. For example, with ["b","a"], searching "c"
     * stores ["c","b","a"], while searching "a" changes nothing.
     */
    public final void saveSearchHistory(String keyword) {
        // 保存到历史记录
        SharedPreferences prefs = getSharedPreferences("movie_search_history", MODE_PRIVATE);
        Gson gson = GsonHolder.getGson();
        String json = prefs.getString("history", "[]");
        ArrayList<HashMap<String, String>> list = gson.fromJson(json,
                new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType());

        // fromJson can return null, for example on an empty string, so an empty list is used
        // instead.
        if (list == null) list = new ArrayList<>();
        boolean b = false;
        for (HashMap<String, String> item : list) {
            if (item.containsValue(keyword)) {
                b = true;
                break;
            }
        }
        if (!b) {
            HashMap<String, String> map = new HashMap<>();
            map.put("标题", keyword);
            list.add(0, map);
            String json1 = gson.toJson(list);
            getSharedPreferences("movie_search_history", MODE_PRIVATE)
                    .edit()
                    .putString("history", json1)
                    .apply();
        }
    }

    /**
     * Each call builds its own suggestions list and URL-encodes the key; the callback replaces the
     * whole adapter contents with that response's "name" values.
     */
    public final void loadSuggestions(String key) {
        List<String> suggestions = new ArrayList<>();
        HttpClient.getInstance().get("https://suggest.video.iqiyi.com/?if=mobile&key=" + Uri.encode(key),
                new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONArray array = json.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                String name = obj.getString("name");
                                suggestions.add(name);
                            }

                            // 刷新适配器
                            suggestAdapter.clear();
                            suggestAdapter.addAll(suggestions);
                            // Filtering again shows the new list under the typed text now.
                            suggestAdapter.getFilter().filter(binding.searchInput.getText(), binding.searchInput);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Used by chips when the history has 20 or more entries. It follows the same path as
     * onSearchClick, and the save is a no-op because the keyword is already stored.
     */
    public final void onHistoryClick(
            HashMap<String, String> value, View v) {
        searchInput.setText(String.valueOf(value.get("标题")));
        String keyword = searchInput.getText().toString();
        if (keyword.isEmpty()) {
            Toast.makeText(MovieSearchCourseActivity.this, "搜索内容为空", Toast.LENGTH_SHORT).show();
        } else {
            saveSearchHistory(keyword);
            // 跳转到结果页
            Intent intent = new Intent(MovieSearchCourseActivity.this, MovieSearchActivity.class);
            intent.putExtra("title", searchInput.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * json is the history snapshot captured when the chips were built, and position is the chip's
     * index in it. The entry is removed from that snapshot, written back, and the chips are
     * rebuilt with new snapshots and indexes.
     */
    public final void removeHistoryItem(Gson gson, String json, int position, View view) {
        ArrayList<HashMap<String, String>> lists = gson.fromJson(json, new HistoryListTypeToken(this).getType());
        if (lists == null) lists = new ArrayList<>();

        lists.remove(position);
        String j = gson.toJson(lists);
        getSharedPreferences("movie_search_history", MODE_PRIVATE)
                .edit()
                .putString("history", j)
                .apply();
        refreshHistory();
    }

    /**
     * Returning true consumes the long press, so the chip's click listener does not also fire; the
     * close icon then removes that entry.
     */
    public final boolean onHistoryLongClick(Chip chip, Gson gson, String json, int position, View view) {
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            removeHistoryItem(gson, json, position, v);
        });
        return true;
    }

    /**
     * Only fills the input, without searching or saving; used by chips when the history has fewer
     * than 20 entries.
     */
    public static void onHistoryTextClick(HashMap<String, String> item, View v) {
        searchInput.setText(String.valueOf(item.get("标题")));
    }

    public final void removeHistoryChipItem(Gson gson, String json, int position, View view) {
        ArrayList<HashMap<String, String>> list = gson.fromJson(json, new HistoryChipTypeToken(this).getType());
        if (list == null) list = new ArrayList<>();
        list.remove(position);
        String j = gson.toJson(list);
        getSharedPreferences("movie_search_history", MODE_PRIVATE)
                .edit()
                .putString("history", j)
                .apply();
        refreshHistory();
    }

    public final boolean onChipLongClick(Chip chip, Gson gson, String json, int position, View view) {
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            removeHistoryChipItem(gson, json, position, v);
        });
        return true;
    }

    /**
     * With 20 or more entries only the first 20 get chips, and tapping one searches at once; with
     * fewer, every entry gets a chip and tapping only fills the input. For example, 25 entries
     * give 20 searching chips, and 5 entries give 5 fill-only chips.
     */
    public final void refreshHistory() {
        Gson gson = new Gson();
        String json = getSharedPreferences("movie_search_history", MODE_PRIVATE)
                .getString("history", "[]");
        ArrayList<HashMap<String, String>> list = gson.fromJson(json,
                new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType());
        if (list == null) list = new ArrayList<>();

        // Existing chips are cleared first because this runs from setupViews, from onResume and
        // after each removal, and would otherwise duplicate them.
        historyGroup.removeAllViews();
        historyGroup.setSingleSelection(true);
        if (list.size() >= 20) {
            for (int i = 0; i < 20; i++) {
                HashMap<String, String> item = list.get(i);
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_movie_search_history, historyGroup, false);
                chip.setText(String.valueOf(item.get("标题")));
                // An effectively final copy of i, so the lambda captures this chip's index.
                int position = i;
                chip.setOnClickListener((v) -> {
                    onHistoryClick(item, v);
                });

                chip.setOnLongClickListener((v) -> {
                    return onHistoryLongClick(chip, gson, json, position, v);
                });
                historyGroup.addView(chip);
            }
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> item = list.get(i);
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_movie_search_history, historyGroup, false);
            chip.setText(String.valueOf(item.get("标题")));
            chip.setOnClickListener((v) -> {onHistoryTextClick(item,v);});
            int position = i;
            // Captures the same json snapshot as the chip's text, so the index matches the entry
            // the chip shows.
            chip.setOnLongClickListener((v) -> {return onChipLongClick(chip, gson, json, position, v);});
            historyGroup.addView(chip);
        }
    }

    /**
     * Debounces typing: each edit cancels the pending runnable and schedules a new one 500 ms
     * later. Typing "abc" quickly therefore sends one request for "abc" after the last keystroke.
     */
    public final void setupSearchWatcher() {
        searchInput.addTextChangedListener(new TextWatcher() {
            // Created on the thread running onCreate, so the delayed runnable and loadSuggestions
            // start on that thread's looper.
            private Handler handler = new Handler();
            private Runnable pendingSearch;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(pendingSearch);
                pendingSearch = () -> {
                    // The text is trimmed, so whitespace-only input sends no request.
                    String keyword = s.toString().trim();
                    if (!keyword.isEmpty()) {
                        loadSuggestions(keyword); // 请求搜索建议
                    }
                };
                handler.postDelayed(pendingSearch, 500); // 延迟500ms搜索
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindViews copies its views into the fields.
        binding = ActivityMovieSearchCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the chips on return from the result page so newly saved keywords show; on first
        // start this runs after the call in setupViews.
        refreshHistory();
    }

    @Override
    public void onDestroy() {
        // Drops the static reference only if it still points at this instance's input.
        if (searchInput == binding.searchInput) {
            searchInput = null;
        }
        super.onDestroy();
    }
}

/*
 * Loads the day's box-office ranking once when the screen opens and lists it. Each film object in
 * the reply's list becomes a map of the nine FIELDS keys. These maps replace the contents of
 * films, which BoxOfficeAdapter reads. The reply's updateTime then becomes the toolbar subtitle.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BoxOfficeAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.MovieBoxOfficeBinding;

/**
 * 今日电影票房排行: today's films ranked by box office, each with its share, screenings, viewers per
 * screening, attendance and total so far. The update time stands under the title.
 */
public class MovieBoxOfficeActivity extends BaseActivity {

    /**
     * Every film object must have all nine keys, or getString throws and the whole reply is
     * reported as a parse error; numeric values are stored as their text.
     */
    private static final String[] FIELDS = {"movieName", "releaseInfo", "boxRate", "showCount", "avgShowView",
            "avgSeatView", "splitBoxRate", "sumBoxDesc", "sumSplitBoxDesc"};

    public MovieBoxOfficeBinding binding;
    public BoxOfficeAdapter adapter;
    /**
     * Shared with the adapter and refilled in place, so the instance must stay the same.
     */
    public ArrayList<HashMap<String, String>> films = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieBoxOfficeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new BoxOfficeAdapter(films);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadRanking();
    }

    private void loadRanking() {
        // Dismissed at the start of both callbacks, so a parse error doesn't leave it showing.
        AppUtils.showLoadingDialog(this);
        HttpClient.getInstance().get("https://api.example/movie/boxoffice", new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    JSONArray list = data.getJSONArray("list");
                    films.clear();
                    // Entries keep the reply's order, so the ranking is the order the service
                    // sends.
                    for (int i = 0; i < list.length(); i++) {
                        HashMap<String, String> film = new HashMap<>();
                        for (String field : FIELDS) {
                            film.put(field, list.getJSONObject(i).getString(field));
                        }
                        films.add(film);
                    }
                    adapter.notifyDataSetChanged();
                    // Set after the list is refreshed; a missing updateTime still leaves the new
                    // list shown, with the parse-error toast.
                    binding.toolbar.setSubtitle("更新于 " + data.getString("updateTime"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MovieBoxOfficeActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(MovieBoxOfficeActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

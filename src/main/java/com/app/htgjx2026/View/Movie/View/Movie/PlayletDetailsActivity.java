/*
 * Shows one drama's details, starting with the name, remarks and cover passed in the intent and
 * then requesting the full record by book_id. On a "200" response it fills the description,
 * duration and cover and builds a three-column episode grid. The HTTP callbacks pass their work to
 * runOnUiThread before touching views. Each episode becomes a map with video_id and name in the
 * episodes list the adapter holds. Tapping one sends that whole list and the tapped position to
 * the player screen.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EpisodeAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlayletDetailsBinding;

public class PlayletDetailsActivity extends BaseActivity {

    public PlayletDetailsBinding binding;

    // 顶部封面和标题区
    public ImageView coverImage;
    public TextView titleView, remarksView, durationView;
    public TextView descView;

    // 剧集列表
    public RecyclerView episodeRecyclerView;
    public EpisodeAdapter episodeAdapter;
    /**
     * Final because the adapter keeps this exact list; showEpisodes refills it in place.
     */
    public final ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayletDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        loadDetails();
    }

    private void bindViews() {
        coverImage = binding.coverImage;
        titleView = binding.titleText;
        remarksView = binding.remarksText;
        durationView = binding.durationText;
        descView = binding.descText;
        episodeRecyclerView = binding.episodeList;

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadDetails() {
        Intent intent = getIntent();
        // PlayletActivity writes these with String.valueOf, so a missing value arrives as the text
        // "null" rather than null.
        String id = intent.getStringExtra("id");
        String title = intent.getStringExtra("name");
        String remarks = intent.getStringExtra("remarks");
        String cover = intent.getStringExtra("pic");

        titleView.setText(title);
        remarksView.setText(remarks);
        // Duration stays blank until showBookInfo fills it from the response.
        durationView.setText("");

        Glide.with(this).load(cover).into(coverImage);
        binding.toolbar.setTitle(title);

        // The adapter is attached before the request is sent, so showEpisodes always has an
        // adapter to notify.
        episodeAdapter = new EpisodeAdapter(episodes);
        episodeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        episodeRecyclerView.setAdapter(episodeAdapter);
        episodeAdapter.setOnItemClickListener(this::openPlayer);

        String apiUrl = "https://api.cenguigui.cn/api/duanju/api.php?book_id=" + id;

        HttpClient.getInstance().get(apiUrl, new HttpCallback() {
            @Override
            public void onFailure(final Exception e) {
                runOnUiThread(() ->
                        Toast.makeText(PlayletDetailsActivity.this,
                                "加载失败: " + e.getMessage(),
                                Toast.LENGTH_SHORT).show()
                );
            }

            @Override
            public void onSuccess(final String responseData) {
                runOnUiThread(() -> parseDetails(responseData));
            }
        });
    }

    public final void parseDetails(String responseData) {
        try {
            JSONObject json = new JSONObject(responseData);
            String code = json.getString("code");
            // Any other code is dropped silently, leaving only the header taken from the extras.
            if (code.equals("200")) {
                showBookInfo(json);
                // showBookInfo runs first, so if "data" is missing the description, duration and
                // cover are already updated when the parse-error toast appears.
                showEpisodes(json.getJSONArray("data"));
            }
        } catch (JSONException e) {
            Toast.makeText(this, "数据解析错误", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final void showBookInfo(JSONObject json) {
        // optString falls back to the given default only when the key is absent.
        String desc = json.optString("desc", "暂无简介");
        descView.setText(desc);

        String duration = json.optString("duration", "未知");
        durationView.setText("时长: " + duration);

        String cover = json.optString("book_pic", "");
        Glide.with(this).load(cover).into(coverImage);
    }

    public final void showEpisodes(JSONArray dataArray) throws JSONException {
        // There is no finally here: a missing video_id or title throws before
        // notifyDataSetChanged, so the adapter is not told about entries already added.
        episodes.clear();
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject episode = dataArray.getJSONObject(i);
            HashMap<String, Object> map = new HashMap<>();
            map.put("video_id", episode.getString("video_id"));
            map.put("name", episode.getString("title"));
            episodes.add(map);
        }
        episodeAdapter.notifyDataSetChanged();
    }

    private void openPlayer(View v, int position, HashMap<String, Object> episode) {
        // 跳转到播放页面，通过ViewPager2实现滑动切换
        Intent intent = new Intent(this, PlayletPlayerActivity.class);
        // Sent through the Serializable overload, since ArrayList and HashMap are serializable and
        // the values are strings; PlayletPlayerActivity reads it back with getSerializable.
        intent.putExtra("episodes", episodes);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}

/*
 * Shows paged search results for the keyword passed in the "name" intent extra. A
 * SmartRefreshLayout drives loading: refresh reloads page 0 into songs, and load-more advances
 * page and appends. Both parse the "abslist" array of the response into Song objects. The songs
 * list is the one the SongAdapter displays, and a tapped row hands it with its index to the
 * PlaylistManager to start playback. Errors reported by the PlaylistManager are shown as toasts.
 */
package com.app.htgjx2026.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.music.Model.Song;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityMusicSearchBinding;
import unnamed.ApiUrls;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlaylistManager;
import unnamed.SongAdapter;

public class MusicSearchActivity extends BaseActivity {

    public ActivityMusicSearchBinding binding;

    public MaterialToolbar toolbar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public String keyword = "";

    public SongAdapter adapter;
    // 歌曲列表,由服务器返回的数据加载
    public final ArrayList<Song> songs = new ArrayList<>();

    // 当前页码
    public int page;

    // 使用 PlaylistManager 获取/设置播放队列
    public PlaylistManager playlistManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();

        playlistManager = PlaylistManager.getInstance(this);

        // Observed for the activity's lifecycle. Null or empty messages produce no toast.
        playlistManager.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast(s);
            }
            public void showToast(String message) {
                if (message != null && !message.isEmpty()) {
                    Toast.makeText(MusicSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        initSearch();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void initSearch() {
        this.toolbar.setNavigationOnClickListener(this::onBackClicked);

        //设置标题
        Intent intent = getIntent();
        keyword = intent.getStringExtra("name");
        // A missing or empty keyword closes the screen. The early return means the adapter and the
        // refresh layout are never set up.
        if (keyword == null || keyword.isEmpty()) {
            Toast.makeText(this, "搜索内容为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.toolbar.setTitle(keyword);

        // 设置歌曲列表
        this.adapter = new SongAdapter(songs);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(adapter);
        // The adapter's generic item is cast to Song before it is passed on.
        this.adapter.setOnItemClickListener((itemView, position, item) -> onSongClicked(itemView, position, (Song) item));

        //设置SmartRefreshLayout
        this.refreshLayout.autoRefresh();
        this.refreshLayout
                .setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
    }

    private void onBackClicked(View view) {
        finish();
    }

    // 刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is stopped at once, before the request returns. onSuccess stops it again
        // when data arrives.
        refreshLayout.finishRefresh();
        loadFirstPage();
    }

    // 加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void loadNextPage() {
        // Incremented first so the URL asks for the next page.
        page++;
        HttpClient.getInstance().request(ApiUrls.getSearchUrl(page, keyword), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                page--;
                refreshLayout.finishLoadMore(false);
                Toast.makeText(MusicSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    JSONArray jsonArray = jsonObject.getJSONArray("abslist");

                    List<Song> newSongs = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject temp = jsonArray.getJSONObject(i);
                        // getLong and getString throw JSONException on a missing key, so a single
                        // bad entry discards the whole page and rolls page back.
                        long albumId = temp.getLong("DC_TARGETID");
                        String title = temp.getString("NAME");
                        String artist = temp.getString("ARTIST");
                        // The cover URL is a fixed prefix plus the entry's short album picture
                        // path.
                        String albumUrl = "http://img1.kwcdn.kuwo.cn/star/albumcover/" + temp.getString("web_albumpic_short");
                        long duration = temp.getLong("DURATION");
                        Song song = new Song(albumId, title, artist, duration, albumUrl);
                        newSongs.add(song);
                    }
                    // Appends to the current results rather than replacing them.
                    songs.addAll(newSongs);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } catch (JSONException e) {
                    e.printStackTrace();
                    page--;
                    refreshLayout.finishLoadMore(false);
                    Toast.makeText(MusicSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadFirstPage() {
        // 清空现有数据
        songs.clear();
        adapter.notifyDataSetChanged();
        // Resetting to 0 means the next load-more asks for page 1.
        page = 0;

        HttpClient.getInstance().request(ApiUrls.getSearchUrl(page, keyword), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                Toast.makeText(MusicSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    JSONArray jsonArray = jsonObject.getJSONArray("abslist");

                    List<Song> newSongs = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject temp = jsonArray.getJSONObject(i);
                        long albumId = temp.getLong("DC_TARGETID");
                        String title = temp.getString("NAME");
                        String artist = temp.getString("ARTIST");
                        String albumUrl = "http://img1.kwcdn.kuwo.cn/star/albumcover/" + temp.getString("web_albumpic_short");
                        long duration = temp.getLong("DURATION");
                        Song song = new Song(albumId, title, artist, duration, albumUrl);
                        newSongs.add(song);
                    }
                    // Clears again before adding, so anything that reached songs since the request
                    // started is dropped and the list holds only this page.
                    songs.clear();
                    songs.addAll(newSongs);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MusicSearchActivity.this, "加载获取资源失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Receives the list position from the adapter's item click listener.
     */
    public final void onSongClicked(View view, int position, Song song) {
        // 设置播放队列，从点击的位置开始播放
        if (playlistManager != null) {
            // Passes the whole result list with the tapped index, so playback starts at that song
            // and continues through the rest.
            playlistManager.setPlaylist(songs, position);
            Toast.makeText(this, "正在播放: " + song.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "播放器未初始化", Toast.LENGTH_SHORT).show();
        }
    }
}

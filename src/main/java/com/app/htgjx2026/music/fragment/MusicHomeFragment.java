/*
 * Drives the music home screen: a scrolling announcement that opens a dialog when tapped, a search
 * panel filled with hot-search chips from the network, and a song list loaded over HTTP. Tapping a
 * song hands the whole list and the tapped position to the hosting activity's playback controller.
 * onViewCreated runs setupAnnouncement first because it copies the view references out of the
 * binding that setupSongList and setupSearch then use. It then takes the player from
 * MusicMainActivity and starts the song-list request. Both search paths, a chip tap and the
 * keyboard action, end in startSearch, which opens the search screen with the keyword.
 */
package com.app.htgjx2026.music.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.music.Model.Song;
import com.app.htgjx2026.music.MusicMainActivity;
import com.app.htgjx2026.music.MusicSearchActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.FragmentMusicHomeBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlaylistManager;
import unnamed.SongAdapter;

/**
 * 音乐首页 Fragment
 * 显示公告、热搜、歌曲列表并提供搜索功能
 */
public class MusicHomeFragment extends Fragment {

    // 视图绑定
    public FragmentMusicHomeBinding binding;

    // 控件引用
    public TextView announcementText;
    public MaterialCardView announcementCard;
    public RecyclerView songsRecycler;

    public SearchBar searchBar;
    public SearchView searchView;
    public LinearLayout tagContainer;

    // 数据
    public final ArrayList<Song> songs = new ArrayList<>();
    public SongAdapter songAdapter;
    public PlaylistManager player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMusicHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and this call.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化各个组件
        setupAnnouncement();
        setupSongList();

        // 初始化音乐播放器
        if (getActivity() != null && getActivity() instanceof MusicMainActivity) {
            player = ((MusicMainActivity) getActivity()).getPlaybackController();
            if (player != null) {
                // Bound to the view's lifecycle owner rather than to the fragment, so this
                // observation follows the lifetime of the current view.
                player.getError().observe(getViewLifecycleOwner(), this::showPlayerStatus);
            }
        }

        // 加载歌曲列表
        loadSongList();
    }

    /**
     * 初始化公告功能
     */
    private void setupAnnouncement() {
        // 绑定视图控件
        announcementText = binding.noticeContent;
        announcementCard = binding.noticeCard;
        songsRecycler = binding.rvSongsLastestAdded;
        searchBar = binding.catSearchBar;
        searchView = binding.catSearchView;
        tagContainer = binding.catSearchViewSuggestionContainer;

        // 设置公告内容
        announcementText.setText(IndexActivity.notice);

        // 配置公告滚动文字效果
        announcementText.setSingleLine(true);
        announcementText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        announcementText.setMarqueeRepeatLimit(-1); // 无限滚动
        announcementText.setHorizontallyScrolling(true);
        // A marquee TextView only scrolls while it is selected or focused, so selecting it starts
        // the animation; single-line mode and horizontal scrolling let the text run past the edge.
        announcementText.setSelected(true); // 触发滚动

        // 点击公告显示详情
        announcementCard.setOnClickListener(this::onAnnouncementClick);
    }

    /**
     * 公告点击事件处理
     * 显示公告详情对话框
     */
    private void onAnnouncementClick(View _v) {
        AppUtils.showMessageDialog(getContext(), "公告", IndexActivity.notice, 1);
    }

    /**
     * 初始化歌曲列表
     */
    private void setupSongList() {
        // 配置列表适配器
        songAdapter = new SongAdapter(songs);
        songsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        songsRecycler.setAdapter(songAdapter);

        // 设置歌曲点击监听
        songAdapter.setOnItemClickListener((view, position, item) -> playSong(view, position, (Song) item));

        // 配置搜索功能
        setupSearch();
    }

    /**
     * 从网络加载歌曲列表
     */
    public final void loadSongList() {
        HttpClient.getInstance().get(ApiUrls.getSongListUrl(), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray musicList = jsonObject.getJSONArray("musiclist");

                    // 解析歌曲数据
                    List<Song> parsedSongs = new ArrayList<>();
                    // Rows are parsed into a separate list and swapped into songs only after the
                    // whole array has parsed, so a JSONException from any row leaves the previous
                    // list on screen.
                    for (int i = 0; i < musicList.length(); i++) {
                        JSONObject songObj = musicList.getJSONObject(i);
                        // 提取歌曲信息
                        long id = songObj.getLong("id");
                        String title = songObj.getString("name");
                        String artist = songObj.getString("artist");
                        long duration = songObj.getLong("song_duration");
                        // 添加到列表
                        parsedSongs.add(new Song(id, title, artist, duration, null));
                    }

                    // 更新UI
                    songs.clear();
                    songs.addAll(parsedSongs);
                    songAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    // A parse failure also dismisses whatever dialog AppUtils is currently
                    // showing; the toast is skipped once the fragment has no activity.
                    AppUtils.dismissCurrentDialog();
                    if (getActivity() != null) Toast.makeText(getActivity(), "歌曲列表解析失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (getActivity() != null) Toast.makeText(getActivity(), "获取歌曲列表失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 播放指定歌曲
     */
    public final void playSong(View view, int position, Song song) {
        if (player != null) {
            // The whole list goes along with the start index; for example, tapping the third row
            // passes songs and 2.
            player.setPlaylist(songs, position);
            Toast.makeText(getActivity(), "正在播放: " + song.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "播放器未初始化", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示播放器状态
     */
    public final void showPlayerStatus(String status) {
        // Null or empty status values produce no toast.
        if (status != null && !status.isEmpty()) {
            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 配置搜索功能
     */
    public final void setupSearch() {
        // 设置搜索栏点击事件
        searchBar.setOnClickListener(this::onSearchBarClick);

        // 添加搜索视图状态监听
        searchView.addTransitionListener((searchView, previousState, newState) -> {
        });

        // 设置搜索框回车事件
        searchView.getEditText().setOnEditorActionListener(this::onSearchAction);

        // 加载热门搜索标签
        HttpClient.getInstance().get(ApiUrls.getHotSearchUrl(), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // If the fragment has lost its activity, the response is dropped before any views
                // are built from getContext.
                if (getActivity() == null) return;
                // 解析并处理热门搜索数据
                List<String> list = Arrays.stream(response.split("\n"))
                        .map(String::trim)
                        .filter(s -> !s.isEmpty())
                        .collect(Collectors.toList());

                // 显示热门搜索标签
                addHeaderView(tagContainer, "热门搜索");
                addChips(tagContainer, list, searchBar, searchView);
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 添加搜索标签
     */
    public final void addChips(LinearLayout container, List<String> items, SearchBar searchBar, SearchView searchView) {
        // 创建标签容器
        ChipGroup chipGroup = new ChipGroup(getContext());
        chipGroup.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // setPadding takes raw pixels, not dp.
        chipGroup.setPadding(16, 0, 16, 16);
        chipGroup.setChipSpacingHorizontal(8);
        chipGroup.setChipSpacingVertical(8);
        chipGroup.setSingleLine(false);

        // 添加标签到容器
        for (String item : items) {
            // Inflated against the group with attachToRoot false, so the chip gets the group's
            // layout params but is added explicitly below.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_tool_chip, chipGroup, false);
            chip.setText(item);
            chip.setClickable(true);
            chip.setOnClickListener(v -> onChipClick(searchBar, item, searchView, v));
            chipGroup.addView(chip);
        }

        container.addView(chipGroup);
    }

    /**
     * 添加搜索区域标题
     */
    public final void addHeaderView(LinearLayout container, String title) {
        TextView headerView = new TextView(getContext());
        headerView.setText(title);
        headerView.setTextSize(16);
        headerView.setPadding(24, 24, 24, 16);
        container.addView(headerView);
    }

    /**
     * 标签点击事件处理
     * 填充搜索内容并执行搜索
     */
    public final void onChipClick(SearchBar searchBar, String item, SearchView searchView, View _v) {
        // The term is put in the bar before the search starts so the bar shows it, and hiding the
        // search view returns to the bar.
        searchBar.setText(item);
        startSearch(item);
        searchView.hide();
    }

    /**
     * 搜索栏点击事件处理
     * 显示搜索界面
     */
    public final void onSearchBarClick(View v) {
        searchView.show();
    }

    /**
     * 搜索框回车事件处理
     */
    public final boolean onSearchAction(TextView _v, int _actionId, KeyEvent _event) {
        // Reads the text from the search view, not the bar. Returning false leaves the action
        // unconsumed, so the editor's default handling still runs.
        startSearch(String.valueOf(searchView.getText()));
        return false;
    }

    /**
     * 执行搜索操作
     */
    public final void startSearch(String keyword) {
        Toast.makeText(getContext(), "搜索: " + keyword, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), MusicSearchActivity.class);
        intent.putExtra("name", keyword);
        startActivity(intent);
    }
}

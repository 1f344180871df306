/*
 * Shows the songs of one list, taken from one of three sources picked by the "type" intent extra,
 * and plays them through the shared PlaylistManager. onCreate inflates the binding, and setupViews
 * binds the header and starts loading the cover. loadSongList then fills the one songs list that
 * every adapter and play action reads. The cover bitmap feeds Palette, whose chosen colour tints
 * the buttons and the list title; if the load is cleared, the colour comes from the theme
 * attribute instead. setupViews must run before loadSongList, because only setupViews assigns
 * recyclerView.
 */
package com.app.htgjx2026.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.music.Model.PlaylistSong;
import com.app.htgjx2026.music.Model.Song;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.HttpClient;
import unnamed.JsonCallback;
import unnamed.PlaylistManager;
import unnamed.AppUtils;
import unnamed.ResourceCompatHelper;
import unnamed.SongAdapter;
import unnamed.SongsListDetailBinding;

public class SongsListDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SongAdapter songAdapter;
    /**
     * Used only for type "0"; songAdapter serves types "1" and "2", so only one of the two
     * adapters exists per launch.
     */
    private SongAdapter detailAdapter;
    /**
     * Shared instance, assigned in onCreate after loadSongList has already started filling songs.
     */
    private PlaylistManager player;
    /**
     * The single list that backs whichever adapter is created and that is handed to the player. It
     * is cleared and refilled in place, never replaced, so the adapter keeps pointing at current
     * data.
     */
    private final ArrayList<Song> songs = new ArrayList<>();
    private SongsListDetailBinding binding;

    // 裝飾元件
    private ImageView coverImage;

    // 動態配色
    private int themeColor = Color.parseColor("#6200EE")
            ;  // 主題色
    /**
     * Not changed anywhere here; it colours the text and icon of the filled play-all button.
     */
    private int onPrimaryColor = Color.WHITE;   // 前景色

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which reads every view from it.
        binding = SongsListDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 獲取裝飾元件
        setupViews();
        // May call finish() and return early without setting any adapter when the id or type extra
        // is bad.
        loadSongList();
        player = PlaylistManager.getInstance(this);
        // 檢查是否有錯誤訊息
        player.getError().observe(this, error -> {
            if (error != null && !error.isEmpty()) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadSongList() {
        // Both extras are required: a null or empty value shows a toast and closes the screen
        // before anything is loaded.
        String id = getIntent().getStringExtra("id");
        if (id == null || id.isEmpty()) {
            Toast.makeText(this, "歌单ID无效", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            Toast.makeText(this, "歌单类型无效", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // "0" fetches getPlaylistUrl, "1" fetches getPlaylistDetailUrl, and "2" reads a local
        // playlist synchronously. Any other value leaves the RecyclerView with no adapter and
        // songs empty.
        if (type.equals("0")) {
            detailAdapter = new SongAdapter(songs);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(detailAdapter);
            detailAdapter.setOnItemClickListener((view, position, song) -> playSongFromList(view, position, (Song) song));
            // The dialog is dismissed first in both callbacks, so a parse error after that point
            // does not leave it showing.
            AppUtils.showLoadingDialog(this);
            HttpClient.getInstance().get(ApiUrls.getPlaylistUrl(id), new JsonCallback() {
                @Override public void onSuccess(String json) {
                    AppUtils.dismissCurrentDialog();
                    try {
                        JSONObject root = new JSONObject(json);
                        JSONArray array = root.getJSONArray("musiclist");
                        // Entries are collected in a temporary list, so a JSONException on any
                        // entry aborts the whole parse and leaves songs as it was.
                        List<Song> list = new ArrayList<>();
                        // Each entry must carry id, name, artist and song_duration; one missing
                        // key throws and drops the whole response. Songs from this source get a
                        // null cover.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            long songId = o.getLong("id");
                            String title = o.getString("name");
                            String artist = o.getString("artist");
                            long songDuration = o.getLong("song_duration");
                            list.add(new Song(songId, title, artist, songDuration, null));
                        }
                        // 更新 songs 列表並通知適配器
                        songs.clear();
                        songs.addAll(list);
                        // The whole list is rebound, since any number of rows may have changed.
                        detailAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        Toast.makeText(SongsListDetailActivity.this, "歌曲列表解析失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    AppUtils.dismissCurrentDialog();
                    Toast.makeText(SongsListDetailActivity.this, "获取歌曲列表失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("1")) {
            songAdapter = new SongAdapter(songs);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(songAdapter);
            songAdapter.setOnItemClickListener((view, position, song) -> playSongFromSongs(view, position, (Song) song));
            AppUtils.showLoadingDialog(this);
            HttpClient.getInstance().get(ApiUrls.getPlaylistDetailUrl(id), new JsonCallback() {
                @Override
                public void onSuccess(String json) {
                    AppUtils.dismissCurrentDialog();
                    try {
                        JSONObject root = new JSONObject(json);
                        // This response nests the list under "data" and uses different keys: "rid"
                        // for the id, "duration", and a per-song "img".
                        JSONObject data = root.getJSONObject("data");
                        JSONArray array = data.getJSONArray("musiclist");
                        List<Song> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            long songId = o.getLong("rid");
                            String title = o.getString("name");
                            String artist = o.getString("artist");
                            long songDuration = o.getLong("duration");
                            String img = o.getString("img");
                            list.add(new Song(songId, title, artist, songDuration, img));
                        }
                        // 更新 songs 列表並通知適配器
                        songs.clear();
                        songs.addAll(list);
                        songAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        Toast.makeText(SongsListDetailActivity.this, "歌曲列表解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    AppUtils.dismissCurrentDialog();
                    Toast.makeText(SongsListDetailActivity.this, "获取歌曲列表失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("2")) {
            // Defaults to -1 when the extra is absent, and that value is passed on as is. This
            // path fills songs at once, with no dialog or callback.
            long playlistId = getIntent().getLongExtra("playlist_id", -1);
            songAdapter = new SongAdapter(songs);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(songAdapter);
            songAdapter.setOnItemClickListener((view, position, song) -> playSongFromPlaylist(view, position, (Song) song));
            songs.clear();
            songs.addAll(PlaylistSong.getPlaylistSongs(playlistId));
            songAdapter.notifyDataSetChanged();
        }
    }

    private void setupViews() {
        // ===== MaterialToolbar =====
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // ===== CollapsingToolbar =====
        binding.collapsingToolbar.setTitle(getIntent().getStringExtra("name"));
        // The title shows only when collapsed; while expanded, the header's nameText shows the
        // same name.
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);


        // loadSongList depends on recyclerView being set here.
        coverImage = binding.coverImage;
        recyclerView = binding.recyclerView;

        // ===== Header =====
        binding.nameText.setText(getIntent().getStringExtra("name"));
        binding.unameText.setText(getIntent().getStringExtra("uname"));
        // The cover is loaded twice: once straight into the view, and once as a Bitmap whose
        // callback sets the same view and feeds Palette.
        Glide.with(this)
                        .load(getIntent().getStringExtra("img"))
                        .into(binding.coverImage);
        Glide.with(this)
                .asBitmap()
                .load(getIntent().getStringExtra("img"))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (binding == null) {
                            return;
                        }
                        binding.coverImage.setImageBitmap(bitmap);
                        // generate with a listener runs asynchronously and hands the result to
                        // onPaletteGenerated, which then recolours the buttons.
                        Palette.from(bitmap)
                                .generate(this::onPaletteGenerated);
                    }

                    private void onPaletteGenerated(Palette palette) {
                        if (palette == null) return; // 防止空指針崩潰
                        applyPaletteColor(palette);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (binding == null) {
                            return;
                        }
                        // Shows the placeholder and resets themeColor from the theme attribute,
                        // dropping any colour taken from the cover.
                        binding.coverImage.setImageDrawable(placeholder);
                        updateThemeColor();
                    }
                });

        // ===== Buttons =====
        binding.playAllButton.setOnClickListener(this::onPlayAllClick);
        binding.shuffleButton.setOnClickListener(this::onShuffleClick);
    }

    /* ================= Click ================= */

    private void onBackClick(View v) {
        finish();
    }

    private void onPlayAllClick(View v) {
        // For types "0" and "1" the list stays empty until the network response arrives, so a tap
        // before then only shows the toast.
        if (songs.isEmpty() || songs == null) {
            Toast.makeText(this, "歌单没有内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The mode is set before the playlist, and playback starts in order from index 0.
        player.setPlayMode(PlaylistManager.PlayMode.ORDER);
        player.setPlaylist(songs, 0);
        Toast.makeText(this, "开始播放", Toast.LENGTH_SHORT).show();
    }

    private void onShuffleClick(View v) {
        if (songs.isEmpty() || songs == null) {
            Toast.makeText(this, "歌单没有内容", Toast.LENGTH_SHORT).show();
            return;
        }
        player.setPlayMode(PlaylistManager.PlayMode.RANDOM);
        // nextInt(size) yields 0..size-1; with 5 songs the start is 0 to 4. The emptiness check
        // above keeps size from being 0, where nextInt would throw.
        player.setPlaylist(songs, new Random().nextInt(songs.size()));
    }

    /* ================= Theme ================= */

    private void updateThemeColor() {
        // Reads colorPrimaryVariant from this activity's theme; if that attribute does not
        // resolve, the Material default primary colour resource is used.
        themeColor = resolveAttrColor(
                this,
                R.attr.colorPrimaryVariant,
                com.google.android.material.R.color.design_default_color_primary
        );
        applyButtonColors();
    }

    @SuppressLint("PrivateResource")
    private void applyPaletteColor(Palette palette) {
        // 取Dominant顏色和Accent顏色
        int dominantColor = palette.getDominantColor(themeColor);
        int accentColor = palette.getVibrantColor(themeColor);
        int multipeColor = palette.getLightVibrantColor(themeColor);
        // 邏輯: 如果Dominant顏色與目前主題色相同，就選Accent顏色;如果Accent顏色也相同，就選第三種顏色
        if (dominantColor != themeColor) {
            themeColor = dominantColor;
        } else if (accentColor != themeColor) {
            themeColor = accentColor;
        } else {
            themeColor = multipeColor;
        }

        // 更新按鈕顏色
        applyButtonColors();
    }

    /**
     * position indexes into songs, the same list the adapter shows, so the player starts at the
     * tapped row.
     */
    private void playSongFromList(View view, int position, Song song) {
        if (player != null) {
            player.setPlaylist(songs, position);
            Toast.makeText(this, "正在播放: " + song.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "播放器未初始化", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same behaviour as playSongFromList; the type "1" adapter is wired to it.
     */
    private void playSongFromSongs(View view, int position, Song song) {
        if (player != null) {
            player.setPlaylist(songs, position);
            Toast.makeText(this, "正在播放: " + song.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "播放器未初始化", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same behaviour again, for the local playlist of type "2".
     */
    private void playSongFromPlaylist(View view, int position, Song song){
        if (player != null) {
            player.setPlaylist(songs, position);
            Toast.makeText(this, "正在播放: " + song.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "播放器未初始化", Toast.LENGTH_SHORT).show();
        }
    };



    @SuppressLint("PrivateResource")
    private void applyButtonColors() {
        // 實體按鈕：主題色背景
        MaterialButton playAll = (MaterialButton) binding.playAllButton;
        // The filled button gets a themeColor background, with text and icon in onPrimaryColor.
        playAll.setBackgroundTintList(ColorStateList.valueOf(themeColor));
        playAll.setTextColor(onPrimaryColor);    // 文字白色（或前景色）
        playAll.setIconTint(ColorStateList.valueOf(onPrimaryColor));

        // Outlined 按鈕：透明背景 + 主題色文字/描邊
        MaterialButton shuffle = (MaterialButton) binding.shuffleButton;
        // The outlined look comes from a transparent background, with themeColor used for text,
        // icon and stroke.
        shuffle.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        shuffle.setTextColor(themeColor);         // 主題色文字
        shuffle.setIconTint(ColorStateList.valueOf(themeColor));
        shuffle.setStrokeColor(ColorStateList.valueOf(themeColor)); // 描邊
        // The list title follows the same colour, so it changes whenever the palette or theme
        // colour is applied.
        binding.songsTitleText.setTextColor(themeColor);  // 設置歌曲列表標題顏色

    }

    /**
     * Resolves a theme attribute to a colour, following references. If the attribute does not
     * resolve, the fallback resource id is passed to ResourceCompatHelper.getColor instead.
     */
    @SuppressWarnings("DiscouragedApi")
    @SuppressLint("PrivateResource")
    public static int resolveAttrColor(Context ctx, int attr, int fallback) {
        // resolveAttribute with resolveRefs true follows references until it reaches a final
        // value.
        TypedValue tv = new TypedValue();
        Resources.Theme theme = ctx.getTheme();
        if (!theme.resolveAttribute(attr, tv, true)) {
            return ResourceCompatHelper.getColor(ctx, fallback);
        }

        // A type in the colour-int range means tv.data already holds the ARGB value; any other
        // type is looked up through tv.resourceId.
        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // 當前是顏色值
            return tv.data;
        } else {
            // 當前是 resource id
            return ResourceCompatHelper.getColor(ctx, tv.resourceId);
        }
    }
}

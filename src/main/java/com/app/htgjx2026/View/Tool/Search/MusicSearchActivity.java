/*
 * Searches songs by keyword through a remote endpoint and lists the hits. The user can then stream
 * a hit in a dialog player or download it. A search fills musicList, which the adapter shares,
 * from the response's "data" array. Tapping a row opens a choice dialog, and both choices fetch
 * the same detail URL and read its "music_url": play hands it to showPlayerDialog, which owns a
 * MediaPlayer, a once-per-second Handler tick and the dialog, and download hands it to
 * DownloadUtil with an extension picked by qualityIndex. releasePlayer tears down the player
 * fields, which all playback callbacks share, before each new player, when the dialog closes, on a
 * playback error and on destroy, leaving them null so later null checks skip.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DialogMusicPlayerBinding;
import unnamed.DownloadUtil;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.MusicSearchAdapter;
import unnamed.MusicSearchBinding;
import unnamed.RemoteConfig;

public class MusicSearchActivity extends BaseActivity {

    public MusicSearchBinding binding;

    //搜索结果
    public ArrayList<HashMap<String, Object>> musicList = new ArrayList<>();
    /**
     * Position last picked in the quality selector, 0 to 2 in the order 标配, 高品, 无损; it stays 0
     * until the user picks, so downloads start from index 0.
     */
    public int qualityIndex = 0;
    public String[] qualityValues = {"128","320","flac"};
    /**
     * Indexed by qualityIndex when a download starts: positions 0 and 1 both save as mp3 and
     * position 2 as flac, so picking 无损 (index 2) gives "flac".
     */
    public String[] fileExtensions = {"mp3","mp3","flac"};

    // View
    public MaterialToolbar                   toolbar;
    public RecyclerView                      recyclerView;//列表
    public ExtendedFloatingActionButton      searchButton;//搜索按钮
    public TextInputEditText                 searchInput; //搜索内容
    public TextInputLayout                   searchInputLayout; //搜索内容的布局
    public MaterialAutoCompleteTextView      qualitySelector; //下拉框

    public MusicSearchAdapter adapter;

    // 播放控制器
    public MediaPlayer mediaPlayer;
    /**
     * Created lazily by startProgressUpdates and set back to null by releasePlayer;
     * progressRunnable is the single self-reposting tick it runs.
     */
    public Handler progressHandler;
    public Runnable progressRunnable;
    /**
     * Kept so releasePlayer can close the player from outside the dialog, for example after a
     * playback error.
     */
    public AlertDialog playerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Views must be bound before listeners are attached, because setListeners dereferences the
        // fields that Initialization fills.
        Initialization();
        setListeners();
    }

    private void Initialization(){
        //View加载
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        searchButton = binding.searchButton;
        searchInputLayout = binding.searchInputLayout;
        searchInput = binding.searchInput;
        qualitySelector = binding.qualitySelector;

        //列表适配器
        adapter = new MusicSearchAdapter(musicList);
        //设置适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Once the click listener below is attached, row clicks report the adapter position, which
        // showOptionDialog uses directly as an index into musicList.
        recyclerView.setAdapter(adapter);
        //设置RecyclerView点击监听
        adapter.setOnItemClickListener(this::onResultItemClicked);
        //下拉框适配器
        String[] arrayItems = new String[] {"标配","高品","无损"};
        //创建适配器
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arrayItems);
        //设置到AutoCompleteTextView
        qualitySelector.setAdapter(arrayAdapter);
    }

    private void setListeners() {
        //返回键点击监听
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        //关闭错误提示在输入框中
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including deleting text, hides the empty-input error set by
                // onSearchClicked.
                searchInputLayout.setErrorEnabled(false);
            }
        });

        //下拉框选择
        qualitySelector.setOnItemClickListener(this::onQualitySelected);
        //搜索按钮点击监听器
        searchButton.setOnClickListener(this::onSearchClicked);

    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onResultItemClicked(View view, int position, Object item) {
        showOptionDialog(position); // 显示播放/下载选择
    }

    private void onSearchClicked(View v) {
        Editable keywordText = searchInput.getText();
        // Only a non-empty keyword shows the loading dialog, and each searchMusic callback later
        // dismisses it on success or failure.
        if(!TextUtils.isEmpty(String.valueOf(keywordText))){
            AppUtils.showLoadingDialog(this);
            searchMusic();
        }else {
            // Empty input never reaches the network; the error stays until the next edit clears
            // it.
            searchInputLayout.setErrorEnabled(true);
            searchInputLayout.setError("输入内容不能为空");
        }
    }

    private void searchMusic(){
        // Clearing and notifying before the request makes old hits vanish at once, so a failed
        // request leaves an empty list rather than stale results.
        musicList.clear();
        adapter.notifyDataSetChanged();
        // Uri.encode escapes the keyword, such as spaces or CJK characters, before it is formatted
        // into the template from RemoteConfig.getMusicSearch.
        String searchUrl = String.format(RemoteConfig.getMusicSearch(),Uri.encode(searchInput.getText().toString()));

        HttpClient.getInstance().get(searchUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
                Toast.makeText(MusicSearchActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    // Expects an object whose "data" array holds items with "n", "title" and
                    // "singer"; a missing key throws JSONException and lands in the catch below.
                    JSONObject jsonObject = new JSONObject(response);
                    // 假设API返回格式为: {"data": [{"n": "id", "title": "name", "singer": "content"}]}
                    JSONArray dataArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        String songId = item.getString("n");
                        String title = item.getString("title");
                        String singer = item.getString("singer");

                        HashMap<String, Object> songData = new HashMap<>();
                        // Stored under "id", "name" and "content", the keys showOptionDialog reads
                        // back.
                        songData.put("id", songId);
                        songData.put("name", title);
                        songData.put("content", singer);
                        musicList.add(songData);
                    }

                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MusicSearchActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void showOptionDialog(int position) {
        // The title, singer and id are copied into locals before the dialog shows, so the buttons
        // keep working with them even if a new search clears musicList meanwhile.
        HashMap<String, Object> result = musicList.get(position);
        String title = result.get("name").toString();
        String singer = result.get("content").toString();
        String songId = result.get("id").toString();

        new MaterialAlertDialogBuilder(this)
                .setTitle("选择操作")
                .setMessage(title + " - " + singer)
                .setPositiveButton("播放试听",(dialog, which) -> onPlayOptionChosen(songId, title, singer, dialog, which))
                .setNeutralButton("下载歌曲",(dialog, which) -> onDownloadOptionChosen(songId, title, singer, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Both choices show the loading dialog before their request; the matching callback in
     * playMusic or downloadMusic dismisses it on success or failure.
     */
    public final void onPlayOptionChosen(String songId, String title, String singer, DialogInterface dialog, int which) {
        AppUtils.showLoadingDialog(this);
        playMusic(songId, title, singer);
    }

    public final void onDownloadOptionChosen(String songId, String title, String singer, DialogInterface dialog, int which) {
        AppUtils.showLoadingDialog(this);
        downloadMusic(songId, title, singer);
    }

    public final void playMusic(String songId, String title, String singer) {
        // The detail URL is formatted from the search box's current text plus songId, so if the
        // text was edited after the search, the edited text is what gets sent.
        String detailUrl = String.format(RemoteConfig.getMusicDetails(),Uri.encode(searchInput.getText().toString()),songId);

        HttpClient.getInstance().get(detailUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
                Toast.makeText(MusicSearchActivity.this, "获取播放链接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only "music_url" is read from the detail response; the same field is the
                    // stream source here and the file source in downloadMusic.
                    String playUrl = jsonObject.getString("music_url");
                    showPlayerDialog(title, singer, playUrl);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MusicSearchActivity.this, "解析播放链接失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void downloadMusic(String songId, String title, String singer) {
        String apiUrl = String.format(RemoteConfig.getMusicDetails(),Uri.encode(searchInput.getText().toString()),songId);

        HttpClient.getInstance().get(apiUrl, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
                Toast.makeText(MusicSearchActivity.this, "获取下载链接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    String downloadUrl = jsonObject.getString("music_url");

                    //下载工具
                    DownloadUtil downloadUtil = new DownloadUtil();
                    // Saves as "title-singer" with the extension for the quality index current
                    // when the response arrives, e.g. index 2 gives "flac"; the toast only reports
                    // that the download was started.
                    downloadUtil.downloadAudioWithExtension(MusicSearchActivity.this, downloadUrl, title + "-" + singer,fileExtensions[qualityIndex]);
                    Toast.makeText(MusicSearchActivity.this, "开始下载: " + title, Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MusicSearchActivity.this, "解析下载链接失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void showPlayerDialog(String title, String artist, String audioUrl) {
        // Frees any earlier player, progress tick and dialog first, so this activity holds one
        // MediaPlayer at a time.
        releasePlayer();

        final DialogMusicPlayerBinding dialogBinding = DialogMusicPlayerBinding.inflate(getLayoutInflater());
        dialogBinding.titleText.setText(title);
        dialogBinding.artistText.setText(artist);
        dialogBinding.playPauseButton.setImageResource(R.drawable.play_arrow);
        dialogBinding.seekBar.setProgress(0);
        dialogBinding.currentTimeText.setText("00:00");
        dialogBinding.durationText.setText("00:00");

        // Not cancelable, so back and outside taps leave it open; both the 关闭 button and the
        // dismiss listener call releasePlayer.
        playerDialog = new MaterialAlertDialogBuilder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .setOnDismissListener((DialogInterface v)->onPlayerDialogDismissed(v))
                .setNeutralButton("关闭",(DialogInterface v,int i)->onPlayerDialogClosed(v,i))
                .show();

        mediaPlayer = new MediaPlayer();
        try {
            // setDataSource throws IOException for an unusable URL, in which case prepareAsync and
            // the listener setup below are skipped.
            mediaPlayer.setDataSource(audioUrl);
            // Preparation runs asynchronously; playback and progress updates begin only in
            // onPrepared.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener((MediaPlayer v)->onPrepared(dialogBinding,v));
            mediaPlayer.setOnCompletionListener((MediaPlayer v)->onPlaybackCompleted(dialogBinding,v));
            mediaPlayer.setOnErrorListener((MediaPlayer v,int i, int i1)->onPlaybackError(v,i,i1));

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "播放链接无效", Toast.LENGTH_SHORT).show();
        }

        dialogBinding.playPauseButton.setOnClickListener((view)->onPlayPauseClicked(dialogBinding,view));

        dialogBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the tick's own setProgress calls; progress is in
                // milliseconds because the tick sets the bar's max to the duration.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 暂停进度更新
                if (progressHandler != null) {
                    // Stops the tick while dragging so it does not pull the thumb back to the
                    // playing position.
                    progressHandler.removeCallbacks(progressRunnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 恢复进度更新
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    // Releasing the thumb resumes a paused player, so seeking also restarts
                    // playback.
                    mediaPlayer.start();
                    dialogBinding.playPauseButton.setImageResource(R.drawable.pause);
                }
                startProgressUpdates(dialogBinding);
            }
        });
    }

    public final String formatTime(int milliseconds) {
        // Integer division truncates: 125,999 ms gives 125 s, that is 2 min 5 s, "02:05"; minutes
        // are not wrapped into hours, so 3,725,000 ms gives "62:05".
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public final void startProgressUpdates(DialogMusicPlayerBinding binding) {
        if (progressHandler != null) {
            // The pending old tick is removed while progressRunnable still refers to it;
            // reassigning first would leave the old runnable unreachable and two loops running.
            progressHandler.removeCallbacks(progressRunnable);
        } else {
            // new Handler() binds to the looper of the thread calling this method.
            progressHandler = new Handler();
        }

        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The tick stops reposting itself once releasePlayer has nulled mediaPlayer;
                // otherwise it reposts every 1000 ms.
                if (mediaPlayer != null && binding != null) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();

                    // 更新进度条
                    binding.seekBar.setMax(duration);
                    binding.seekBar.setProgress(currentPosition);

                    // 更新时间显示
                    binding.currentTimeText.setText(formatTime(currentPosition));

                    // 继续更新
                    if (progressHandler != null) {
                        progressHandler.postDelayed(this, 1000); // 每秒更新一次
                    }
                }
            }
        };

        // post runs the first tick without delay, so the bar updates at once.
        progressHandler.post(progressRunnable);
    }

    public final void onQualitySelected(AdapterView<?> parent, View view, int position, long id) {
        // position follows the arrayItems order, so it can index fileExtensions directly.
        qualityIndex = position;
    }

    public final boolean onPlaybackError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(MusicSearchActivity.this, "播放失败: " + what, Toast.LENGTH_SHORT).show();
        releasePlayer();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener; releasePlayer also closes the dialog.
        return true;
    }

    public final void onPlayPauseClicked(DialogMusicPlayerBinding binding ,View v) {
        if (mediaPlayer != null) {
            // Pausing leaves the tick running, so it keeps redrawing the same position; resuming
            // restarts the loop.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.playPauseButton.setImageResource(R.drawable.play_arrow);
            } else {
                mediaPlayer.start();
                binding.playPauseButton.setImageResource(R.drawable.pause);
                startProgressUpdates(binding); // 重新开始更新
            }
        }
    }

    public final void onPlayerDialogDismissed(DialogInterface dialog) {
        releasePlayer();
    }

    public final void onPlayerDialogClosed(DialogInterface dialog, int which) {
        releasePlayer();
    }

    /**
     * The duration label is written once here, while each tick refreshes the seek bar's max.
     */
    public final void onPrepared(DialogMusicPlayerBinding binding, MediaPlayer mp) {
        // 设置总时长
        binding.durationText.setText(formatTime(mediaPlayer.getDuration()));

        // 开始播放
        binding.playPauseButton.setImageResource(R.drawable.pause);
        mediaPlayer.start();

        // 开始进度更新
        startProgressUpdates(binding);
    }


    public final void onPlaybackCompleted(DialogMusicPlayerBinding binding, MediaPlayer mp) {
        // Resets the dialog to a ready-to-play state and stops the tick; the player is kept, so
        // the play button can start it again.
        binding.playPauseButton.setImageResource(R.drawable.play_arrow);
        binding.seekBar.setProgress(0);
        binding.currentTimeText.setText("00:00");
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            // stop is called only while playing; release frees the player in any state, and
            // nulling the field makes every callback's null check skip afterwards.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
            // Nulling makes the next startProgressUpdates create a fresh Handler.
            progressHandler = null;
        }
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
            playerDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down any player, tick and dialog still open when the screen goes away, so audio
        // stops with it.
        releasePlayer();
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

}

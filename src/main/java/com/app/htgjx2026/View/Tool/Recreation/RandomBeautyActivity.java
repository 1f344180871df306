/*
 * Plays a video chosen by the launching intent's "type" extra, using entries from the
 * random-beauty JSON config. loadVideo either asks the address in the first config entry for a URL
 * and plays the "data" field of the reply, or plays the "name" of the entry whose type matches.
 * The URL being played is kept in videoUrl. The save menu item hands that URL to DownloadUtil, and
 * the refresh item runs loadVideo again. Lifecycle callbacks pause, resume and release the shared
 * videoPlayer, so onCreate runs bindViews before setupViews uses the views.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;

import unnamed.ActivityRandomBeautyBinding;
import unnamed.AppConfig;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.DownloadUtil;
import unnamed.PlayerFactoryProvider;

public class RandomBeautyActivity extends BaseActivity {
    public ActivityRandomBeautyBinding binding;
    public MaterialToolbar toolbar;
    public UaoanVideoPlayer videoPlayer;
    /**
     * URL most recently handed to the player, or in the remote case the "data" value from the API
     * reply; the save action downloads whatever this holds when it is tapped.
     */
    public String videoUrl;
    public String apiUrl;

    private void bindViews() {
        this.toolbar = this.binding.toolbar;
        this.videoPlayer = this.binding.videoPlayer;
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Parses the config as an array of objects with "type" and "name" keys. For type "1", the
     * first pass of the loop starts an asynchronous GET and returns, so later entries are never
     * examined, and an empty array does nothing. For any other type, each entry whose "type"
     * equals the extra sets up playback; if two entries match, the second releases the first and
     * wins. A malformed config ends in the outer catch with a toast.
     */
    private void loadVideo() {
        try {
            JSONArray jsonArray = new JSONArray(AppConfig.getRandomBeautyConfig());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Type "1" asks the first configured API for a video URL; other types play the configured URL directly.
                if (getIntent().getStringExtra("type").equals("1")) {
                    // Always index 0, not i: the API address is taken from the first entry
                    // whatever that entry's own type is.
                    String url = jsonArray.getJSONObject(0).getString("name");
                    this.apiUrl = url;
                    System.out.println(url);
                    HttpClient.getInstance().get(this.apiUrl, new HttpCallback() {
                        @Override
                        public void onFailure(Exception exc) {
                            exc.printStackTrace();
                            Toast.makeText(RandomBeautyActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String str) {
                            try {
                                String data = new JSONObject(str).getString("data");
                                RandomBeautyActivity.this.videoUrl = data;
                                RandomBeautyActivity.this.videoPlayer.setPlayerFactory(PlayerFactoryProvider.create());
                                if (RandomBeautyActivity.this.videoPlayer != null) {
                                    // Release clears the previous playback before the new URL is
                                    // set, so a refresh starts the next clip from a fresh player
                                    // state.
                                    RandomBeautyActivity.this.videoPlayer.release();
                                }
                                RandomBeautyActivity.this.videoPlayer.setUrl(data);
                                // A new controller is built on each load, so its title and default
                                // components are set again every time.
                                StandardVideoController standardVideoController = new StandardVideoController(RandomBeautyActivity.this);
                                standardVideoController.addDefaultControlComponent("随机美女视频", false);
                                RandomBeautyActivity.this.videoPlayer.setVideoController(standardVideoController);
                                RandomBeautyActivity.this.videoPlayer.start();
                                RandomBeautyActivity.this.videoPlayer.setVisibilityBottom(8, 0, 8, 8);
                                RandomBeautyActivity.this.videoPlayer.setVisibilityTop(8, 8, 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(RandomBeautyActivity.this, "配置出错", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    return;
                } else if (getIntent().getStringExtra("type").equals(jsonObject.getString("type"))) {
                    this.videoUrl = jsonObject.getString("name");
                    this.videoPlayer.setPlayerFactory(PlayerFactoryProvider.create());
                    UaoanVideoPlayer uaoanVideoPlayer = this.videoPlayer;
                    if (uaoanVideoPlayer != null) {
                        uaoanVideoPlayer.release();
                    }
                    this.videoPlayer.setUrl(jsonObject.getString("name"));
                    StandardVideoController standardVideoController = new StandardVideoController(this);
                    standardVideoController.addDefaultControlComponent("随机美女视频", false);
                    this.videoPlayer.setVideoController(standardVideoController);
                    this.videoPlayer.start();
                    this.videoPlayer.setVisibilityBottom(8, 0, 8, 8);
                    this.videoPlayer.setVisibilityTop(8, 8, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the toolbar field, so it must follow bindViews; it also starts the first video load,
     * so opening the screen plays at once.
     */
    private void setupViews() {
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RandomBeautyActivity.this.onNavigationClick(view);
            }
        });
        loadVideo();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; only when it reports that it did not consume it
        // does the activity handle it normally and close.
        if (!this.videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityRandomBeautyBinding inflated = ActivityRandomBeautyBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        bindViews();
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are the ones onOptionsItemSelected checks; show-as-action 2 keeps both
        // items as always-visible toolbar icons.
        menu.add(0, 0, 0, "刷新视频").setIcon(R.drawable.sync).setShowAsAction(2);
        menu.add(0, 1, 0, "保存视频").setIcon(R.drawable.save).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.videoPlayer.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 0) {
            // Refresh reruns the whole config lookup, so type "1" fetches a new URL from the API
            // while other types reload the same configured URL.
            loadVideo();
        }
        if (itemId == 1) {
            Calendar calendar = Calendar.getInstance();
            // The timestamp becomes the saved file's name; colons are swapped for hyphens, so
            // names take the shape yyyy-MM-dd-HH-mm-ss with no colon in them.
            String format = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
            String replace = format.replace(":", "-");
            new DownloadUtil().downloadVideo(this, this.videoUrl, replace);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume tie playback to the screen being in the
        // foreground.
        this.videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.videoPlayer.resume();
    }
}

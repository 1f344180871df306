/*
 * Plays one video from the url extra in a UaoanVideoPlayer, with a StandardVideoController whose
 * default components take their title from the title extra. The activity lifecycle drives the
 * player: it pauses in onPause, resumes in onResume and is released in onDestroy, and back presses
 * go to the player first.
 */
package com.app.htgjx2026.View;

import android.os.Bundle;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;
import xyz.doikki.videocontroller.StandardVideoController;
import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;

import unnamed.ActivityPlayerBinding;
import unnamed.PlayerFactoryProvider;

public class PlayerActivity extends BaseActivity {
    public ActivityPlayerBinding binding;
    public UaoanVideoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();

        setupPlayer();

    }

    private void setupPlayer() {
        // The factory, url and controller are all set before start(), so playback begins with them
        // in place.
        player.setPlayerFactory(PlayerFactoryProvider.create());
        player.setUrl(getIntent().getStringExtra("url"));
        StandardVideoController standardVideoController = new StandardVideoController(this);
        standardVideoController.addDefaultControlComponent(getIntent().getStringExtra("title"), false);

        player.setVideoController(standardVideoController);
        player.start();
        player.setVisibilityBottom(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        player.setVisibilityTop(View.GONE, View.GONE, View.VISIBLE);
    }

    private void bindViews() {
        player = binding.player;
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when the player's onBackPressed returns
        // false.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
}

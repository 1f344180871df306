/*
 * Plays the stream from the "url" intent extra in an embedded player, using a standard controller
 * titled by the "title" extra. A tap on the player opens the full player screen with the same
 * title and url. The activity forwards pause, resume, release and back presses to the player.
 */
package com.app.htgjx2026.View;

import android.os.Bundle;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;
import xyz.doikki.videocontroller.StandardVideoController;
import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.View.Movie.View.Movie.MoviePlayerActivity;

import unnamed.LivePlayerBinding;
import unnamed.PlayerFactoryProvider;
import unnamed.PlayerIntentBuilder;

public class LivePlayerActivity extends BaseActivity {
    public LivePlayerBinding binding;
    public UaoanVideoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LivePlayerBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        bindViews();
        setupPlayer();
    }

    private void bindViews() {
        player = binding.player;
    }

    /**
     * The factory is set and prepare() called before the url and controller are attached, and
     * start() runs only once both are in place.
     */
    private void setupPlayer() {
        player.setPlayerFactory(PlayerFactoryProvider.create());
        player.prepare();
        player.setUrl(getIntent().getStringExtra("url"));
        StandardVideoController controller = new StandardVideoController(this);

        controller.addDefaultControlComponent(getIntent().getStringExtra("title"), true);
        player.setVideoController(controller);
        player.start();

        player.setVisibilityTop(View.GONE, View.VISIBLE, View.VISIBLE);
        player.setOnScreenClickListener(this::openFullPlayer);
    }

    private void openFullPlayer(View view) {
        // The cover comes from MoviePlayerActivity's static coverUrl, whatever it holds at the
        // moment of the tap.
        new PlayerIntentBuilder()
                .from(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setUrl(getIntent().getStringExtra("url"))
                .setCoverUrl(MoviePlayerActivity.coverUrl)
                .start();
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

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player
        // returns false.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

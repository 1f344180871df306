/*
 * Shows a compact now-playing bar. After the view is inflated, bindViewModel attaches observers on
 * PlaylistManager, so play-state changes swap the button icon and item changes refresh the title,
 * artist and cover. Each item change also restarts a main-thread task that polls the player every
 * 500 ms and maps its position onto a 0–100 ring. The button reads the observed play state and
 * calls pause or play on the manager's player. bindViewModel must follow onCreateView, since the
 * observers use the view lifecycle owner and the callbacks touch the bound views.
 */
package com.app.htgjx2026.music.Player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.MiniPlayerBinding;
import unnamed.PlaylistManager;

public class MiniPlayerFragment extends Fragment {
    public MiniPlayerBinding binding;
    public PlaylistManager viewModel;

    public AppCompatTextView titleView;
    public AppCompatTextView artistView;
    public AppCompatImageView artworkView;
    public MaterialButton playPauseButton;
    public CircularProgressIndicator progressIndicator;

    // 进度更新
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the one active polling task, so it can be cancelled before a new one is posted or when
     * the view is destroyed.
     */
    public Runnable progressRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MiniPlayerBinding.inflate(inflater, container, false);

        bindViews();
        setupClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止进度更新
        if (progressRunnable != null) {
            // Without this the task would keep reposting itself after the views are gone.
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Observers are scoped to the view lifecycle, so they detach when the view is destroyed and
     * must be added again if it is recreated. Calling this before onCreateView fails, because no
     * view lifecycle owner exists yet.
     */
    public void bindViewModel(PlaylistManager viewModel) {
        this.viewModel = viewModel;

        viewModel.getIsPlaying().observe(getViewLifecycleOwner(),
                this::updatePlayIcon);

        viewModel.getCurrentMediaItem().observe(getViewLifecycleOwner(),
                this::updateNowPlaying);
    }

    private void bindViews() {
        // 一次性映射所有 View
        titleView = binding.titleText;
        artistView = binding.artistText;
        artworkView = binding.coverImage;
        playPauseButton = binding.playPauseButton;
        progressIndicator = binding.progressIndicator;

        // 初始化进度条
        progressIndicator.setProgress(0);
        // Progress values set below are percentages, so the maximum is fixed at 100.
        progressIndicator.setMax(100);
    }

    private void setupClickListeners() {
        // 播放/暂停按钮点击
        playPauseButton.setOnClickListener(v -> onPlayPauseClicked(v));
    }

    private void onPlayPauseClicked(View v) {
        if (viewModel == null) return;

        // A null value, meaning nothing has been observed yet, is treated as paused, so the click
        // calls play.
        Boolean isPlaying = viewModel.getIsPlaying().getValue();
        if (isPlaying != null && isPlaying) {
            viewModel.getPlayer().pause();
        } else {
            viewModel.getPlayer().play();
        }
    }

    public final void updatePlayIcon(Boolean isPlaying) {
        // 更新播放/暂停按钮图标
        playPauseButton.setIconResource(
                isPlaying ? R.drawable.pause : R.drawable.play_arrow);
    }

    public final void updateNowPlaying(MediaItem mediaItem) {
        // With no item, the fields keep their previous content and the progress task is not
        // restarted.
        if (mediaItem == null) return;

        MediaMetadata metadata = mediaItem.mediaMetadata;
        if (metadata != null) {
            // 更新标题
            titleView.setText(metadata.title);

            // 更新艺术家
            artistView.setText(metadata.artist);

            // 更新封面
            if (mediaItem.mediaMetadata.artworkUri != null) {
                ((RequestBuilder) Glide.with(MiniPlayerFragment.this)
                        .load(mediaItem.mediaMetadata.artworkUri)
                        .placeholder(R.mipmap.ic_launcher))
                        .into(artworkView);
            } else {
                artworkView.setImageResource(R.mipmap.ic_launcher);
            }
        }

        startProgressUpdates();
    }

    private void startProgressUpdates() {
        if (viewModel == null || viewModel.getPlayer() == null) return;

        // Removing the previous task keeps a single polling task. Otherwise each track change
        // would add another task, and all of them would post every 500 ms.
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }

        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // 播放器不可用时停止更新
                if (viewModel.getPlayer() == null) return;

                // Duration is not positive while it is still unknown, so the check below avoids
                // dividing by zero or by a negative value.
                long duration = viewModel.getPlayer().getDuration();
                long currentPosition = viewModel.getPlayer().getCurrentPosition();

                if (duration > 0) {
                    // For example, 30000 ms into a 120000 ms track gives 30000*100/120000 = 25.
                    // Multiplying before dividing keeps the precision that integer division would
                    // otherwise lose.
                    int progress = (int) (currentPosition * 100 / duration);
                    progressIndicator.setProgress(progress);
                } else {
                    progressIndicator.setProgress(0);
                }

                // 每500毫秒更新一次
                handler.postDelayed(this, 500);
            }
        };

        // The first run happens on the next pass of the main loop, and each later run is
        // rescheduled by the task itself.
        handler.post(progressRunnable);
    }
}

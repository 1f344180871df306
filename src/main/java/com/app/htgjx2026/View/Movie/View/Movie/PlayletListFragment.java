/*
 * One episode page of the player, playing a single URL from its newInstance arguments in the
 * UaoanVideoPlayer taken from its layout. The hosting activity drives playback through
 * setFragmentVisible. Playback starts when the page is marked visible, or when the player reports
 * state 2 while the page is marked visible. It pauses when the page is hidden or the fragment
 * pauses. The player and binding are released in onDestroyView, so a page the pager recreates
 * builds a new player in onViewCreated.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;

import unnamed.PlayerFactoryProvider;
import unnamed.PlayletFragmentBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class PlayletListFragment extends Fragment {

    public PlayletFragmentBinding binding;
    public String videoUrl;
    public String videoTitle;
    public UaoanVideoPlayer videoPlayer; // 每个 Fragment 持有独立的实例
    public boolean fragmentVisible = false; // 可见性状态

    /**
     * Passing values through the arguments Bundle keeps them when the framework recreates the
     * fragment, which plain constructor fields would not survive.
     */
    public static PlayletListFragment newInstance(String url, String title) {
        PlayletListFragment fragment = new PlayletListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null, so initPlayer shows a toast and returns with
        // videoPlayer still null.
        if (getArguments() != null) {
            videoUrl = getArguments().getString("url");
            videoTitle = getArguments().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = PlayletFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPlayer();
    }

    public final void initPlayer() {
        // Returning here leaves videoPlayer null, and every later method checks for null before
        // using it.
        if (videoUrl == null || videoUrl.isEmpty()) {
            Toast.makeText(getContext(), "视频地址无效", Toast.LENGTH_SHORT).show();
            return;
        }

        // Assigned before the try, so if a setup step below throws, the other methods still call
        // start, pause and release on this partly configured player.
        videoPlayer = binding.videoPlayer;

        try {
            // 设置播放器工厂
            videoPlayer.setPlayerFactory(PlayerFactoryProvider.create());
            videoPlayer.setUrl(videoUrl);

            StandardVideoController controller = new StandardVideoController(requireActivity());
            controller.addDefaultControlComponent(videoTitle, false);
            videoPlayer.setVideoController(controller);

            videoPlayer.setVisibilityTop(View.GONE, View.GONE, View.VISIBLE);
            videoPlayer.setVisibilityBottom(View.GONE, View.VISIBLE, View.GONE, View.GONE);

            // 监听播放状态
            videoPlayer.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {}

                @Override
                public void onPlayStateChanged(int state) {
                    // Only states 2 and -1 are handled. On 2 the player is started only if the
                    // page is currently marked visible, so a neighbouring page that finishes
                    // preparing offscreen is not started here.
                    if (state == 2) {
                        // 准备就绪：Fragment 可见就播放
                        if (fragmentVisible) {
                            videoPlayer.start();
                        }
                    } else if (state == -1) {
                        Toast.makeText(getContext(), "播放错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            Toast.makeText(getContext(), "播放器初始化失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    // 设置 Fragment 可见性
    public void setFragmentVisible(boolean visible) {
        // The flag is stored before the null check, so a call made before the player exists still
        // takes effect when the state 2 callback later checks it.
        this.fragmentVisible = visible;

        // Null before onViewCreated, after onDestroyView, or when the URL was missing.
        if (videoPlayer != null) {
            if (visible) {
                // Fragment 变为可见：如果播放器准备好了就播放
                if (!videoPlayer.isPlaying()) {
                    // start() prepares and plays a page that is still idle, and resumes one that
                    // is ready or paused.
                    videoPlayer.start();
                }
            } else {
                // Fragment 变为不可见：暂停播放
                if (videoPlayer.isPlaying()) {
                    // Pausing only while playing avoids calling pause on a player that is idle or
                    // already paused.
                    videoPlayer.pause();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果 Fragment 可见，就恢复播放
        if (fragmentVisible && videoPlayer != null && !videoPlayer.isPlaying()) {
            // Only the page marked visible resumes, so neighbouring pages the pager keeps alive
            // stay paused when the activity returns.
            videoPlayer.resume(); // 恢复播放
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 正在播放时暂停
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause(); // 暂停
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 销毁播放器，不管当前播放状态是什么
        if (videoPlayer != null) {
            // Nulling after release makes setFragmentVisible, onResume and onPause skip the player
            // once the view is gone.
            videoPlayer.release();
            videoPlayer = null;
        }

        binding = null;
    }
}

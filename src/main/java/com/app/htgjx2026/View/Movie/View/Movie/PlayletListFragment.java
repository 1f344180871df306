package com.app.htgjx2026.View.Movie.View.Movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.Dkplayer.StandardVideoController;
import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;

import unnamed.PlayerFactoryProvider;
import unnamed.PlayletFragmentBinding;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * One page of the vertical player. Each page owns its own player and plays only while the activity
 * marks it visible.
 */
public class PlayletListFragment extends Fragment {

    public PlayletFragmentBinding binding;
    public String videoUrl;
    public String videoTitle;
    public UaoanVideoPlayer videoPlayer; // 每个 Fragment 持有独立的实例
    /**
     * Set by PlayletPlayerActivity. Playback needs both this flag and a player in the ready state.
     */
    public boolean fragmentVisible = false; // 可见性状态

    public static PlayletListFragment newInstance(String url, String title) {
        PlayletListFragment fragment = new PlayletListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        // url and title travel as arguments and are read back in y0.
        fragment.I1(args);
        return fragment;
    }

    @Override
    public void y0(@Nullable Bundle savedInstanceState) {
        super.y0(savedInstanceState);

        if (v() != null) {
            videoUrl = v().getString("url");
            videoTitle = v().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PlayletFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPlayer();
    }

    public final void initPlayer() {
        // With no URL, videoPlayer stays null. Every later visibility and lifecycle method then
        // skips the player through its null check.
        if (videoUrl == null || videoUrl.isEmpty()) {
            Toast.makeText(x(), "视频地址无效", Toast.LENGTH_SHORT).show();
            return;
        }

        videoPlayer = binding.videoPlayer;

        try {
            // 设置播放器工厂
            videoPlayer.setPlayerFactory(PlayerFactoryProvider.create());
            videoPlayer.setUrl(videoUrl);

            StandardVideoController controller = new StandardVideoController(r());
            controller.setTitle(videoTitle, false);
            videoPlayer.setVideoController(controller);

            videoPlayer.setVisibilityTop(View.GONE, View.GONE, View.VISIBLE);
            videoPlayer.setVisibilityBottom(View.GONE, View.VISIBLE, View.GONE, View.GONE);

            // 监听播放状态
            videoPlayer.addOnStateChangeListener(new BaseVideoView.a() {
                @Override
                public void b(int playerState) {}

                @Override
                public void a(int state) {
                    // This branch starts a page that became visible before it was ready.
                    // setFragmentVisible handles the opposite order.
                    if (state == 2) {
                        // 准备就绪：Fragment 可见就播放
                        if (fragmentVisible) {
                            videoPlayer.start();
                        }
                    } else if (state == -1) {
                        Toast.makeText(x(), "播放错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            Toast.makeText(x(), "播放器初始化失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    // 设置 Fragment 可见性
    public void setFragmentVisible(boolean visible) {
        this.fragmentVisible = visible;

        if (videoPlayer != null) {
            if (visible) {
                // Fragment 变为可见：如果播放器准备好了就播放
                if (!videoPlayer.C() && videoPlayer.getCurrentPlayState() >= 2) {
                    // Uses the same state value the listener waits for. A page that reached that
                    // state while hidden starts here, because the listener only started it if it
                    // was already visible.
                    videoPlayer.start();
                }
            } else {
                // Fragment 变为不可见：暂停播放
                if (videoPlayer.C()) {
                    videoPlayer.c();
                }
            }
        }
    }

    @Override
    public void T0() {
        super.T0();
        // 如果 Fragment 可见，就恢复播放
        if (fragmentVisible && videoPlayer != null && !videoPlayer.C()) {
            // Only pages still marked visible resume, so off-screen neighbours stay paused.
            videoPlayer.u(); // 恢复播放
        }
    }

    @Override
    public void O0() {
        super.O0();
        // 正在播放时暂停
        if (videoPlayer != null && videoPlayer.C()) {
            videoPlayer.c(); // 暂停
        }
    }

    @Override
    public void F0() {
        super.F0();

        // 销毁播放器，不管当前播放状态是什么
        if (videoPlayer != null) {
            videoPlayer.t();
            // Cleared so that visibility calls arriving after the view is gone do nothing.
            videoPlayer = null;
        }

        binding = null;
    }
}

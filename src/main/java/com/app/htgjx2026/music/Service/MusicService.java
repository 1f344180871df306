/*
 * Runs playback inside a media session service. onCreate builds one ExoPlayer on the main looper,
 * then a MediaSession over it whose session activity opens MusicMainActivity. Every controller
 * that connects receives that same session. The service listens to its own player for play-state,
 * error and item-transition events. onDestroy releases the session before the player and drops
 * both references.
 */
package com.app.htgjx2026.music.Service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSessionService;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

import com.app.htgjx2026.music.MusicMainActivity;

public class MusicService extends MediaSessionService implements Player.Listener {

    public ExoPlayer player;
    public MediaSession mediaSession;
    public PlayerWrapper playerWrapper;

    @Override
    public void onCreate() {
        super.onCreate();

        createPlayer();
        // The player is created first because the session builder takes it.
        createMediaSession();
    }

    public final void createPlayer() {
        // 创建音频属性（音乐内容类型、媒体用途）
        AudioAttributes audioAttributes =
                new AudioAttributes.Builder().setContentType(2).setUsage(1).build();

        // Building on the main looper keeps player callbacks on the UI thread. Passing true lets
        // the player manage audio focus, and the noisy flag pauses playback when output becomes
        // noisy, such as when headphones are unplugged.
        player = new ExoPlayer.Builder(this).setLooper(Looper.getMainLooper())
                .setAudioAttributes(audioAttributes, true).setHandleAudioBecomingNoisy(true).build();

        // 添加监听器
        player.addListener(this);

        // 使用自定义播放器包装器
        playerWrapper = new PlayerWrapper(player);
    }

    public final void createMediaSession() {
        // 创建会话关联 Activity 的 PendingIntent
        PendingIntent sessionActivity = PendingIntent.getActivity(this, 0,
                new Intent(this, MusicMainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // 创建媒体会话
        mediaSession =
                new MediaSession.Builder(this, player).setSessionActivity(sessionActivity).setCallback(new SessionCallback()).build();
    }

    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Returns the same session for every controller, or null once onDestroy has run.
        return mediaSession;
    }

    @Override
    public void onDestroy() {
        // The session is released before the player it references. Both fields are then nulled, so
        // these objects are not reused after release.
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }

        if (player != null) {
            player.removeListener(this); // 移除监听器
            player.release();
            player = null;
        }

        super.onDestroy();
    }

    // ************************************************
    // 播放器监听回调
    // ************************************************

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        String stateText = isPlaying ? "正在播放" : "暂停";
        new StringBuilder().append("播放状态变化: ").append(stateText);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        new StringBuilder().append("播放器错误: ").append(error.getMessage());
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem,
                              int reason) {
        String mediaId = (mediaItem != null) ? mediaItem.mediaId : "null";
        new StringBuilder().append("媒体项切换: ").append(mediaId).append(", 原因: ").append(reason);

        if (reason != 0 && reason != 1 && reason != 2 && reason != 3) {
            new StringBuilder().append("切换原因: 未知原因 ").append(reason);
        }
    }

    // ************************************************
    // 内部类
    // ************************************************

    public class SessionCallback implements MediaSession.Callback{

        public SessionCallback() {
        }
    }

    /**
     * Forwards every call to the wrapped player. The three overrides only delegate to the
     * superclass, unchanged.
     */
    public class PlayerWrapper extends ForwardingPlayer {

        public PlayerWrapper(Player player) {
            super(player);
        }

        @Override
        public void pause() {
            super.pause();
        }

        @Override
        public void play() {
            super.play();
        }

        @Override
        public void stop() {
            super.stop();
        }
    }
}

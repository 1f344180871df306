package com.app.htgjx2026.music.Service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.media3.common.i;
import androidx.media3.common.k;
import androidx.media3.common.n;
import androidx.media3.common.p;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.r;

import com.app.htgjx2026.music.MusicMainActivity;

import unnamed.tu1;

public class MusicService extends MediaSessionService implements p.d {

    public tu1 player;
    public r mediaSession;
    public PlayerWrapper playerWrapper;

    @Override
    public void onCreate() {
        super.onCreate();

        // The player must exist first, because createMediaSession hands it to the session builder.
        createPlayer();
        createMediaSession();
    }

    public final void createPlayer() {
        // 创建音频属性（音乐内容类型、媒体用途）
        androidx.media3.common.b audioAttributes =
                new androidx.media3.common.b.e().c(2).f(1).a();

        player = new tu1.b(this).l(Looper.getMainLooper())
                .j(audioAttributes, true).k(true).e();

        // 添加监听器
        player.z0(this);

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
                new r.b(this, player).e(sessionActivity).d(new SessionCallback()).c();
    }

    @Override
    public r w0(r.g controllerInfo) {
        // Every controller gets the same single session.
        return mediaSession;
    }

    @Override
    public void onDestroy() {
        // Teardown runs in reverse order of creation: session first, then the player it wraps.
        // Nulling the fields makes a repeated call skip both blocks.
        if (mediaSession != null) {
            mediaSession.o();
            mediaSession = null;
        }

        if (player != null) {
            player.s0(this); // 移除监听器
            player.a();
            player = null;
        }

        super.onDestroy();
    }

    // ************************************************
    // 播放器监听回调
    // ************************************************

    @Override
    public void N(boolean isPlaying) {
        String stateText = isPlaying ? "正在播放" : "暂停";
        new StringBuilder().append("播放状态变化: ").append(stateText);
    }

    @Override
    public void q0(n error) {
        new StringBuilder().append("播放器错误: ").append(error.getMessage());
    }

    @Override
    public void z(int playbackState) {
    }

    @Override
    public void l0(k mediaItem,
                              int reason) {
        String mediaId = (mediaItem != null) ? mediaItem.h_2 : "null";
        new StringBuilder().append("媒体项切换: ").append(mediaId).append(", 原因: ").append(reason);

        // Only reasons 0 to 3 count as known; any other value takes this branch.
        if (reason != 0 && reason != 1 && reason != 2 && reason != 3) {
            new StringBuilder().append("切换原因: 未知原因 ").append(reason);
        }
    }

    // ************************************************
    // 内部类
    // ************************************************

    public class SessionCallback implements r.d{

        public SessionCallback() {
        }
    }

    public class PlayerWrapper extends i {

        public PlayerWrapper(p player) {
            super(player);
        }

        @Override
        public void c() {
            super.c();
        }

        @Override
        public void i() {
            super.i();
        }

        @Override
        public void stop() {
            super.stop();
        }
    }
}

/*
 * The mini and full player fragments are each hosted in their own AppCompatActivity, then bound to
 * the PlaylistManager singleton, which holds a real ExoPlayer. Setting a two-song playlist must
 * start playback and fill both players' titles. The full player's play button pauses playback.
 * Opening the lyrics and tapping a line seeks there, and next moves both players to the second
 * song.
 */
package com.app.htgjx2026.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Model.Song;
import com.app.htgjx2026.music.Player.FullPlayerFragment;
import com.app.htgjx2026.music.Player.MiniPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.PlaylistManager;
import com.app.htgjx2026.StandInSupport;

/** The mini and full players of the hub's bottom sheet, bound to the play queue as the hub binds them. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerFragmentsTest {

    private StandInServer server;
    /**
     * The application is captured once per test instance and used to build the player and the
     * manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(20));
    }

    /**
     * The theme is set before setup so the views inflate against AppTheme. commitNow attaches the
     * fragment synchronously, and the idle lets the view lifecycle finish before bindViewModel.
     */
    private static void host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playersShowTheSongFollowTheControlsAndSeekByLyrics() throws Exception {
        ExoPlayer player = new ExoPlayer.Builder(app).build();
        PlaylistManager manager = PlaylistManager.getInstance(app);
        // The player must be attached before setPlaylist, which needs it to start playback.
        manager.setPlayer(player);
        // ORDER mode makes next move from index 0 to index 1.
        manager.setPlayMode(PlaylistManager.PlayMode.ORDER);
        MiniPlayerFragment mini = new MiniPlayerFragment();
        FullPlayerFragment full = new FullPlayerFragment();
        host(mini);
        host(full);
        // Binding comes after hosting because the fragments fill views that only exist once they
        // are attached.
        mini.bindViewModel(manager);
        full.bindViewModel(manager);

        ArrayList<Song> songs = new ArrayList<>();
        songs.add(new Song(1001, "晨光小调", "示例乐队", 2, null));
        songs.add(new Song(1002, "雨后街角", "示例乐队", 2, null));
        manager.setPlaylist(songs, 0);
        waitFor(player::isPlaying);
        assertEquals("晨光小调", mini.titleView.getText().toString());
        assertEquals("晨光小调", full.binding.titleText.getText().toString());
        assertEquals("示例乐队", full.binding.artistText.getText().toString());

        // While playing, the play button acts as pause, so isPlaying must be false after the click
        // and an idle.
        full.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!player.isPlaying());

        // 歌词: the lines arrive from the lyric service; tapping the third line (00:01.20) seeks there.
        full.binding.b2.performClick();
        // Both conditions are needed: the lyrics arrive asynchronously, and the view becomes
        // visible only after they do.
        waitFor(() -> manager.getLyrics().getValue() != null && full.lyricsView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, full.lyricsView.getVisibility());
        full.lyricsView.updateTime(0);
        float lineHeight = 36 * app.getResources().getDisplayMetrics().scaledDensity;
        float y = full.lyricsView.getHeight() / 2f + 2 * lineHeight;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time count as a tap on that line.
        full.lyricsView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        full.lyricsView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        // The third line's timestamp 00:01.20 is 1200 ms, and the player must seek to exactly that
        // position.
        assertEquals(1200, player.getCurrentPosition());

        full.binding.nextButton.performClick();
        waitFor(() -> "雨后街角".contentEquals(mini.titleView.getText()));
        assertEquals("雨后街角", full.binding.titleText.getText().toString());
        // The player is released because it was built here, outside any service.
        player.release();
    }
}

/*
 * Opens SongsListDetailActivity with the extras the category grid sends and checks what it loads
 * from a StandInServer started for each test. One case loads playlist 3001, hands a fresh
 * ExoPlayer to PlaylistManager and presses shuffle. It expects all three songs queued in shuffle
 * mode and playing. The other case asks for an id the server does not know and waits for the
 * failure toast.
 */
package com.app.htgjx2026.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.PlaylistManager;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class SongsListDetailActivityTest {

    private StandInServer server;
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

    /** The intent the category grid sends (type 1). */
    private SongsListDetailActivity open(String id) {
        Intent intent = new Intent(app, SongsListDetailActivity.class).putExtra("id", id).putExtra("name", "星空精选")
                .putExtra("uname", "示例用户").putExtra("img", server.base() + "/files/music/cover-c.png").putExtra("type", "1");
        return Robolectric.buildActivity(SongsListDetailActivity.class, intent).setup().get();
    }

    @Test
    public void categoryPlaylistListsItsSongsAndShufflesThem() throws Exception {
        SongsListDetailActivity activity = open("3001");
        RecyclerView songs = activity.findViewById(R.id.recycler_view);
        waitFor(() -> songs.getAdapter().getItemCount() == 3);
        assertEquals(3, songs.getAdapter().getItemCount());

        // The player must be given to PlaylistManager before the shuffle button is pressed,
        // because the assertions read this same player.
        ExoPlayer player = new ExoPlayer.Builder(app).build();
        PlaylistManager.getInstance(app).setPlayer(player);
        activity.findViewById(R.id.shuffle_button).performClick();
        waitFor(player::isPlaying);
        assertTrue(player.isPlaying());
        assertTrue(player.getShuffleModeEnabled());
        assertEquals(3, player.getMediaItemCount());
        // Released here because the test built the player itself.
        player.release();
    }

    @Test
    public void unknownPlaylistShowsTheFailure() throws Exception {
        open("9999");
        waitFor(() -> "获取歌曲列表失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取歌曲列表失败", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Exercises DouyinMusicActivity, which turns a share link into a music URL, a description and a
 * playing MediaPlayer, against the StandInServer with Robolectric's ShadowMediaPlayer. setUp loads
 * the API config and gives every clip a 1000 ms duration with no preparation delay, and single
 * tests replace that to make preparation slow or fail. The tests cover play, stop, copy and a
 * second link, a slow stream, a stream that cannot be loaded, and a reply that arrives after the
 * screen is destroyed.
 */
package com.app.htgjx2026.View.Tool.Extract;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static com.app.htgjx2026.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DouyinMusicActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        loadApiConfig();
        // The device's media framework can read the stand-in's clips.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the first item of the primary clip; it throws if nothing has been copied.
     */
    private static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void thePostsMusicPlaysWithItsCoverAndText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DouyinMusicActivity.class);
        DouyinMusicActivity activity = Robolectric.buildActivity(DouyinMusicActivity.class, intent).setup().get();
        activity.urlInput.setText("https://v.douyin.com/AbC123x/");
        activity.fetchButton.performClick();
        await(() -> activity.player != null);
        // The music URL from the reply sits on the same base as the server.
        assertEquals(server.base() + "/files/other/music.mp3", activity.musicUrl);
        assertEquals("傍晚的江边散步，风很舒服 #日常", activity.descriptionView.getText().toString());
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        assertTrue(activity.player.isPlaying());

        activity.stopButton.performClick();
        assertFalse(activity.player.isPlaying());
        // Copying after stopping still gives the URL of the stopped track.
        activity.copyMusicButton.performClick();
        assertEquals(activity.musicUrl, clipboard(activity));

        // After 停止 the next parsed link plays its own audio.
        activity.urlInput.setText("https://v.douyin.com/XyZ789q/");
        activity.fetchButton.performClick();
        String second = server.base() + "/files/other/music2.mp3";
        // Waits on musicUrl rather than player, because player is already non-null from the first
        // link.
        await(() -> second.equals(activity.musicUrl));
        // The player's data source shows that the second URL was loaded into it, not just stored.
        assertEquals(DataSource.toDataSource(second), shadowOf(activity.player).getDataSource());
        assertTrue(activity.player.isPlaying());
    }

    /**
     * Builds a fresh screen, submits the link and returns once a player exists, for callers to
     * inspect.
     */
    private DouyinMusicActivity parse(String link) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DouyinMusicActivity.class);
        DouyinMusicActivity activity = Robolectric.buildActivity(DouyinMusicActivity.class, intent).setup().get();
        activity.urlInput.setText(link);
        activity.fetchButton.performClick();
        await(() -> activity.player != null);
        return activity;
    }

    @Test
    public void aSlowStreamLoadsWithoutHoldingUpTheScreen() throws Exception {
        // The stream takes ten seconds to be ready.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 10000));
        long start = SystemClock.uptimeMillis();
        DouyinMusicActivity activity = parse("https://v.douyin.com/AbC123x/");
        // Less than ten seconds on the clock shows that the fetch returned without sitting through
        // the preparation delay.
        assertTrue(SystemClock.uptimeMillis() - start < 10000);
        // Advancing looper time by ten seconds completes preparation, after which the player has
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(activity.player.isPlaying());
    }

    @Test
    public void aStreamThatCannotBeLoadedIsNotStarted() throws Exception {
        // Setting this URL as a data source throws IOException, so the player never gets ready.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.base() + "/files/other/music.mp3"), new IOException("unreachable"));
        // As on a device, a player that never got ready must not be started or stopped.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        DouyinMusicActivity activity = parse("https://v.douyin.com/AbC123x/");
        // A player is created but never started.
        assertFalse(activity.player.isPlaying());
        // Under ASSERT behaviour a stop on the unprepared player would fail the test, so this
        // click must leave the player alone.
        activity.stopButton.performClick();
    }

    @Test
    public void aReplyArrivingAfterTheUserLeftStartsNoPlayer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DouyinMusicActivity.class);
        ActivityController<DouyinMusicActivity> controller = Robolectric.buildActivity(DouyinMusicActivity.class, intent).setup();
        DouyinMusicActivity activity = controller.get();
        activity.urlInput.setText("https://v.douyin.com/AbC123x/");
        activity.fetchButton.performClick();
        // The screen is destroyed before the reply can be handled.
        controller.pause().stop().destroy();
        // A condition that never holds makes the wait run its full length, giving the late reply
        // time to arrive.
        waitFor(() -> false, 50, null);
        assertNull(activity.player);
    }
}

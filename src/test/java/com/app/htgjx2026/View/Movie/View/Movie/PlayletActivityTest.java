/*
 * Covers the short-drama flow: the list of recommendations, keyword search, the detail with its
 * episodes, and the player that pages between episodes. waitFor below is shared with other test
 * classes. It lets server replies and the main looper run until a condition holds.
 * ShadowMediaPlayer's info provider stands in for media playback, so the tests can record which
 * sources are played and give each a duration.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.HttpClient;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class PlayletActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Lets replies from the stand-in (other threads) and the main looper run until condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The arguments are 100 and 20 ms. HlxDetailsActivityTest passes 150 and 50 ms to the same
        // helper.
        StandInSupport.waitFor(condition, 100, Duration.ofMillis(20));
    }

    @Test
    public void recommendationsThenSearchOpensTheDramaDetail() throws Exception {
        PlayletActivity activity = Robolectric.buildActivity(PlayletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayletActivity.class)).setup().get();
        // Two recommendations load when the activity opens.
        waitFor(() -> activity.playlets.size() == 2);
        assertEquals("逆风翻盘的她", activity.playlets.get(0).get("name"));
        assertEquals("都市", activity.playlets.get(0).get("remarks"));

        activity.searchInput.setText("逆");
        activity.searchButton.performClick();
        // The count stays 2 both before and after the search, so the wait keys on the second
        // entry's id changing to 7003.
        waitFor(() -> activity.playlets.size() == 2 && "7003".equals(activity.playlets.get(1).get("id")));
        // Search results carry a longer remarks string than the recommendations do.
        assertEquals("都市 · 2.5万次播放 · 3集全", activity.playlets.get(0).get("remarks"));

        // Idling lays out the list, so view holder 1 exists.
        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayletDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7003", next.getStringExtra("id"));
        assertEquals("逆天归来", next.getStringExtra("name"));
    }

    @Test
    public void blankKeywordIsRejected() {
        PlayletActivity activity = Robolectric.buildActivity(PlayletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayletActivity.class)).setup().get();
        // Whitespace alone counts as blank. The toast comes at once, with no request and no wait.
        activity.searchInput.setText("  ");
        activity.searchButton.performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailListsEpisodesAndThePlayerPlaysTheChosenOne() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records each data source the player is given. MediaInfo(1000, 0) gives every source a
        // 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayletDetailsActivity.class)
                .putExtra("id", "7001").putExtra("name", "逆风翻盘的她").putExtra("remarks", "都市").putExtra("pic", "");
        PlayletDetailsActivity detail = Robolectric.buildActivity(PlayletDetailsActivity.class, intent).setup().get();
        // Three episodes mark that the detail reply was applied.
        waitFor(() -> detail.episodes.size() == 3);
        assertEquals("落魄千金重回家族，一路逆风翻盘。", detail.descView.getText().toString());
        assertEquals("时长: 2分钟/集", detail.durationView.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second episode.
        detail.episodeRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toPlayer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayletPlayerActivity.class.getName(), toPlayer.getComponent().getClassName());

        // The player is built from the intent the detail screen started, so the episode list and
        // position arrive exactly as the app sent them.
        PlayletPlayerActivity player = Robolectric.buildActivity(PlayletPlayerActivity.class, toPlayer).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, player.currentIndex);
        // Episode 2 of drama 7001 has video id v7001-2. HttpClient.resolve maps the public URL to
        // the address the player receives, and played.toString() serves as the failure message.
        String url = HttpClient.resolve("https://api.cenguigui.cn/api/duanju/api.php?video_id=v7001-2");
        assertTrue(played.toString(), played.contains(DataSource.toDataSource(url)));
    }

    @Test
    public void swipingOnFromALaterStartEpisodeStopsTheStartEpisode() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Builds three episodes, v7001-1 to v7001-3, in the form the player reads from its
        // "episodes" extra.
        ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            HashMap<String, Object> episode = new HashMap<>();
            episode.put("video_id", "v7001-" + i);
            episode.put("name", "第" + i + "集");
            episodes.add(episode);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayletPlayerActivity.class)
                .putExtra("episodes", episodes).putExtra("position", 1);
        PlayletPlayerActivity player = Robolectric.buildActivity(PlayletPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which defaults to
        // the position, so "f1" is the starting episode.
        PlayletListFragment start = (PlayletListFragment) player.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(start.fragmentVisible);

        // Jumps straight to episode 3 without smooth scrolling. The start page must then lose
        // visibility and stop playing.
        player.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(start.fragmentVisible);
        assertFalse(start.videoPlayer.isPlaying());
    }
}

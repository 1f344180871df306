/*
 * Exercises MoviePlayerActivity and its list fragments: playback on opening, picking an episode,
 * toggling the favourite, writing history on destroy, reordering, resuming from history, play
 * pages resolved through a script, and episode download. Each test starts a StandInServer and
 * installs a ShadowMediaPlayer info provider that adds every data source the player is given to
 * played, so playback checks become membership checks on that list. The open helper builds the
 * activity and waits until the first line's episode grid has children, because most tests click
 * view holders straight after. Media URLs are built from the server's base so they equal what the
 * player receives.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Download.AppDatabase;
import com.app.htgjx2026.Download.DownloadService;
import com.app.htgjx2026.R;
import com.app.htgjx2026.StandInSupport;
import com.arialyy.aria.core.Aria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.DownloadData;
import unnamed.FavoriteDao;
import unnamed.VideoHistory;
import unnamed.VideoHistoryDao;

@RunWith(RobolectricTestRunner.class)
public class MoviePlayerActivityTest {
    private static final String API = "https://vod.example/api.php/provide/vod/";
    private StandInServer server;
    private Application app;
    /**
     * JUnit creates one instance per test, so each test starts with an empty list.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // Every source reports a 100000 ms duration and zero preparation delay, which leaves room
        // for seeks such as the saved 65000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100000, 0);
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    private ActivityController<MoviePlayerActivity> open(Intent intent) throws InterruptedException {
        ActivityController<MoviePlayerActivity> controller = Robolectric.buildActivity(MoviePlayerActivity.class, intent).setup();
        // The adapter, the grid's view and at least one child must all exist before returning;
        // otherwise a caller's findViewHolderForAdapterPosition could return null.
        PlayletActivityTest.waitFor(() -> controller.get().viewPager.getAdapter() != null
                && firstGrid(controller.get()) != null && firstGrid(controller.get()).getChildCount() > 0);
        return controller;
    }

    private static RecyclerView firstGrid(MoviePlayerActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the MoviePlayerList whose post argument is "0" counts as the first line, and
            // one without a view yet is skipped, so the result stays null until that view exists.
            if (fragment instanceof MoviePlayerList && "0".equals(fragment.getArguments().getString("post")) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    private String media(String path) {
        // For example, 1003/1.mp4 becomes the server base followed by
        // /media.example/movie/1003/1.mp4.
        return server.base() + "/media.example/movie/" + path;
    }

    @Test
    public void detailPlaysTheEpisodesAndKeepsFavouriteAndHistory() throws Exception {
        Intent intent = new Intent(app, MoviePlayerActivity.class)
                .putExtra("name", "城南旧梦").putExtra("api", API).putExtra("ids", "1003");
        ActivityController<MoviePlayerActivity> controller = open(intent);
        MoviePlayerActivity activity = controller.get();
        assertEquals("城南旧梦", activity.titleView.getText().toString());
        // Two play lines give two tabs.
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("备用线路", activity.tabLayout.getTabAt(1).getText().toString());
        // The first line's first episode starts on opening.
        assertTrue(played.toString(), played.contains(DataSource.toDataSource(media("1003/1.mp4"))));

        // Adapter position 2 is the third episode, so 1003/3.mp4 must be played; the idle lets the
        // click's playback start run.
        firstGrid(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(played.contains(DataSource.toDataSource(media("1003/3.mp4"))));

        activity.favoriteCard.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new FavoriteDao(app).isFavorite("1003"));
        // A second tap on a favourite asks to remove it.
        activity.favoriteCard.performClick();
        // Confirming in the dialog removes the favourite.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(new FavoriteDao(app).isFavorite("1003"));

        // History is read only after pause, stop and destroy, and the row must exist by then with
        // episode 2, the position clicked earlier.
        controller.pause().stop().destroy();
        VideoHistory history = new VideoHistoryDao(app).getPage(0).get(0);
        assertEquals("1003", history.getVideoId());
        assertEquals(API, history.getVideoApi());
        assertEquals(2, history.getEpisode());
    }

    @Test
    public void reorderingTwiceKeepsThePlayingEpisode() throws Exception {
        Intent intent = new Intent(app, MoviePlayerActivity.class)
                .putExtra("name", "城南旧梦").putExtra("api", API).putExtra("ids", "1003");
        RecyclerView grid = firstGrid(open(intent).get());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The sort button is found through the grid's parent view; the 400 ms idle after each
        // click lets the reorder settle before the next one.
        for (int i = 0; i < 2; i++) {
            ((View) grid.getParent()).findViewById(R.id.sortButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        // After two reorders the static playingIndex must again equal 2, the clicked position.
        assertEquals(2, MoviePlayerList.playingIndex);
    }

    @Test
    public void addressWithoutEpisodeNamesShowsNoEpisodes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The address holds a single media URL with no episode names, so the adapter is expected
        // to stay empty.
        MoviePlayerList list = MoviePlayerList.newInstance("示例线路", media("1001/1.mp4"), "0");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertEquals(0, MoviePlayerList.getAdapter(list).getItemCount());
    }

    @Test
    public void historyResumesTheSavedEpisode() throws Exception {
        Intent intent = new Intent(app, MoviePlayerActivity.class).putExtra("name", "雾山探案").putExtra("api", API)
                .putExtra("ids", "1004").putExtra("currentPosition", 65000L).putExtra("pos", 1);
        open(intent);
        assertTrue(played.toString(), played.contains(DataSource.toDataSource(media("1004/2.mp4"))));
        assertEquals("上次播放到：01:05", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void episodeOnAPlayPageIsFoundInItsPlayerScript() throws Exception {
        Intent intent = new Intent(app, MoviePlayerActivity.class)
                .putExtra("name", "小狐狸历险记").putExtra("api", API).putExtra("ids", "1005");
        open(intent);
        // open only waits for the grid, so this waits on its own until 1005/1.m3u8 has reached the
        // player.
        PlayletActivityTest.waitFor(() -> played.contains(DataSource.toDataSource(media("1005/1.m3u8"))));
        assertTrue(played.toString(), played.contains(DataSource.toDataSource(media("1005/1.m3u8"))));
    }

    @Test
    public void episodeDownloadIsRecordedAndStartsTheService() throws Exception {
        Intent intent = new Intent(app, MoviePlayerActivity.class)
                .putExtra("name", "雾山探案").putExtra("api", API).putExtra("ids", "1004");
        MoviePlayerActivity activity = open(intent).get();
        // The download card adds a MoviePlayerDownloadList; the idle lets it be attached before
        // the fragment search below.
        activity.downloadCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MoviePlayerDownloadList list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MoviePlayerDownloadList) {
                list = (MoviePlayerDownloadList) fragment;
            }
        }
        // Record 1004 has two episodes, and position 1 is the second, whose stored video number is
        // checked below.
        assertEquals(2, list.episodes.size());
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        AppDatabase db = AppDatabase.getInstance(app);
        // The lookups chain title to videoId, videoId to the download's downloadId, and downloadId
        // to the data-row count, waiting until exactly one row exists.
        PlayletActivityTest.waitFor(() -> db.videoDao().findByTitle("雾山探案") != null
                && db.downloadDataDao().countByLinkId(db.downloadDao().findByLinkId(db.videoDao().findByTitle("雾山探案").getVideoId()).getDownloadId()) == 1);
        String downloadId = db.downloadDao().findByLinkId(db.videoDao().findByTitle("雾山探案").getVideoId()).getDownloadId();
        DownloadData data = db.downloadDataDao().findByLinkAndVideoNumber(downloadId, "雾山探案_第2集");
        // A fresh download is not complete yet but already has a positive Aria task id.
        assertEquals(0, data.getComplete());
        assertTrue(data.getAriaTaskId() > 0);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // Removes every Aria task, including files, so no task outlives the test.
        Aria.download(app).removeAllTask(true);
        // Aria reports on the main thread from its own threads: let the reports come in before the
        // test ends, or one lands in the next test's start.
        PlayletActivityTest.waitFor(() -> Aria.download(app).getTaskList() == null);
        // The condition never holds, so all ten 20 ms rounds are spent letting late reports
        // arrive.
        StandInSupport.waitFor(() -> false, 10, Duration.ofMillis(20));
    }
}

/*
 * Runs RecordFragment inside a plain Robolectric activity after seeding one favourite, two
 * watch-history rows, one play-history entry and one download record, then checks the tab badges
 * and the three record pages in turn. Clicking the favourite opens MoviePlayerActivity. Clicking a
 * history row opens it with that row's saved position and episode. A long-click delete lowers the
 * history badge. A download event reloads the download list. Badges are read from the static
 * RecordFragment.tabLayout, and pages are found with the page helper in the activity's own
 * fragment manager.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Movie.View.Movie.MoviePlayerActivity;
import com.app.htgjx2026.View.Movie.View.Record.DownloadFragment;
import com.app.htgjx2026.View.Movie.View.Record.FavoriteFragment;
import com.app.htgjx2026.View.Movie.View.Record.HistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AppUtils;
import unnamed.DownloadEvent;
import unnamed.DownloadRecords;
import unnamed.EventHub;
import unnamed.FavoriteDao;
import unnamed.FavoriteItem;
import unnamed.PlayHistory;
import unnamed.VideoHistory;
import unnamed.VideoHistoryDao;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /**
     * Returns the first fragment in the host's support manager that is an instance of type, or
     * null when none matches; a null result makes the caller fail with a NullPointerException, so
     * the test assumes each record page is added to the activity's own manager rather than to a
     * child manager.
     */
    private static <T extends Fragment> T page(AppCompatActivity host, Class<T> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void tabsCountAndOpenFavouritesHistoryAndDownloads() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // AppUtils.init runs before any DAO or record store is touched.
        AppUtils.init(app);
        // The favourite id 1001 is the value later expected in the ids extra of the player intent.
        new FavoriteDao(app).addFavorite(new FavoriteItem("1001", "星河彼岸", "https://vod.example/api.php/provide/vod/", "", "简介"));
        VideoHistoryDao histories = new VideoHistoryDao(app);
        // Row 1003 stores position 65000 and episode 2, which reappear as the currentPosition and
        // pos extras when that row is clicked.
        histories.saveHistory(new VideoHistory("1003", "城南旧梦", "https://vod.example/api.php/provide/vod/", "", "", 65000, 2));
        // History is ordered by its save time in milliseconds: the second save comes later.
        Thread.sleep(5);
        // Saved last, 1004 is listed first, so the history list reads 1004 at index 0 and 1003 at
        // index 1.
        histories.saveHistory(new VideoHistory("1004", "雾山探案", "https://vod.example/api.php/provide/vod/", "", "", 0, 0));
        PlayHistory.save("城南旧梦", "", "https://media.example/movie/1003/1.mp4");
        DownloadRecords.save("城南旧梦", "城南旧梦_第1集", 0, 7);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecordFragment()).commitNow();
        // The lists load on their automatic refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tab 0 counts favourites (one seeded) and tab 1 counts history (two seeded).
        assertEquals(1, RecordFragment.tabLayout.getTabAt(0).getBadge().getNumber());
        assertEquals(2, RecordFragment.tabLayout.getTabAt(1).getBadge().getNumber());

        FavoriteFragment favorites = page(host, FavoriteFragment.class);
        assertEquals("星河彼岸", favorites.items.get(0).getName());
        // findViewHolderForAdapterPosition returns null until the list is laid out, which the two
        // seconds idled above allow for.
        favorites.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MoviePlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", open.getStringExtra("ids"));

        HistoryFragment history = page(host, HistoryFragment.class);
        assertEquals("雾山探案", history.items.get(0).getVideoName());
        // Position 1 is the older row 1003, so the extras must carry its 65000 ms and episode 2.
        history.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        open = shadowOf(host).getNextStartedActivity();
        assertEquals("1003", open.getStringExtra("ids"));
        assertEquals(65000L, open.getLongExtra("currentPosition", 0));
        assertEquals(2, open.getIntExtra("pos", 0));

        // The long-click opens a confirm dialog, and confirming deletes the row; the list size and
        // the badge are checked right away with no looper idle, so both must change within the
        // click.
        history.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, history.items.size());
        assertEquals(1, RecordFragment.tabLayout.getTabAt(1).getBadge().getNumber());

        DownloadFragment downloads = page(host, DownloadFragment.class);
        // Matching on the toString text checks the saved episode without using the item class's
        // getters.
        assertTrue(downloads.items.toString().contains("episode=城南旧梦_第1集"));
        // The count is taken before the second save, so the check measures only the one added
        // record.
        int shown = downloads.items.size();
        DownloadRecords.save("城南旧梦", "城南旧梦_第2集", 0, 8);
        // Posting REFRESH_DOWNLOAD makes the download page reload; idling the main looper lets
        // delivery and reload finish before the size is compared.
        EventHub.getDefault().post(DownloadEvent.REFRESH_DOWNLOAD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, downloads.items.size());
    }
}

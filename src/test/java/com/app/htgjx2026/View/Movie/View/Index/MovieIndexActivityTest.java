/*
 * Runs MovieIndexActivity against the server through its home, source picker, search bar and 我的
 * page, and checks that the home page's banner survives a rebuilt view. Fragments are found with
 * page(), which scans the activity's fragment manager by type. status() makes a real HTTP request,
 * so the URLs the app hands on can be checked as served. The waits reuse
 * PlayletActivityTest.waitFor. Static state is reset in setUp because the fields are static.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Movie.View.Home.FirstFragment;
import com.app.htgjx2026.View.Movie.View.Movie.MoviePage;
import com.app.htgjx2026.View.Movie.View.Movie.MovieSearchCourseActivity;
import com.app.htgjx2026.View.Movie.View.Movie.PlayletActivityTest;
import com.app.htgjx2026.View.Movie.View.My.PortActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class MovieIndexActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        AppUtils.init(RuntimeEnvironment.getApplication());
        // Both prefs fields are static and set back to null before each test, so a value left by
        // an earlier test is not reused.
        ConfigManager.prefs = null;
        MovieHomeFragment.prefs = null;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the first fragment of the given type, or null when none has been added yet.
     */
    private static <T extends Fragment> T page(MovieIndexActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Opens a connection and returns only its response code, which needs a server answering at
     * that URL.
     */
    private static int status(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void homeLoadsSourcesAndCategoriesAndTheTabsSwitch() throws Exception {
        MovieIndexActivity activity = Robolectric.buildActivity(MovieIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieIndexActivity.class)).setup().get();
        MovieHomeFragment home = page(activity, MovieHomeFragment.class);
        // The first source keeps its whitelist: 电影, 电视剧, 动漫 after the first page.
        PlayletActivityTest.waitFor(() -> home.tabLayout.getTabCount() == 4);
        assertEquals("首页", home.tabLayout.getTabAt(0).getText().toString());
        assertEquals("动漫", home.tabLayout.getTabAt(3).getText().toString());
        FirstFragment first = page(activity, FirstFragment.class);
        // The banner count is the sign that the first page loaded. The single grid entry is the
        // parse entry used below.
        PlayletActivityTest.waitFor(() -> first.bannerItems.size() == 3);
        assertEquals(1, first.gridItems.size());
        // The parse entry opens its page in the browser, and the player's parse line is served too.
        first.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started activity carries the entry's page in its "url" extra, and that page must
        // answer 200.
        assertEquals(200, status(shadowOf(activity).getNextStartedActivity().getStringExtra("url")));
        // getVideoParseApi returns JSON array text. The first object's "api" URL must also answer
        // 200.
        assertEquals(200, status(new JSONArray(ConfigManager.getInstance().getVideoParseApi()).getJSONObject(0).getString("api")));
        // Tap 电视剧, then 电影: the 电影 grid loads when shown.
        home.tabLayout.getTabAt(2).select();
        // One second of main-looper time lets the 电视剧 page settle before the switch back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.tabLayout.getTabAt(1).select();
        // The 电影 page is the MoviePage whose url field holds the category id "1". get() fails the
        // test if no such page was made.
        MoviePage films = (MoviePage) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoviePage && "1".equals(((MoviePage) f).url)).findFirst().get();
        PlayletActivityTest.waitFor(() -> films.movies.size() == 3);
        assertEquals(3, films.movies.size());

        home.sourceCard.performClick();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two sources are listed. Item 1 is picked and confirmed with the positive button, and the
        // idle lets the switch run before the new tabs are awaited.
        assertEquals(2, sources.getListView().getCount());
        sources.getListView().performItemClick(null, 1, 1);
        sources.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second source has no whitelist: all its classes.
        PlayletActivityTest.waitFor(() -> home.tabLayout.getTabCount() == 3);
        assertEquals("电视剧", home.tabLayout.getTabAt(2).getText().toString());

        home.searchBar.performClick();
        assertEquals(MovieSearchCourseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // bottomNav is static on MovieIndexActivity. Selecting the my item moves the outer pager
        // to page 3.
        MovieIndexActivity.bottomNav.setSelectedItemId(R.id.my);
        assertEquals(3, activity.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyFragment my = page(activity, MyFragment.class);
        // recordCardTwo moves the outer pager to page 2 and RecordFragment's static pager to its
        // second tab.
        my.recordCardTwo.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(1, RecordFragment.viewPager.getCurrentItem());
        my.portCard.performClick();
        assertEquals(PortActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRemadeHomeViewShowsEachSlideOnceAndALateBannerIsDropped() throws Exception {
        ActivityController<MovieIndexActivity> controller = Robolectric.buildActivity(MovieIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieIndexActivity.class)).setup();
        // The page is looked up anew on each poll, because the pager may not have added it yet.
        PlayletActivityTest.waitFor(() -> page(controller.get(), FirstFragment.class) != null
                && page(controller.get(), FirstFragment.class).banner.getAdapter() != null);
        FirstFragment first = page(controller.get(), FirstFragment.class);
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // Detached and attached again, the page makes its view anew and loads the banner again.
        fragments.beginTransaction().detach(first).commitNow();
        fragments.beginTransaction().attach(first).commitNow();
        PlayletActivityTest.waitFor(() -> first.banner.getAdapter() != null);
        // Still 3 after the reload, so the slides were replaced rather than added again.
        assertEquals(3, first.bannerItems.size());
        // Once more, and the user leaves before the reply arrives.
        fragments.beginTransaction().detach(first).commitNow();
        fragments.beginTransaction().attach(first).commitNow();
        // The third load is in flight when the activity is destroyed.
        controller.pause().stop().destroy();
        // The condition never holds, so the whole wait runs out and the late reply has time to
        // arrive. The assert below relies on waitFor returning, not failing, when that happens.
        PlayletActivityTest.waitFor(() -> false);
        // No slides from the late reply were kept.
        assertEquals(0, first.bannerItems.size());
    }
}

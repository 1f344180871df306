/*
 * Searches wallpapers against a StandInServer. An empty field is marked with an error. A keyword
 * loads a first page of thirty, and loading more brings the total to thirty-four. Tapping the
 * first result starts PhotoActivity with that wallpaper's address.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.htgjx2026.View.PhotoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSearchActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aKeywordGivesThirtyWallpapersAPageAndATapOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSearchActivity.class);
        WallpaperSearchActivity activity = Robolectric.buildActivity(WallpaperSearchActivity.class, intent).setup().get();
        activity.searchFab.performClick();
        assertEquals("输入内容不能为空", activity.searchInputLayout.getError().toString());

        activity.searchInput.setText("风景");
        activity.searchFab.performClick();
        SearchTests.waitFor(() -> activity.results.size() == 30);
        assertEquals(30, activity.results.size());
        // Lets the refresh animation finish, since the list cannot load more while it is still
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Asks the presenter for the next page the way a pull-up would.
        activity.presenter.autoLoadMore();
        // The second page adds four, so 30 + 4 = 34.
        SearchTests.waitFor(() -> activity.results.size() == 34);
        assertEquals(34, activity.results.size());

        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The address ends with id=0, which identifies the first wallpaper of page one.
        assertTrue(photo.getStringExtra("url").endsWith("/files/search/wallpaper.png?id=0"));
    }
}

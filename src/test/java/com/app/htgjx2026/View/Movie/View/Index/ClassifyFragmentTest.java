/*
 * Hosts ClassifyFragment in a bare AppCompatActivity and checks its pages. The 电影 page loads its
 * option rows and grid from the server, a style chip narrows the grid, and a grid tap starts
 * MovieSearchActivity with the title. A second test detaches and attaches the fragment to check
 * that rebuilding the view lists each category once. commitNow is used so the fragment's view
 * exists when the next line reads it.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Movie.View.Classify.ClassList;
import com.app.htgjx2026.View.Movie.View.Movie.MovieSearchActivity;
import com.app.htgjx2026.View.Movie.View.Movie.PlayletActivityTest;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void filmTabFiltersAndSearchesTheTitle() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClassifyFragment classify = new ClassifyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, classify).commitNow();
        assertEquals("电影", classify.tabLayout.getTabAt(0).getText().toString());
        // The screen opens on 电视剧; the 电影 tab is chosen first.
        assertEquals(1, classify.viewPager.getCurrentItem());
        classify.tabLayout.getTabAt(0).select();
        ClassList[] film = new ClassList[1];
        // ClassList pages are created by the pager, so the film page is found by scanning the
        // fragment manager for listTab "film". The wait ends only when that page holds 3 option
        // rows and 4 grid items.
        PlayletActivityTest.waitFor(() -> {
            for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ClassList && "film".equals(((ClassList) fragment).listTab)) {
                    film[0] = (ClassList) fragment;
                }
            }
            return film[0] != null && film[0].listItems.size() == 3 && film[0].gridItems.size() == 4;
        });
        assertEquals("film", film[0].listTab);

        // Idling the main looper lets the RecyclerView lay out its rows, so
        // findViewHolderForAdapterPosition can find position 0.
        shadowOf(Looper.getMainLooper()).idle();
        View styleRow = film[0].listView.findViewHolderForAdapterPosition(0).itemView;
        ChipGroup styles = styleRow.findViewById(R.id.options);
        // Picks child 1 of the first option row's ChipGroup. The style field is set at once, while
        // the grid reload is awaited: it goes from 4 items to 1.
        styles.getChildAt(1).performClick();
        assertEquals("喜剧", film[0].style);
        PlayletActivityTest.waitFor(() -> film[0].gridItems.size() == 1);
        assertEquals("长街少年", ((HashMap<?, ?>) film[0].gridItems.get(0)).get("name"));

        // The grid changed, so it is laid out again before its first view holder is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        film[0].gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("长街少年", search.getStringExtra("title"));
    }

    @Test
    public void reopenedViewShowsEachCategoryOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClassifyFragment classify = new ClassifyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, classify).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(classify).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(classify).commitNow();
        // Five tabs after detach and attach mean the rebuilt view holds each category once.
        assertEquals(5, classify.tabLayout.getTabCount());
    }
}

/*
 * Checks GamesActivity against the game lists the StandInServer serves. The first tab lists all
 * games. Choosing a category chip in the filter dialog adds it as a tab whose page lists only that
 * category. Lists load over the network, so each check waits while the looper and real time
 * advance.
 */
package com.app.htgjx2026.View.App;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of the 100 tries also moves the looper clock on by 100 ms, ten seconds in all, so
        // delayed work in the list pages runs.
        StandInSupport.waitFor(condition, 100, Duration.ofMillis(100));
    }

    /** The game names shown in the list of the pager's current page. */
    private static String shownGames(GamesActivity activity) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so the
        // current item's id locates the fragment shown.
        GameList page = (GameList) activity.getSupportFragmentManager()
                .findFragmentByTag("f" + activity.adapter.getItemId(activity.viewPager.getCurrentItem()));
        StringBuilder names = new StringBuilder();
        // The null checks make the helper return an empty string until the page and its list
        // exist, which is what the waits poll for.
        for (int i = 0; page != null && page.recyclerView != null && i < page.recyclerView.getChildCount(); i++) {
            TextView name = page.recyclerView.getChildAt(i).findViewById(com.app.htgjx2026.R.id.nameText);
            names.append(name.getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void listsGamesOfTheChosenCategories() throws Exception {
        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GamesActivity.class)).setup().get();
        waitFor(() -> shownGames(activity).length() > 0);
        assertEquals("全部", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("方块迷宫 机关密室", shownGames(activity));

        // The fab opens the category dialog, whose ChipGroup holds the category chips; only the
        // chip labelled MOD菜单 is clicked.
        activity.fab.performClick();
        ChipGroup chips = activity.dialog.findViewById(com.app.htgjx2026.R.id.fl_list);
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            if (chip.getText().toString().equals("MOD菜单")) {
                chip.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("MOD菜单", activity.tabLayout.getTabAt(1).getText().toString());
        activity.tabLayout.getTabAt(1).select();
        // Selecting the tab only starts the page change, so the wait needs both the pager on item
        // 1 and that page's list filled.
        waitFor(() -> shownGames(activity).length() > 0 && activity.viewPager.getCurrentItem() == 1);
        assertEquals("塔防小镇", shownGames(activity));
    }
}

/*
 * Checks HlxAppActivity's six category tabs against the app lists the StandInServer serves.
 * shownApps returns names only once the page has rows, and it checks that the first row matches
 * the data, so a wait on it ends only when data and rows agree. The test compares names for the
 * first tab and for tab 3. It then opens a row's details and opens search from the menu.
 */
package com.app.htgjx2026.View.App;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Tool.Search.AppSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class HlxAppActivityTest {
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
        StandInSupport.waitFor(condition, 100, Duration.ofMillis(100));
    }

    /** The names of the current page's list; the rows on screen show its first ones. */
    private static String shownApps(HlxAppActivity activity) {
        // The fragment tag is "f" plus the pager position, the same form looked up directly as
        // "f3" below.
        HlxList page = (HlxList) activity.getSupportFragmentManager().findFragmentByTag("f" + activity.viewPager.getCurrentItem());
        if (page == null || page.recyclerView == null || page.recyclerView.getChildCount() == 0) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        // Names come from dataList, not only from the visible rows, so entries outside the screen
        // are still compared.
        for (Object app : page.dataList) {
            names.append(((java.util.HashMap<?, ?>) app).get("name")).append(' ');
        }
        assertEquals(page.dataList.get(0).get("name"),
                ((TextView) page.recyclerView.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        return names.toString().trim();
    }

    @Test
    public void listsAppsPerCategoryAndOpensTheirDetails() throws Exception {
        HlxAppActivity activity = Robolectric.buildActivity(HlxAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HlxAppActivity.class)).setup().get();
        assertEquals(6, activity.tabLayout.getTabCount());
        assertEquals("全部APP", activity.tabLayout.getTabAt(0).getText().toString());
        waitFor(() -> shownApps(activity).length() > 0);
        assertEquals("便签清单 文件快传 轻听播放器 屏幕取色器 记账小本 表情包工坊", shownApps(activity));

        activity.tabLayout.getTabAt(3).select();
        waitFor(() -> activity.viewPager.getCurrentItem() == 3 && shownApps(activity).length() > 0);
        assertEquals("黑科技", activity.tabLayout.getTabAt(3).getText().toString());
        assertEquals("文件快传 屏幕取色器", shownApps(activity));

        HlxList page = (HlxList) activity.getSupportFragmentManager().findFragmentByTag("f3");
        // Row 1 is the second app in the 黑科技 list, 屏幕取色器, and its details intent is expected to
        // carry id 1004.
        page.recyclerView.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HlxDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1004", details.getStringExtra("id"));

        // A menu item with id 0 is expected to open the search screen.
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals(AppSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

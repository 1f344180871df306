/*
 * Runs AppSearchActivity against a StandInServer that is started before and stopped after each
 * test, so its searches get answers. The test first checks the refusal, then a real query. That
 * query must reveal the result layout with its first tab. A freshly built instance of the screen
 * must then show one history chip.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** 软件搜索: a search opens the result tab and is kept in the history; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AppSearchActivityTest {
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void searchShowsTheResultTabAndKeepsTheHistory() {
        AppSearchActivity activity = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        activity.searchFab.performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());

        activity.searchInput.setText("笔记");
        activity.searchFab.performClick();
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        assertEquals("纯净区", activity.tabLayout.getTabAt(0).getText().toString());

        // A second, separately built instance still shows one chip. So the history outlives the
        // activity that recorded it, and the refused empty search added nothing.
        AppSearchActivity again = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        assertEquals(1, again.chipGroup.getChildCount());
    }
}

/*
 * Drives SearchAppActivity under Robolectric, with a StandInServer started before each test and
 * stopped after it, by pressing the fab with different text in editText. The empty-input check
 * toasts at once, so it is asserted right after the click. Search results arrive asynchronously,
 * so the list size or the toast text is polled with await rather than asserted directly.
 */
package com.app.htgjx2026.View.Index;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The store search: a keyword lists the matching apps; an empty one asks for input. */
@RunWith(RobolectricTestRunner.class)
public class SearchAppActivityTest {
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
    public void keywordListsTheMatchingApps() throws Exception {
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        // No text has been entered yet. The toast is read straight after the click, so the empty
        // check must run synchronously, before any request is made.
        activity.binding.fab.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        activity.editText.setText("记");
        activity.binding.fab.performClick();
        // The keyword must yield exactly two entries. Only the first entry's name is checked, so
        // the order of the reply matters.
        await(() -> activity.list.size() == 2);
        assertEquals("示例笔记", activity.list.get(0).get("name"));
    }

    @Test
    public void keywordWithoutMatchesSaysSo() throws Exception {
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        activity.editText.setText("天气");
        activity.binding.fab.performClick();
        // With no match the list stays unchecked and only the toast shows the outcome, so the wait
        // is on the toast text.
        await(() -> "没有找到相关应用".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Covers SearchActivity's three refusals in turn: an empty keyword, a keyword with no book source
 * stored, and a search the one inserted source answers with no match. The first two are checked
 * right after the click; only the last one is waited for.
 */
package com.app.htgjx2026.View.Fiction.ui.search;

import static com.app.htgjx2026.View.Fiction.ui.bookshelf.FictionMainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.BookSourceEntity;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        FictionDatabase.instance = null;
    }

    @After
    public void tearDown() {
        FictionDatabase.getInstance(app).close();
        FictionDatabase.instance = null;
        server.stop();
    }

    @Test
    public void emptyKeywordNoSourceAndNoMatchAreReported() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class)).setup().get();
        search.binding.searchButton.performClick();
        assertEquals("请输入书名或作者", ShadowToast.getTextOfLatestToast());

        search.binding.searchInput.setText("星河");
        search.binding.searchButton.performClick();
        // The keyword is set now, but the fresh database holds no source yet.
        assertEquals("请先在书源管理中导入书源", ShadowToast.getTextOfLatestToast());

        // The file's first and last characters, the brackets around its one source, are cut off so
        // the rules are that object alone.
        String rules = server.dataText("fiction/sources.json").trim();
        FictionDatabase.getInstance(app).bookSourceDao().insert(new BookSourceEntity("示例书站",
                "https://fiction.example", rules.substring(1, rules.length() - 1)));
        search.binding.searchInput.setText("不存在的书");
        search.binding.searchButton.performClick();
        // The progress indicator turns GONE when the search ends, so the test waits on it before
        // reading the toast and the empty result list.
        waitFor(() -> search.binding.progressIndicator.getVisibility() == View.GONE);
        assertEquals("没有找到相关书籍", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.resultAdapter.getItemCount());
    }
}

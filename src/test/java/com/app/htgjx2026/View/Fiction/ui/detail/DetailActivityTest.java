/*
 * Checks DetailActivity for a book whose page the site lacks. The chapter list fails with a toast
 * and stays empty, and the read button then refuses to open the reader. The source is inserted
 * straight into a fresh FictionDatabase, and the book reaches the activity only through
 * DetailActivity.newIntent.
 */
package com.app.htgjx2026.View.Fiction.ui.detail;

import static com.app.htgjx2026.View.Fiction.ui.bookshelf.FictionMainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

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
import unnamed.BookEntity;
import unnamed.BookSourceEntity;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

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
    public void aDetailPageTheSiteLacksReportsItsChapterList() throws Exception {
        // Cuts off the file's first and last characters, the brackets around its one source, so
        // the stored rules are that single object.
        String rules = server.dataText("fiction/sources.json").trim();
        long sourceId = FictionDatabase.getInstance(app).bookSourceDao().insert(new BookSourceEntity("示例书站",
                "https://fiction.example", rules.substring(1, rules.length() - 1)));
        BookEntity gone = new BookEntity(sourceId, "失传之书", "佚名", "", "https://fiction.example/book/99");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.newIntent(app, gone)).setup().get();
        // Waits for the failure toast itself, the only sign in this test that loading has ended.
        waitFor(() -> "目录加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("目录加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, detail.chapters.size());

        // With no chapters the read button only toasts; a null getNextStartedActivity proves no
        // reader was started.
        detail.binding.readButton.performClick();
        assertEquals("目录还未加载", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }
}

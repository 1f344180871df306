/*
 * Reads a book chapter by chapter in ReaderActivity, moving with next and previous. A chapter read
 * once is shown again after the StandInServer has stopped, while a chapter never read shows the
 * failure text. The chapter list is passed as parallel URL and name arrays together with the
 * current index. The reader records the index on the stored book in FictionDatabase. The test
 * stops the server itself partway, so tearDown only resets the database.
 */
package com.app.htgjx2026.View.Fiction.ui.reader;

import static com.app.htgjx2026.View.Fiction.ui.bookshelf.FictionMainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.BookEntity;
import unnamed.BookSourceEntity;

@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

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
    }

    /**
     * Returns the content once it no longer starts with the 加载中 placeholder, whether that is
     * chapter text or the failure text.
     */
    private static String shown(ReaderActivity reader) throws InterruptedException {
        waitFor(() -> !reader.binding.contentView.getText().toString().startsWith("加载中"));
        return reader.binding.contentView.getText().toString();
    }

    @Test
    public void nextAndPreviousChaptersReadFromTheCacheOnceTheSiteIsGone() throws Exception {
        FictionDatabase database = FictionDatabase.getInstance(app);
        String rules = server.dataText("fiction/sources.json").trim();
        long sourceId = database.bookSourceDao().insert(new BookSourceEntity("示例书站",
                "https://fiction.example", rules.substring(1, rules.length() - 1)));
        long bookId = database.bookDao().insert(new BookEntity(sourceId, "青石巷的猫", "苏小满", "",
                "https://fiction.example/book/2"));
        String[] urls = {"https://fiction.example/book/2/1", "https://fiction.example/book/2/2", "https://fiction.example/book/2/3"};
        String[] names = {"第一章 雨天", "第二章 晴天", "第三章 不存在"};
        Intent intent = new Intent(app, ReaderActivity.class).putExtra("chapterUrl", urls[0])
                .putExtra("chapterName", names[0]).putExtra("chapterIndex", 0).putExtra("sourceId", sourceId)
                .putExtra("chapterUrls", urls).putExtra("chapterNames", names).putExtra("bookId", bookId);
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
        assertEquals("青石巷下了一整天的雨。\n一只花猫蹲在豆腐坊的屋檐下，看着来往的伞。", shown(reader));
        // Index 0 is the first chapter, so there is nothing to go back to and previous is
        // disabled.
        assertFalse(reader.binding.prevButton.isEnabled());

        reader.binding.nextButton.performClick();
        assertEquals("雨停了，花猫跳上墙头晒太阳。\n卖豆腐的老周给它留了一小碟豆花。", shown(reader));
        assertEquals("第二章 晴天", reader.binding.toolbar.getTitle().toString());
        // Moving to chapter index 1 writes that index to the stored book's lastChapterIndex.
        assertEquals(1, database.bookDao().getAll().get(0).lastChapterIndex);

        // From here only the two chapters fetched above can still be shown; the third was never
        // loaded.
        server.stop();
        reader.binding.prevButton.performClick();
        assertEquals("青石巷下了一整天的雨。\n一只花猫蹲在豆腐坊的屋檐下，看着来往的伞。", shown(reader));
        reader.binding.nextButton.performClick();
        // Two taps go from index 0 through 1 to 2, the chapter never fetched, so its name becomes
        // the title but the content is the failure text.
        reader.binding.nextButton.performClick();
        assertEquals("第三章 不存在", reader.binding.toolbar.getTitle().toString());
        assertEquals("章节加载失败", shown(reader));
    }
}

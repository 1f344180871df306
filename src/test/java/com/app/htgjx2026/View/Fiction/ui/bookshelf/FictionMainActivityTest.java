/*
 * End-to-end Robolectric test of the fiction flow. From the bookshelf it imports a source file
 * through SourceManageActivity, searches in SearchActivity, opens DetailActivity, adds the book
 * and opens its second chapter in ReaderActivity, then returns to the shelf. Robolectric starts no
 * activity by itself, so each step builds the next activity from the intent the previous one
 * started. The static helpers waitFor, row and text are shared with the other fiction tests.
 * FictionDatabase.instance is cleared before and after each test, so every test opens its own
 * database.
 */
package com.app.htgjx2026.View.Fiction.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Fiction.data.local.FictionDatabase;
import com.app.htgjx2026.View.Fiction.ui.detail.DetailActivity;
import com.app.htgjx2026.View.Fiction.ui.reader.ReaderActivity;
import com.app.htgjx2026.View.Fiction.ui.search.SearchActivity;
import com.app.htgjx2026.View.Fiction.ui.source.SourceManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class FictionMainActivityTest {

    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        FictionDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // Closes this test's database before the field is cleared, so no open database is left
        // behind once the reference is dropped.
        FictionDatabase.getInstance(app).close();
        FictionDatabase.instance = null;
        server.stop();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(20));
    }

    public static View row(RecyclerView list, int position) {
        // The RecyclerView gets no layout pass from a screen here, so measuring it and laying it
        // out at 1080 by 1920 makes it bind the rows that fit; without this
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the row has no view with that id or if that view is not a TextView.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void importedSourceFindsABookThatGoesOnTheShelfAndIsRead() throws Exception {
        ActivityController<FictionMainActivity> shelfController =
                Robolectric.buildActivity(FictionMainActivity.class, new Intent(app, FictionMainActivity.class)).setup();
        FictionMainActivity shelf = shelfController.get();
        // A new shelf holds no books, so the subtitle starts at 共 0 本.
        assertEquals("共 0 本", shelf.binding.toolbar.getSubtitle().toString());

        // 书源管理, 导入书源: the test source file comes back from the picker.
        shadowOf(shelf).clickMenuItem(R.id.menu_source_manage);
        SourceManageActivity manage = Robolectric.buildActivity(SourceManageActivity.class,
                shadowOf(shelf).getNextStartedActivity()).setup().get();
        manage.binding.importButton.performClick();
        // The import button starts a document picker for a result; receiveResult then hands back a
        // file Uri of the repository's sources.json, resolved against the test's working
        // directory.
        Intent pick = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(manage).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/data/fiction/sources.json"))));
        assertEquals("已导入 1 个书源", ShadowToast.getTextOfLatestToast());
        assertEquals("示例书站", text(row(manage.binding.recyclerView, 0), R.id.nameView));

        // 搜索 a title.
        shelf.binding.searchButton.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(shelf).getNextStartedActivity()).setup().get();
        search.binding.searchInput.setText("星河");
        search.binding.searchButton.performClick();
        waitFor(() -> search.resultAdapter.getItemCount() > 0);
        assertEquals(1, search.resultAdapter.getItemCount());
        View result = row(search.binding.recyclerView, 0);
        assertEquals("星河旅人", text(result, R.id.nameView));
        assertEquals("林远", text(result, R.id.authorView));
        result.performClick();

        // The detail page: its chapter list, 加入书架, then the second chapter.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.chapters.size() == 3);
        assertEquals("第二章 灯塔", detail.binding.chapterListView.getAdapter().getItem(1));
        detail.binding.addButton.performClick();
        assertEquals("已加入书架", ShadowToast.getTextOfLatestToast());
        // Position 1 in the chapter list is the second chapter, 第二章 灯塔, which the reader must then
        // show.
        detail.binding.chapterListView.performItemClick(null, 1, 1);

        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The content view shows text starting with 加载中 until the chapter arrives.
        waitFor(() -> !reader.binding.contentView.getText().toString().startsWith("加载中"));
        assertEquals("第二章 灯塔", reader.binding.toolbar.getTitle().toString());
        assertEquals("船行三日，远处出现一座不发光的灯塔。\n守塔人说，它只在有人迷路时才亮。",
                reader.binding.contentView.getText().toString());

        // Back on the shelf: the book, and where its reader stopped.
        shelfController.pause().resume();
        assertEquals("共 1 本", shelf.binding.toolbar.getSubtitle().toString());
        View book = row(shelf.binding.recyclerView, 0);
        assertEquals("星河旅人", text(book, R.id.nameView));
        assertEquals("读到：第二章 灯塔", text(book, R.id.chapterView));
    }
}

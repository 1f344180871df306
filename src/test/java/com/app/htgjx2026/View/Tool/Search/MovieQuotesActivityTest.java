/*
 * Searches film quotes against a StandInServer. An empty field is marked with an error. A word
 * loads a first page of five quotes, and loading more adds a second page of one. Tapping a row
 * copies its quote text to the clipboard.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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
public class MovieQuotesActivityTest {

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
    public void aWordFindsQuotesPageByPageAndATapCopiesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieQuotesActivity.class);
        MovieQuotesActivity activity = Robolectric.buildActivity(MovieQuotesActivity.class, intent).setup().get();
        activity.binding.floatingButton.performClick();
        assertEquals("输入内容不能为空", activity.binding.textInputLayout.getError().toString());

        activity.binding.textInputEditText.setText("示例");
        activity.binding.floatingButton.performClick();
        // The first page holds exactly five quotes.
        SearchTests.waitFor(() -> activity.quotes.size() == 5);
        assertEquals(5, activity.quotes.size());
        // The pull-down ends with its animation before the list can be pulled up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Triggers the next page the way a pull-up would.
        activity.binding.refreshLayout.autoLoadMore();
        SearchTests.waitFor(() -> activity.quotes.size() == 6);
        // Index 5 is the only entry of page two; its content is a film title and year.
        assertEquals("《示例西游》1995", activity.quotes.get(5).get("content"));

        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the second quote of page one, and tapping it copies that quote's text.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例的梦想还是要有的，万一实现了呢。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

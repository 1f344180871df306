/*
 * Tests AbbreviationSearchActivity. An empty query sets an error on the input layout, and
 * searching yyds fills results with two meanings shown in resultList. Tapping the first row then
 * copies its meaning to the clipboard.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AbbreviationSearchActivityTest {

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
    public void anAbbreviationListsItsMeaningsAndATapCopiesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbbreviationSearchActivity.class);
        AbbreviationSearchActivity activity = Robolectric.buildActivity(AbbreviationSearchActivity.class, intent).setup().get();
        activity.searchButton.performClick();
        assertEquals("输入内容不能为空", activity.inputLayout.getError().toString());

        activity.inputText.setText("yyds");
        activity.searchButton.performClick();
        // The search returns off the main thread, so SearchTests.waitFor polls the results list.
        // Idling the main looper then lets the adapter's update reach the RecyclerView before its
        // count is read.
        SearchTests.waitFor(() -> activity.results.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.resultList.getAdapter().getItemCount());

        // The first row is expected to hold 永远的神, and clicking it places that meaning as the
        // clipboard's first item.
        activity.resultList.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("永远的神", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

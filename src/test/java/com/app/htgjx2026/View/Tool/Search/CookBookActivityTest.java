/*
 * Searches recipes against a StandInServer, taps the second match and opens CookBookInfoActivity
 * with the intent the list started. The empty-query toast is checked first. The detail screen must
 * show the dish name and hide the description block. It must list materials and steps one per
 * line.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CookBookActivityTest {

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
    public void aDishListsItsRecipesAndOneOpensWithItsMaterialsAndSteps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookBookActivity.class);
        CookBookActivity activity = Robolectric.buildActivity(CookBookActivity.class, intent).setup().get();
        activity.searchButton.performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());

        activity.searchInput.setText("番茄");
        activity.searchButton.performClick();
        // Polls until both matches are in the list. The following idle lets the adapter bind rows,
        // so position 1 has a view holder to click.
        SearchTests.waitFor(() -> activity.recipes.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The detail screen is launched with the exact intent the list started, so it reads only
        // what the list put in the extras.
        CookBookInfoActivity info = Robolectric.buildActivity(CookBookInfoActivity.class, detail).setup().get();
        assertEquals("番茄牛腩", info.nameView.getText().toString());
        // For this recipe the description block is hidden, while materials and steps are joined
        // with newlines.
        assertEquals(View.GONE, info.descriptionLayout.getVisibility());
        assertEquals("牛腩500克\n番茄3个", info.materialsView.getText().toString());
        assertEquals("牛腩焯水\n番茄炒软后加牛腩炖一小时", info.practicesView.getText().toString());
    }
}

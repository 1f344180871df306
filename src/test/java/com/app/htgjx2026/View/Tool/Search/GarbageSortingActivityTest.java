/*
 * Searches garbage categories against a StandInServer, with RemoteConfig loaded first. A known
 * item lists two matches. Tapping the second opens a dialog with the description and contents
 * separated by a blank line. An unknown item empties the list and shows a failure toast.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GarbageSortingActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Runs in setup, so RemoteConfig is filled before any screen in the test is built.
        SearchTests.loadRemoteConfig();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anItemListsItsMatchesAndOneShowsWhereItGoes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GarbageSortingActivity.class);
        GarbageSortingActivity activity = Robolectric.buildActivity(GarbageSortingActivity.class, intent).setup().get();
        activity.binding.searchInput.setText("塑料");
        activity.binding.searchButton.performClick();
        SearchTests.waitFor(() -> activity.results.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is the second match. Its dialog message joins the description and the
        // contained items with a blank line.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("垃圾描述:难以回收的生活废弃物\n\n包含物品:受污染的纸张、塑料袋、烟蒂",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        activity.binding.searchInput.setText("月亮");
        activity.binding.searchButton.performClick();
        // Both conditions are needed. The emptied list alone shows the old matches were cleared,
        // and the toast shows the failing reply has been handled; no toast was shown earlier in
        // this test.
        SearchTests.waitFor(() -> activity.results.isEmpty() && ShadowToast.getLatestToast() != null);
        assertEquals("查询失败，没有找到该物品", ShadowToast.getTextOfLatestToast());
    }
}

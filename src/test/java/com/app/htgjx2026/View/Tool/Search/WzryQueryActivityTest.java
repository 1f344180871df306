/*
 * WzryQueryActivity is driven end to end against a local StandInServer. setUp starts the server
 * and loads the remote config before each test, and tearDown stops the server again. The test
 * waits for the hero list to load and taps the second hero. It then picks the second region and
 * confirms it, waits for the result dialog, and checks two of its blank-line-separated sections.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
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

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WzryQueryActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SearchTests.loadRemoteConfig();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aHeroAndRegionGiveTheLowestPowers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WzryQueryActivity.class);
        WzryQueryActivity activity = Robolectric.buildActivity(WzryQueryActivity.class, intent).setup().get();
        // Heroes load asynchronously, so row 1 has no view holder to click until all three have
        // arrived and the main looper has been idled for layout.
        SearchTests.waitFor(() -> activity.heroes.size() == 3);
        shadowOf(Looper.getMainLooper()).idle();

        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog regions = (AlertDialog) ShadowDialog.getLatestDialog();
        regions.getListView().performItemClick(null, 1, 1);
        regions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loading dialog is tracked in AppUtils.currentDialog. The result is only read once a
        // new dialog has replaced the region picker and that loading dialog is no longer showing.
        SearchTests.waitFor(() -> ShadowDialog.getLatestDialog() != regions && !loadingShows());
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) result.findViewById(android.R.id.message)).getText().toString();
        // The message is split on blank lines. Index 1 holds the region line and index 4 the
        // national line, so the message must have at least five sections or this throws
        // ArrayIndexOutOfBoundsException.
        assertEquals("区标:演示区(1842)", message.split("\n\n")[1]);
        assertEquals("国标:最低分(10842)", message.split("\n\n")[4]);
    }

    private static boolean loadingShows() {
        return unnamed.AppUtils.currentDialog != null && unnamed.AppUtils.currentDialog.isShowing();
    }
}

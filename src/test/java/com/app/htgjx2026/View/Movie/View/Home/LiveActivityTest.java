/*
 * Follows a live channel from LiveActivity's group tabs to LivePlayerActivity, then to the
 * full-screen PlayerActivity. A ShadowMediaPlayer media info provider records every DataSource the
 * player opens, so the test can confirm that the chosen line's url was played. Tabs and lists fill
 * asynchronously and are polled with PlayletActivityTest.waitFor. The group fragment is found by
 * the ending of its titles field rather than by its position.
 */
package com.app.htgjx2026.View.Movie.View.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.LivePlayerActivity;
import com.app.htgjx2026.View.Movie.View.Movie.PlayletActivityTest;
import com.app.htgjx2026.View.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void channelLineOpensTheLivePlayer() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Answers every source with the same MediaInfo, so the player accepts any url. The
        // recording in played is what the test checks later.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(-1, 0);
        });
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)).setup().get();
        // The second of the two tabs is the group whose title is checked next.
        PlayletActivityTest.waitFor(() -> activity.tabLayout.getTabCount() == 2);
        assertEquals("示例卫视", activity.tabLayout.getTabAt(1).getText().toString());
        LiveListFragment[] group = new LiveListFragment[1];
        // The loop keeps the last matching fragment. It writes into a one-element array because a
        // lambda can only capture effectively final locals.
        PlayletActivityTest.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LiveListFragment && ((LiveListFragment) fragment).titles.endsWith("cctv.txt")) {
                    group[0] = (LiveListFragment) fragment;
                }
            }
            return group[0] != null && group[0].items.size() == 2;
        });
        // The two channels may arrive in either order, so the row of the two-line channel is
        // worked out first. For example, if item 0 is "示例二台" the row is 0, otherwise 1.
        int twoLines = "示例二台".equals(((HashMap<?, ?>) group[0].items.get(0)).get("name")) ? 0 : 1;
        // Idling lets the grid bind its rows, because findViewHolderForAdapterPosition returns
        // null for a row that is not bound.
        shadowOf(Looper.getMainLooper()).idle();
        group[0].gridView.findViewHolderForAdapterPosition(twoLines).itemView.performClick();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, lines.getListView().getCount());
        // Picks index 1, the second line, in the single-choice list before confirming. The
        // expected url ends in demo2b because of that choice.
        lines.getListView().performItemClick(null, 1, 1);
        lines.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent live = shadowOf(activity).getNextStartedActivity();
        // The media host appears as a path under the server's base, so the expected url follows
        // whatever base the server reports.
        String url = server.base() + "/media.example/live/demo2b.m3u8";
        assertEquals(LivePlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(url, live.getStringExtra("url"));
        assertEquals("示例二台", live.getStringExtra("title"));

        // The started intent is replayed as is, so the player receives exactly the extras
        // LiveActivity sent.
        LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class, live).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(played.toString(), played.contains(DataSource.toDataSource(url)));
        // The screen button on the player view hands the same url on to PlayerActivity.
        player.player.findViewById(R.id.screen_button).performClick();
        Intent full = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(url, full.getStringExtra("url"));
    }
}

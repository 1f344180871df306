/*
 * Tests the music main activity under Robolectric against a server started before each test, with
 * MusicService created and registered so the activity's binding reaches it in-process. One test
 * taps a home song and follows it through the toast, the mini player title and the controller's
 * player state. One taps a hot-search chip and checks the search intent. One re-sends the
 * hot-search request from a destroyed activity and checks that nothing is added. Each check that
 * depends on an asynchronous reply polls through waitFor first.
 */
package com.app.htgjx2026.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Service.MusicService;
import com.app.htgjx2026.music.fragment.MusicHomeFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class MusicMainActivityTest {

    private StandInServer server;
    /**
     * Held so tearDown destroys the same service instance whose binder was registered in setUp.
     */
    private ServiceController<MusicService> service;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        // The MediaController binds MusicService as the system would.
        service = Robolectric.buildService(MusicService.class).create();
        // Registers the binder returned for the media session interface, so a bindService call for
        // the MusicService component receives it instead of starting another service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE)));
    }

    @After
    public void tearDown() {
        service.destroy();
        server.stop();
    }

    /**
     * Shared polling helper; the count and interval passed here set how long each test waits for
     * asynchronous results.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(20));
    }

    @Test
    public void tappedHomeSongPlaysInTheServiceAndThePlayersShowIt() throws Exception {
        MusicMainActivity activity = Robolectric.buildActivity(MusicMainActivity.class).setup().get();
        RecyclerView list = activity.homeFragment.songsRecycler;
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // The tap needs a connected controller, so the test waits until the controller exposes a
        // player.
        waitFor(() -> activity.playbackController.getPlayer() != null);

        // Adapter position 1 is the second song in the list; its title is what the toast and the
        // mini player are expected to show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("正在播放: 雨后街角", ShadowToast.getTextOfLatestToast());
        TextView miniTitle = activity.findViewById(R.id.mini_player_container).findViewById(R.id.title_text);
        waitFor(() -> "雨后街角".contentEquals(miniTitle.getText()));
        assertEquals("雨后街角", miniTitle.getText().toString());
        waitFor(() -> activity.playbackController.getPlayer().isPlaying());
        assertTrue(activity.playbackController.getPlayer().isPlaying());
    }

    @Test
    public void hotSearchChipOpensTheSearch() throws Exception {
        MusicMainActivity activity = Robolectric.buildActivity(MusicMainActivity.class).setup().get();
        LinearLayout suggestions = activity.homeFragment.tagContainer;
        waitFor(() -> suggestions.getChildCount() == 2);
        // The chip group is the second child of the suggestion container, which is why the wait
        // above is for a count of two.
        ChipGroup chips = (ChipGroup) suggestions.getChildAt(1);
        assertEquals(3, chips.getChildCount());
        assertEquals("星河", ((Chip) chips.getChildAt(2)).getText().toString());

        chips.getChildAt(2).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("星河", search.getStringExtra("name"));
    }

    @Test
    public void hotSearchArrivingAfterTheUserLeftIsDropped() throws Exception {
        // The activity goes through its whole lifecycle before the request below, so any reply
        // lands after the user has left.
        MusicMainActivity activity = Robolectric.buildActivity(MusicMainActivity.class).setup().pause().stop().destroy().get();
        MusicHomeFragment home = activity.homeFragment;
        LinearLayout suggestions = home.tagContainer;
        // Starting from zero children means any view the late reply adds shows up in the final
        // count.
        suggestions.removeAllViews();
        // The request is sent again from the detached page, so its reply comes after the leave.
        home.setupSearch();
        // The condition never holds, so this waits out the full polling time, giving the reply
        // room to arrive before the check.
        waitFor(() -> false);
        assertEquals(0, suggestions.getChildCount());
    }
}

/*
 * Searches songs against a StandInServer with RemoteConfig loaded, then plays one. Tapping a
 * result opens a confirmation dialog, and confirming creates the player dialog. That dialog must
 * show the title and the formatted duration while the media player is playing.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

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

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // RemoteConfig is loaded before the screen is built, so the search starts with it in
        // place.
        SearchTests.loadRemoteConfig();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFoundSongPlaysInThePlayerDialog() {
        // Registers the song address with ShadowMediaPlayer so it can be prepared. The duration is
        // 125000 ms with no preparation delay, and 125 s is 2 min 5 s, which the dialog must show
        // as 02:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.base() + "/files/search/song.wav"),
                new ShadowMediaPlayer.MediaInfo(125000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicSearchActivity.class);
        MusicSearchActivity activity = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup().get();
        activity.searchButton.performClick();
        assertEquals("输入内容不能为空", activity.searchInputLayout.getError().toString());

        activity.searchInput.setText("演示乐队");
        activity.searchButton.performClick();
        SearchTests.waitFor(() -> activity.musicList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the second result, then confirms the dialog that tap opens.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The player dialog is created after the confirmation's work completes, so the test polls
        // for it before reading its views.
        SearchTests.waitFor(() -> activity.playerDialog != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夜空演示曲", ((android.widget.TextView) activity.playerDialog.findViewById(com.app.htgjx2026.R.id.title_text)).getText().toString());
        assertEquals("02:05", ((android.widget.TextView) activity.playerDialog.findViewById(com.app.htgjx2026.R.id.duration_text)).getText().toString());
        // Playback must have started once the player is prepared.
        assertEquals(true, activity.mediaPlayer.isPlaying());
    }
}

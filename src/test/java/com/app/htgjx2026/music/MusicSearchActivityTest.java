/*
 * The path from a MusicSearchActivity result into a LitePal playlist, and back out to playback
 * through SongsListDetailActivity, is tested against StandInServer. A playlist is saved first so
 * the add-to-playlist dialog lists it at index 0. A second test checks that an empty keyword
 * closes the search at once.
 */
package com.app.htgjx2026.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Model.Playlist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.PlaylistManager;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchActivityTest {

    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // LitePal is initialised here because both the playlist save and the detail screen read
        // the database.
        LitePal.initialize(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(20));
    }

    /**
     * This reads title_view from the view holder at a given adapter position. It throws if that
     * position has not been laid out.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title_view))
                .getText().toString();
    }

    @Test
    public void searchedSongGoesIntoALocalPlaylistAndPlaysFromThere() throws Exception {
        // The playlist is saved before the search opens, so it is the only one, at index 0, in the
        // playlist dialog.
        Playlist favourites = new Playlist("我的最爱", "");
        favourites.save();
        // The name extra is the search keyword, 星河, which the server answers with two songs.
        Intent intent = new Intent(app, MusicSearchActivity.class).putExtra("name", "星河");
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup().get();
        waitFor(() -> search.adapter.getItemCount() == 2);
        assertEquals(2, search.adapter.getItemCount());
        assertEquals("星河练习曲", title(search.recyclerView, 0));

        // Row menu: 添加到歌单, then the playlist.
        search.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        // The row menu is a single-choice list: index 2 is checked and confirmed with the positive
        // button.
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        actions.getListView().setItemChecked(2, true);
        actions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the playlist dialog appear before it is read as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog playlists = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is 我的最爱, and adding the song there is confirmed by the toast.
        playlists.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已添加到歌单: 我的最爱", ShadowToast.getTextOfLatestToast());

        // The playlist as MusicMyFragment opens it, then 播放全部.
        Intent open = new Intent(app, SongsListDetailActivity.class).putExtra("id", "StarBox")
                .putExtra("name", "我的最爱").putExtra("uname", "StarBox").putExtra("type", "2")
                .putExtra("playlist_id", favourites.getId());
        // These extras, together with the saved playlist's id, open the detail screen the way
        // MusicMyFragment opens a local playlist, which lists the single added song.
        SongsListDetailActivity detail = Robolectric.buildActivity(SongsListDetailActivity.class, open).setup().get();
        RecyclerView songs = detail.findViewById(R.id.recycler_view);
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals("星河练习曲", title(songs, 0));

        ExoPlayer player = new ExoPlayer.Builder(app).build();
        // The player must be in PlaylistManager before 播放全部, which shows 开始播放 and hands the songs
        // to it.
        PlaylistManager.getInstance(app).setPlayer(player);
        detail.findViewById(R.id.play_all_button).performClick();
        assertEquals("开始播放", ShadowToast.getTextOfLatestToast());
        waitFor(player::isPlaying);
        assertTrue(player.isPlaying());
        // The current item's metadata title must be the searched song.
        assertEquals("星河练习曲", player.getCurrentMediaItem().mediaMetadata.title.toString());
        player.release();
    }

    @Test
    public void emptyKeywordClosesTheScreen() {
        // An empty name extra makes the activity show 搜索内容为空 and finish during setup.
        Intent intent = new Intent(app, MusicSearchActivity.class).putExtra("name", "");
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup().get();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertTrue(search.isFinishing());
    }
}

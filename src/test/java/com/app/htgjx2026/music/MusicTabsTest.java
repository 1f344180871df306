/*
 * Hosts the music hub's 我的 and 歌单 tab fragments one at a time in a bare AppCompatActivity and
 * drives them against a StandInServer that is started fresh for each test. Asynchronous loads are
 * awaited with waitFor. List rows are read only after the RecyclerView has been forced through
 * measure and layout. The 我的 test walks the 操作 menu through operation() to create, repeat and
 * import playlists, then checks the extras of the activity each row starts. The 歌单 test follows a
 * carousel item into SongsListDetailActivity.
 */
package com.app.htgjx2026.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.fragment.MusicClassfiyFragment;
import com.app.htgjx2026.music.fragment.MusicMyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

/** The hub's 歌单 and 我的 tabs, each in an activity of its own as the hub's pager holds them. */
@RunWith(RobolectricTestRunner.class)
public class MusicTabsTest {

    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // LitePal gets the application context before any fragment is hosted, so nothing in the
        // fragments reaches it uninitialized.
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
     * Returns only after commitNow, so the fragment's views and binding exist when the caller
     * starts clicking. The theme is set before setup() runs onCreate, the point where it takes
     * effect for the activity's views.
     */
    private static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so without these
     * two calls findViewHolderForAdapterPosition would give null. The 1080 by 1920 box holds the
     * few rows these tests read.
     */
    private static String name(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name_text))
                .getText().toString();
    }

    /** 操作 → the option at index → the input dialog, answered with text. */
    private static void operation(MusicMyFragment fragment, int index, String text) {
        fragment.binding.fab.performClick();
        AlertDialog operations = (AlertDialog) ShadowDialog.getLatestDialog();
        // The checked list item is the option the positive button acts on; in the test, index 0
        // creates a playlist and index 1 imports one.
        operations.getListView().setItemChecked(index, true);
        operations.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The input dialog is shown through the main looper, so the looper must be drained before
        // getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_field)).setText(text);
        input.findViewById(R.id.positive_button).performClick();
        // Drained again so the toast and any list refresh posted by the handler have run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myTabCreatesAndImportsPlaylistsAndOpensThem() throws Exception {
        MusicMyFragment fragment = new MusicMyFragment();
        AppCompatActivity activity = host(fragment);

        operation(fragment, 0, "跑步");
        assertEquals("歌单创建成功", ShadowToast.getTextOfLatestToast());
        // The same name a second time is refused with a toast instead of adding a second row.
        operation(fragment, 0, "跑步");
        assertEquals("歌单名称已存在", ShadowToast.getTextOfLatestToast());
        operation(fragment, 1, "3001");
        waitFor(() -> fragment.playlistAdapter.getItemCount() == 2);
        assertEquals("星空精选", name(fragment.playlistRecycler, 0));
        assertEquals("跑步", name(fragment.playlistRecycler, 1));

        // The imported row opens its screen with type "1" and the server id. The local row uses
        // type "2" with its name and database id; the -1 default makes a missing extra fail.
        fragment.playlistRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent imported = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", imported.getStringExtra("type"));
        assertEquals("3001", imported.getStringExtra("id"));
        fragment.playlistRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent local = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", local.getStringExtra("type"));
        assertEquals("跑步", local.getStringExtra("name"));
        assertEquals(fragment.playlistAdapter.data.get(1).getId(), local.getLongExtra("playlist_id", -1));
    }

    @Test
    public void categoryTabListsPlaylistsAndOpensOneWithItsSongs() throws Exception {
        MusicClassfiyFragment fragment = new MusicClassfiyFragment();
        AppCompatActivity activity = host(fragment);
        // Both adapters fill from the server, so the condition waits for the two of them together.
        waitFor(() -> fragment.carouselAdapter.getItemCount() == 2 && fragment.gridAdapter.getItemCount() == 2);
        assertEquals(2, fragment.carouselAdapter.getItemCount());
        assertEquals("测试歌手合集", name(fragment.binding.gridRecycler, 1));

        fragment.binding.carouselRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("0", open.getStringExtra("type"));
        assertEquals("清晨歌单", open.getStringExtra("name"));
        // The started intent is fed straight into the detail activity, which must load this
        // playlist's two songs from its extras alone.
        SongsListDetailActivity detail = Robolectric.buildActivity(SongsListDetailActivity.class, open).setup().get();
        RecyclerView songs = detail.findViewById(R.id.recycler_view);
        waitFor(() -> songs.getAdapter().getItemCount() == 2);
        assertEquals(2, songs.getAdapter().getItemCount());
    }
}

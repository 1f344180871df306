/*
 * Adds a MoviePage to a bare AppCompatActivity and checks how it loads a category list from a vod
 * api. The first test reads page one, loads one more page, and opens an item's detail with the api
 * and id passed on. The second test serves a custom route whose items lack covers, and traces how
 * far each page gets read. Replies arrive on other threads, so item counts are polled with
 * PlayletActivityTest.waitFor.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoviePageTest {
    /**
     * The base api given to the page. The detail intent must carry it unchanged.
     */
    private static final String API = "https://vod.example/api.php/provide/vod/";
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
    public void categoryPagesLoadAndOpenTheDetail() throws Exception {
        // The movie home gives each category page the source's api and the category's type_id.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoviePage page = MoviePage.newInstance(API, "1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The first page gives 3 movies.
        PlayletActivityTest.waitFor(() -> page.movies.size() == 3);
        assertEquals("星河彼岸2", ((HashMap<?, ?>) page.movies.get(0)).get("name"));

        // One second of main-looper time lets the first load finish its UI work before load-more
        // is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // autoLoadMore requests the next page, and its single item is appended, making 4.
        page.refreshLayout.autoLoadMore();
        PlayletActivityTest.waitFor(() -> page.movies.size() == 4);
        assertEquals("海上来信", ((HashMap<?, ?>) page.movies.get(3)).get("name"));

        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 opens MoviePlayerActivity with the item's name, the page's api and its vod id
        // in "ids".
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MoviePlayerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("星河彼岸", detail.getStringExtra("name"));
        assertEquals(API, detail.getStringExtra("api"));
        assertEquals("1001", detail.getStringExtra("ids"));
    }

    @Test
    public void anItemWithoutACoverEndsTheLoadAndShowsTheItemsReadBeforeIt() throws Exception {
        // Pages are read from last to first, so 首页 and 有封面 are read before 无封面 stops the parse.
        String cover = server.base() + "/files/movie/cover.png";
        // Answers every request to vod.part: pg=2 gets the second list, any other pg the first.
        // Traced in reading order, the first list yields 首页 and then stops at 无封面, giving 1 movie.
        // The second list yields 有封面 before its 无封面, giving 2 in all.
        server.route("vod.part", "/", request -> StandInServer.Reply.json("2".equals(request.param("pg"))
                ? "{\"list\":[{\"vod_id\":\"9\",\"vod_name\":\"无封面\",\"vod_remarks\":\"HD\"},"
                + "{\"vod_id\":\"8\",\"vod_name\":\"有封面\",\"vod_remarks\":\"HD\",\"vod_pic\":\"" + cover + "\"}]}"
                : "{\"list\":[{\"vod_id\":\"6\",\"vod_name\":\"无封面\",\"vod_remarks\":\"HD\"},{\"vod_id\":\"7\",\"vod_name\":\"首页\",\"vod_remarks\":\"HD\",\"vod_pic\":\"" + cover + "\"}]}"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoviePage page = MoviePage.newInstance("https://vod.part/", "1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PlayletActivityTest.waitFor(() -> page.movies.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A view holder at 0 shows the adapter was told about the item that was read.
        assertNotNull(page.recyclerView.findViewHolderForAdapterPosition(0));

        page.refreshLayout.autoLoadMore();
        // Waiting for RefreshState.None as well checks that a parse stopped early still ends the
        // load-more state.
        PlayletActivityTest.waitFor(() -> page.movies.size() == 2 && page.refreshLayout.getState() == RefreshState.None);
        assertEquals(RefreshState.None, page.refreshLayout.getState());
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 must be bound too, so the appended item reached the adapter.
        assertNotNull(page.recyclerView.findViewHolderForAdapterPosition(1));
    }
}

/*
 * Covers the search entry screen and the per-source results screen, both fed by responses served
 * while StandInServer runs. The first test checks the empty-search toast, the hot list,
 * suggestions for typed text, starting a search and the saved search history. The second adds a
 * broken source, points the config address at the server and loads the config once. It then opens
 * one result page per source and checks a normal source, a page that loads after it slides in, and
 * the broken source's error text. The page helper finds a result page by its source name.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.StandInServer;
import unnamed.ApiStorage;
import unnamed.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class MovieSearchActivityTest {
    private StandInServer server;
    /**
     * JUnit builds a new instance for each test, so this is read once per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void entryShowsHotListSuggestsAndSearchesTheKeyword() throws Exception {
        MovieSearchCourseActivity activity = Robolectric.buildActivity(MovieSearchCourseActivity.class,
                new Intent(app, MovieSearchCourseActivity.class)).setup().get();
        // The later intent check takes the next started activity, so it relies on this empty click
        // starting nothing.
        activity.searchCard.performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());

        PlayletActivityTest.waitFor(() -> activity.hotItems.size() == 3);
        assertEquals("热搜榜", ((HashMap<?, ?>) activity.hotItems.get(0)).get("title"));
        // The hot list's first entry joins its titles with | into one content string.
        assertEquals("星河彼岸|城南旧梦|海上来信", ((HashMap<?, ?>) activity.hotItems.get(0)).get("content").toString());

        MovieSearchCourseActivity.searchInput.setText("星河");
        // 600 ms of main-looper time passes after typing before the wait for the two suggestions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        PlayletActivityTest.waitFor(() -> activity.suggestAdapter.getCount() == 2);
        assertEquals("星河彼岸2", activity.suggestAdapter.getItem(1));

        activity.searchCard.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("星河", search.getStringExtra("title"));
        // refreshHistory is called directly so the chip group shows the keyword saved by the
        // search click, giving one chip.
        activity.refreshHistory();
        ChipGroup history = activity.historyGroup;
        assertEquals(1, history.getChildCount());
        assertEquals("星河", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void eachSourceSearchesTheTitleAndOpensTheDetail() throws Exception {
        // The movie home loads the sources (ConfigManager) before any search; one source is broken.
        ApiStorage.addApi(app, new HashMap<>(java.util.Map.of("key", "csp_broken", "name", "坏源", "type", 1,
                "api", "https://nosuch.example/api.php", "categories", new ArrayList<String>())));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("API_URL", "https://config.example/sources/TV.json").apply();
        // Clearing the static prefs keeps ConfigManager from reusing preferences from an earlier
        // use, so it reads the address just written.
        ConfigManager.prefs = null;
        List<String> loaded = new ArrayList<>();
        // This first activity only serves as the context for loadConfig; onError does nothing, so
        // a failed load shows as the wait below running out.
        MovieSearchActivity activity = Robolectric.buildActivity(MovieSearchActivity.class,
                new Intent(app, MovieSearchActivity.class)).setup().get();
        ConfigManager.getInstance().loadConfig(false, new ConfigManager.ConfigCallback() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess() {
                loaded.add("ok");
            }
        }, activity);
        PlayletActivityTest.waitFor(() -> !loaded.isEmpty());

        // The second activity gets a title, and each loaded source searches it.
        activity = Robolectric.buildActivity(MovieSearchActivity.class,
                new Intent(app, MovieSearchActivity.class).putExtra("title", "星河彼岸")).setup().get();
        RecyclerView sites = activity.findViewById(R.id.recyclerView);
        // Three sites: the two config sources and the broken one.
        assertEquals(3, sites.getAdapter().getItemCount());
        MovieSearchActivity shown = activity;
        PlayletActivityTest.waitFor(() -> page(shown, "示例影视") != null && page(shown, "示例影视").items.size() == 2);
        assertEquals("星河彼岸2", ((HashMap<?, ?>) page(activity, "示例影视").items.get(0)).get("name"));

        shadowOf(Looper.getMainLooper()).idle();
        // Clicking site 1 switches to its page; the one-second idle lets the switch and that
        // page's start run.
        sites.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MovieSearchPage backup = page(activity, "备用影视");
        // The page slid in while its first load was pending: it loads when shown.
        PlayletActivityTest.waitFor(() -> backup.items.size() == 1);
        assertEquals(1, backup.items.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backup.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviePlayerActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the second source's own api, not the first source's.
        assertEquals("https://vod2.example/api.php/provide/vod/", detail.getStringExtra("api"));
        assertEquals("2001", detail.getStringExtra("ids"));

        sites.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The broken source's page ends with its error text in cwText.
        PlayletActivityTest.waitFor(() -> page(shown, "坏源").cwText.getText().length() > 0);
        assertEquals("出现错误:请选择其他播放源！", page(activity, "坏源").cwText.getText().toString());
    }

    /**
     * Returns the attached MovieSearchPage whose sourceName equals source, or null; pages not yet
     * created give null, which is why the waits check for null before reading items.
     */
    private static MovieSearchPage page(MovieSearchActivity activity, String source) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MovieSearchPage && source.equals(((MovieSearchPage) fragment).sourceName)) {
                return (MovieSearchPage) fragment;
            }
        }
        return null;
    }
}

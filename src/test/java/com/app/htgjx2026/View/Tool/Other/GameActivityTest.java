/*
 * Checks the game screens against the StandInServer with the API config loaded. GameActivity's
 * category tabs must fill GameListFragment pages, and a tapped game must open GameBrowserActivity
 * with its play URL. GameSearchActivity must refuse an empty name and list matching games, and
 * games must be added to the page lists only on the main thread. Every wait goes through the local
 * waitFor, which passes a 50 ms Duration to StandInSupport.waitFor.
 */
package com.app.htgjx2026.View.Tool.Other;

import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        loadApiConfig();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, Duration.ofMillis(50));
    }

    /**
     * RecyclerView creates view holders only when laid out, so the list is measured and laid out
     * at 1000 by 4000 first; without that, findViewHolderForAdapterPosition returns null and the
     * click throws.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void categoryTabsListTheSiteGamesAndATapOpensTheGame() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("热门", activity.tabLayout.getTabAt(0).getText().toString());

        // A one-element array lets the lambda store the fragment it finds.
        GameListFragment[] hot = new GameListFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The hot page is picked by its URL, not by its position among the fragments.
                if (f instanceof GameListFragment && ((GameListFragment) f).pageUrl.contains("/hot")) {
                    hot[0] = (GameListFragment) f;
                }
            }
            return hot[0] != null && hot[0].recyclerView.getAdapter().getItemCount() > 0;
        });
        assertNotNull(hot[0]);
        // The first page holds the first six games tagged hot, in the site's order.
        assertEquals(6, hot[0].recyclerView.getAdapter().getItemCount());
        assertEquals("魂斗罗", hot[0].adapter.data.get(0).get("name"));

        // Position 2 is the third game, whose play link carries id=3.
        tap(hot[0].recyclerView, 2);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("https://www.yikm.net/play?id=3&from=list", game.getStringExtra("url"));
    }

    @Test
    public void searchListsTheMatchingGamesAndAnEmptyNameIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameSearchActivity.class);
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class, intent).setup().get();
        activity.searchButton.performClick();
        assertEquals("输入内容不能为空", activity.searchLayout.getError().toString());

        activity.searchEdit.setText("龙");
        activity.searchButton.performClick();
        waitFor(() -> activity.adapter.getItemCount() > 0);
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("双截龙", activity.adapter.data.get(0).get("name"));
        // Each row holds the game's name and its play URL on the site, ending in from=list.
        assertEquals("https://www.yikm.net/play?id=6&from=list", activity.adapter.data.get(0).get("url"));

        // A name with no match shows an empty result (the reply is handled within the wait).
        waitFor(() -> activity.refreshLayout.getState() == RefreshState.None);
        activity.searchEdit.setText("不存在的游戏");
        activity.searchButton.performClick();
        waitFor(() -> false);
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void gamesJoinTheListOnTheMainThread() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        // Only create() runs here, so the callbacks are registered before the later lifecycle
        // steps create the pages.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent).create();
        List<GameListFragment> pages = new ArrayList<>();
        boolean[] offMain = {false};
        // Passing false watches only this manager's own fragments, not nested ones.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Notes any change made to the page's list away from the main thread.
                ((GameListFragment) f).gameList = new ArrayList() {
                    @Override
                    public boolean add(Object o) {
                        // The |= keeps the flag set once any add off the main looper has been
                        // seen.
                        offMain[0] |= Looper.myLooper() != Looper.getMainLooper();
                        return super.add(o);
                    }

                    @Override
                    public boolean addAll(Collection c) {
                        offMain[0] |= Looper.myLooper() != Looper.getMainLooper();
                        return super.addAll(c);
                    }
                };
                // Every created fragment is cast, so a fragment of any other type would throw
                // here.
                pages.add((GameListFragment) f);
            }
        }, false);
        controller.start().postCreate(null).resume().visible();
        // Both category pages must exist and hold games before the flag is read.
        waitFor(() -> pages.size() == 2 && pages.stream().allMatch(p -> p.adapter.getItemCount() > 0));
        assertEquals(6, pages.get(0).adapter.getItemCount());
        assertFalse(offMain[0]);
    }
}

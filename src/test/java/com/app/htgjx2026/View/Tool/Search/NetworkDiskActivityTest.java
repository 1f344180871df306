/*
 * Checks NetworkDiskActivity with the StandInServer and the remote config that SearchTests loads.
 * An empty keyword must only show a toast. A keyword must build one tab per platform, each page
 * loading that platform's search URL. Back must go back inside the visible page's WebView instead
 * of closing the screen.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.TreeSet;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkDiskActivityTest {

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
    public void aKeywordOpensOneTabPerPlatformLoadingItsSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkDiskActivity.class);
        NetworkDiskActivity activity = Robolectric.buildActivity(NetworkDiskActivity.class, intent).setup().get();
        activity.searchButton.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        activity.searchInput.setText("教程");
        activity.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // There are two tabs, one for each of the search URLs asserted below.
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("网盘二", activity.tabLayout.getTabAt(1).getText().toString());

        // A sorted set compares the loaded URLs without depending on the order of the fragments.
        TreeSet<String> loaded = new TreeSet<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Every fragment of the activity is cast, so a fragment of any other type would throw
            // here.
            NetworkDiskSearchFragment fragment = (NetworkDiskSearchFragment) page;
            // Each page's WebView is the first child of its webContainer.
            loaded.add(shadowOf((WebView) fragment.webContainer.getChildAt(0)).getLastLoadedUrl());
        }
        assertEquals(new TreeSet<>(List.of(server.base() + "/api.example/netdisk?site=1&q=教程",
                server.base() + "/api.example/netdisk?site=2&q=教程")), loaded);
    }

    @Test
    public void backGoesBackInTheVisiblePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkDiskActivity.class);
        NetworkDiskActivity activity = Robolectric.buildActivity(NetworkDiskActivity.class, intent).setup().get();
        activity.searchInput.setText("教程");
        activity.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag f0 is the one the visible first page has.
        NetworkDiskSearchFragment visible = (NetworkDiskSearchFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        WebView web = (WebView) visible.webContainer.getChildAt(0);
        // The user has followed a link on the visible page.
        shadowOf(web).setCanGoBack(true);

        // The press must go back in the WebView instead of finishing the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}

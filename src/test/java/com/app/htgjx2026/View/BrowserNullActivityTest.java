/*
 * Opens BrowserNullActivity with a "url" extra and checks it through Robolectric's ShadowWebView.
 * It verifies that the URL is loaded and that a received page title becomes the toolbar title. It
 * also checks that back goes back only when the web view can, and that reload reaches the web
 * view.
 */
package com.app.htgjx2026.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserNullActivityTest {

    @Test
    public void loadsTheUrlAndWalksItsHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserNullActivity.class)
                .putExtra("url", "https://example.org/page.html");
        BrowserNullActivity activity = Robolectric.buildActivity(BrowserNullActivity.class, intent).setup().get();
        // The activity's WebView is the first child of its container.
        WebView webView = (WebView) activity.container.getChildAt(0);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://example.org/page.html", page.getLastLoadedUrl());

        page.getWebChromeClient().onReceivedTitle(webView, "示例页面");
        assertEquals("示例页面", activity.toolbar.getTitle().toString());

        // ShadowWebView answers canGoBack with false until told otherwise, so the first back tap
        // only shows the first-page toast; after setCanGoBack(true) the same tap calls goBack
        // once.
        activity.backCard.performClick();
        assertEquals("已经到第一页了！", ShadowToast.getTextOfLatestToast());
        page.setCanGoBack(true);
        activity.backCard.performClick();
        assertEquals(1, page.getGoBackInvocations());

        activity.reloadButton.performClick();
        assertEquals(1, page.getReloadInvocations());
    }
}

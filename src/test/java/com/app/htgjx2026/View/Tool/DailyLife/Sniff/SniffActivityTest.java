/*
 * Loads a page into SniffActivity's WebView and calls its WebViewClient callbacks by hand, as a
 * loading page would. Each resource URL must land in the image, music or video tab with a size
 * from the StandInServer. A tapped row must be able to copy its URL, and a new page start must
 * clear the lists. Two more tests end the screen early, by destroy or recreate, and check that a
 * size lookup or a page title arriving afterwards fails nothing. The WebView is reached through
 * the static SniffWebFragment.browser, so it is read again after each setup or recreate.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Sniff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.SniffWebViewClient;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class SniffActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, null);
    }

    @Test
    public void resourcesThePageLoadsAreSortedIntoTheirTabsWithTheirSizes() throws Exception {
        String page = server.base() + "/files/daily/sniff.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("url", page);
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        // Runs the pending fragment transactions so the web fragment exists and has asked its
        // WebView to load the URL.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = SniffWebFragment.browser.getWebCreator().getWebView();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // What the page's WebView reports while it loads.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, page, null);
        // There is one resource per tab: png, wav and m3u8. The page's own URL is reported as well
        // and must not raise any tab's count above one.
        client.onLoadResource(web, server.base() + "/files/splash.png");
        client.onLoadResource(web, server.base() + "/files/daily/ring.wav");
        client.onLoadResource(web, server.base() + "/files/daily/live.m3u8");
        client.onLoadResource(web, page);
        waitFor(() -> activity.imageFragment.adapter.getItemCount() == 1 && activity.musicFragment.adapter.getItemCount() == 1
                && activity.videoFragment.adapter.getItemCount() == 1);
        assertEquals(1, activity.imageFragment.adapter.getItemCount());
        assertEquals(1, activity.musicFragment.adapter.getItemCount());
        assertEquals(1, activity.videoFragment.adapter.getItemCount());
        // Tab 1 is the image tab: its badge counts images, and it is the tab selected below to
        // reach the image list.
        assertEquals(1, activity.tabLayout.getTabAt(1).getBadge().getNumber());
        HashMap image = (HashMap) activity.imageFragment.items.get(0);
        // The expected size is formatted from the served file's length on disk, so the row must
        // show the size of the file the server holds.
        assertEquals(AppUtils.formatFileSize(Files.size(StandInServer.DATA.resolve("files/splash.png"))), image.get("size"));

        activity.tabLayout.getTabAt(1).select();
        // Idling after the selection lays out the image list so that position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        activity.imageFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the row's dialog is the one that copies the URL.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.base() + "/files/splash.png", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second page start empties the collected images and sets the badge back to 0.
        client.onPageStarted(web, page, null);
        assertEquals(0, activity.imageFragment.adapter.getItemCount());
        assertEquals(0, activity.tabLayout.getTabAt(1).getBadge().getNumber());
    }

    @Test
    public void aSizeLookupEndingAfterTheScreenClosedIsDropped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class)
                .putExtra("url", server.base() + "/files/daily/sniff.html");
        ActivityController<SniffActivity> controller = Robolectric.buildActivity(SniffActivity.class, intent).setup();
        SniffActivity activity = controller.get();
        // Kept in a local so the client can still be called after the activity is destroyed.
        SniffWebViewClient client = (SniffWebViewClient) activity.webFragment.webViewClient;
        controller.pause().stop().destroy();
        // The lookup a resource started while the page loaded ends now, with the screen gone.
        client.sniffUrl(server.base() + "/files/splash.png");
        shadowOf(Looper.getMainLooper()).idle();
        // A lookup that finishes after destroy must add nothing to the gone screen's list.
        assertEquals(0, activity.imageFragment.items.size());
    }

    @Test
    public void theScreenSurvivesRecreationAndALateTitleIsDropped() throws Exception {
        String page = server.base() + "/files/daily/sniff.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("url", page);
        ActivityController<SniffActivity> controller = Robolectric.buildActivity(SniffActivity.class, intent).setup();
        // The old fragment and WebView are captured before recreate, because browser is read again
        // afterwards.
        SniffWebFragment oldPage = controller.get().webFragment;
        WebView oldWeb = SniffWebFragment.browser.getWebCreator().getWebView();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, shadowOf(SniffWebFragment.browser.getWebCreator().getWebView()).getLastLoadedUrl());

        // The title of the page the first screen loaded arrives after that screen went away.
        oldPage.webChromeClient.onReceivedTitle(oldWeb, "嗅探");
    }
}

/*
 * Tests VideoParseActivity and VideoParseBrowserActivity using the config text served as
 * config/API.json. Parsing loads a line page into the off-screen WebView of Sniffer.instance. A
 * Robolectric WebView never fetches a page's resources, so loadPageResources does that instead. It
 * downloads the last loaded page and hands each video src to the WebViewClient's
 * shouldInterceptRequest, and the found URL then appears as a dialog message. One test also lets a
 * line with no video run out of time. The other reaches a line through the site browser's chooser.
 */
package com.app.htgjx2026.View.Tool.Extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;
import unnamed.RemoteConfig;
import unnamed.Sniffer;

@RunWith(RobolectricTestRunner.class)
public class VideoParseActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // The config comes from the server itself, so the parse lines and sites resolve under
        // server.base(), as the expected URLs assume.
        RemoteConfig.loadConfig(server.dataText("config/API.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The page the sniffer's off-screen WebView was asked to load. */
    private static WebView snifferView() {
        // Reads the private field named webView by reflection. Renaming that field breaks every
        // test in this file.
        return ReflectionHelpers.getField(Sniffer.instance, "webView");
    }

    /**
     * Acts as the WebView's engine: loads the page and requests the video its player names, as
     * the page's resources would be requested.
     */
    private static void loadPageResources(WebView view) throws Exception {
        // The pattern needs a space before src and a double-quoted value. A video tag written
        // another way is never requested, and the sniff then fails.
        Matcher video = Pattern.compile("<video[^>]* src=\"([^\"]+)\"").matcher(text(shadowOf(view).getLastLoadedUrl()));
        while (video.find()) {
            String url = video.group(1);
            // Each request is shaped like a page's own media fetch: a GET that is not for the main
            // frame, not a redirect, has no gesture and carries no headers.
            shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new WebResourceRequest() {
                public Uri getUrl() { return Uri.parse(url); }
                public boolean isForMainFrame() { return false; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public Map<String, String> getRequestHeaders() { return Map.of(); }
            });
        }
        // Results the client posts to the main thread, such as the found-video dialog, run only
        // when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fetches the page directly over a URL stream, outside the WebView, and decodes it as UTF-8 so
     * the Chinese link text matches.
     */
    private static String text(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A successful sniff shows the video URL as the dialog's standard message text.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aLinkSentToTheChosenLineIsSniffedForItsVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseActivity.class);
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class, intent).setup().get();
        // On opening, two sites are listed and the first line is preselected.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("解析接口一", activity.apiSelector.getText().toString());

        activity.urlInput.setText("https://vip.video.example/play/1001.html");
        activity.parseButton.performClick();
        // The target link is appended after url= without encoding, exactly as typed.
        assertEquals(server.base() + "/api.example/videoparse?line=1&url=https://vip.video.example/play/1001.html",
                shadowOf(snifferView()).getLastLoadedUrl());
        loadPageResources(snifferView());
        assertEquals(server.base() + "/files/other/video.mp4", dialogMessage());

        // Line two cannot parse this episode: its page plays nothing and the sniff times out.
        activity.apiSelector.performClick();
        // Picking popup item 1 switches the selector to the second line, as the following
        // assertion confirms.
        shadowOf(activity.apiPopup.getListView()).performItemClick(1);
        assertEquals("解析接口二", activity.apiSelector.getText().toString());
        activity.urlInput.setText("https://vip.video.example/play/1002.html");
        activity.parseButton.performClick();
        loadPageResources(snifferView());
        // Idling for 21 seconds of looper time passes the point where the sniff gives up. The
        // failure dialog puts its text in a custom view, not the message, so the next lookup reads
        // the first child of the custom frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("解析失败，请尝试其他接口！", ((TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aSiteOpensInTheBrowserWhosePageIsSentToAParseLine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseActivity.class);
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class, intent).setup().get();
        RecyclerView sites = activity.recyclerView;
        sites.measure(0, 0);
        // The layout must be large enough for the row at position 1 to get a view holder.
        sites.layout(0, 0, 2000, 1000);
        sites.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(server.base() + "/api.example/videosite/2", site.getStringExtra("url"));

        // The browser is built from the captured intent, so it opens the site URL that the list
        // passed in the url extra.
        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class, site).setup().get();
        // The browser's WebView is owned by its sniffer and reached through getWebCreator.
        WebView page = browser.sniffer.getWebCreator().getWebView();
        assertEquals(server.base() + "/api.example/videosite/2", shadowOf(page).getLastLoadedUrl());
        // The user taps an episode's link on the site's page, and its play page answers.
        Matcher link = Pattern.compile("href=\"([^\"]+)\">山城往事 第2集").matcher(text(shadowOf(page).getLastLoadedUrl()));
        assertTrue(link.find());
        assertTrue(text(link.group(1)).contains("<h1>山城往事 第2集</h1>"));
        // Loading the play page makes it the last loaded URL, and that is the URL the play action
        // sends to the chosen line.
        page.loadUrl(link.group(1));

        browser.toolbar.getMenu().performIdentifierAction(R.id.play, 0);
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 in the line chooser is the second line, so the expected request carries line=2
        // along with the play page URL.
        shadowOf(lines.getListView()).performItemClick(1);
        lines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.base() + "/api.example/videoparse?line=2&url=" + server.base() + "/api.example/videosite/2/play/2002.html",
                shadowOf(snifferView()).getLastLoadedUrl());
        loadPageResources(snifferView());
        assertEquals(server.base() + "/files/other/video2.mp4", dialogMessage());
    }
}

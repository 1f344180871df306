/*
 * Robolectric tests of the page-source viewer. A StandInServer is started before each test and
 * stopped after it, a fetch is awaited by polling, and the tests check that the page text shows
 * up, that an empty URL is refused and that a failed request is reported.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    /**
     * A new server is started for every test and stopped in stopServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition through StandInSupport.waitFor so the asynchronous fetch can finish
     * before the assertions run.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, null);
    }

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private WebPageActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class);
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    @Test
    public void pageSourceIsShownAsText() throws Exception {
        WebPageActivity activity = open();
        activity.urlInput.setText("https://files/update.html");
        activity.fetchButton.performClick();
        // The fetch returns before the page arrives, so the test waits until the result view holds
        // any text.
        waitFor(() -> activity.resultView.getText().length() > 0);
        String source = activity.resultView.getText().toString();
        // The whole source is passed as the assertion message so a failure shows what arrived.
        assertTrue(source, source.startsWith("<!DOCTYPE html>") && source.contains("<title>黑桃工具箱 更新</title>"));
    }

    @Test
    public void emptyUrlOrFailedRequestIsReported() throws Exception {
        WebPageActivity activity = open();
        activity.fetchButton.performClick();
        // An empty URL is refused on the layout with an error, before any request is made.
        assertEquals("请输入网页链接", activity.urlLayout.getError().toString());

        activity.urlInput.setText("https://files/missing.html");
        activity.fetchButton.performClick();
        // The failure shows up only as a toast, so the test waits for that exact text and then
        // checks that the result view was left empty.
        waitFor(() -> "网络出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.resultView.getText().toString());
    }
}

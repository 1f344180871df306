/*
 * Tests dayArticleActivity against the server's article data. The shown article must match an
 * entry in that data by title, with its author in the subtitle and its paragraphs in the body. A
 * stopped server must lead to a failure toast. AppConfig is loaded before each test and reset
 * after it.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadAppConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class dayArticleActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        loadAppConfig();
    }

    @After
    public void stopServer() {
        server.stop();
        // Leaves the app config as a fresh start has it: not loaded.
        AppConfig.time = null;
    }

    private dayArticleActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), dayArticleActivity.class);
        return Robolectric.buildActivity(dayArticleActivity.class, intent).setup().get();
    }

    @Test
    public void theArticleOfTheDayShowsTitleAuthorAndParagraphs() throws Exception {
        dayArticleActivity activity = open();
        // The fetch completes off the main thread, so await waits for the body text.
        await(() -> activity.contentText.getText().length() > 0);
        String title = activity.collapsingToolbar.getTitle().toString();
        JSONArray articles = new JSONArray(server.dataText("other/articles.json"));
        // Which article is shown is not fixed, so the expected one is found by the displayed
        // title, and a later entry with the same title wins. If none matches, article stays null
        // and the next line throws.
        JSONObject article = null;
        for (int i = 0; i < articles.length(); i++) {
            if (articles.getJSONObject(i).getString("title").equals(title)) {
                article = articles.getJSONObject(i);
            }
        }
        assertEquals("作者:" + article.getString("author"), activity.collapsingToolbar.getSubtitle().toString());
        JSONArray paragraphs = article.getJSONArray("paragraphs");
        // The body is exactly three paragraphs, each led by two spaces and followed by two
        // newlines.
        assertEquals("  " + paragraphs.getString(0) + "\n\n  " + paragraphs.getString(1) + "\n\n  "
                + paragraphs.getString(2) + "\n\n", activity.contentText.getText().toString());
    }

    @Test
    public void aFailedFetchIsReported() throws Exception {
        // The server is stopped before the activity opens, so the fetch cannot connect.
        server.stop();
        open();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取资源失败"));
    }
}

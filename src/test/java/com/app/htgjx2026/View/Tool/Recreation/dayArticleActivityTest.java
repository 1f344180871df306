package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppConfig;
import unnamed.ConfigCallback;

@RunWith(RobolectricTestRunner.class)
public class dayArticleActivityTest {
    private StandInServer server;

    @Before
    public void loadAppConfig() throws Exception {
        server = StandInServer.start();
        boolean[] loaded = new boolean[1];
        AppConfig.requestConfig(RuntimeEnvironment.getApplication(),
                "https://repo.example/owner/software-library/raw/master/app.json", new ConfigCallback() {
                    @Override
                    public void onSuccess(String time) {
                        loaded[0] = true;
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
        waitFor(() -> loaded[0]);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private dayArticleActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), dayArticleActivity.class);
        return Robolectric.buildActivity(dayArticleActivity.class, intent).setup().get();
    }

    @Test
    public void theArticleOfTheDayShowsTitleAuthorAndParagraphs() throws Exception {
        dayArticleActivity activity = open();
        waitFor(() -> activity.contentText.getText().length() > 0);
        String title = activity.collapsingToolbar.getTitle().toString();
        JSONArray articles = new JSONArray(server.dataText("other/articles.json"));
        JSONObject article = null;
        for (int i = 0; i < articles.length(); i++) {
            if (articles.getJSONObject(i).getString("title").equals(title)) {
                article = articles.getJSONObject(i);
            }
        }
        assertEquals("作者:" + article.getString("author"), activity.collapsingToolbar.getSubtitle().toString());
        JSONArray paragraphs = article.getJSONArray("paragraphs");
        assertEquals("  " + paragraphs.getString(0) + "\n\n  " + paragraphs.getString(1) + "\n\n  "
                + paragraphs.getString(2) + "\n\n", activity.contentText.getText().toString());
    }

    @Test
    public void aFailedFetchIsReported() throws Exception {
        server.stop();
        open();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取资源失败"));
    }
}

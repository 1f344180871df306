/*
 * Tests DailyEnglishActivity against a server from StandInServer.start, with the API config
 * loaded. The day's English sentence and its translation must match the entry the server's data
 * file holds for today. A stopped server must lead to a failure toast.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DailyEnglishActivityTest {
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

    private DailyEnglishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyEnglishActivity.class);
        return Robolectric.buildActivity(DailyEnglishActivity.class, intent).setup().get();
    }

    @Test
    public void todaysSentenceShowsWithItsTranslation() throws Exception {
        DailyEnglishActivity activity = open();
        // The request completes off the main thread, so await polls until the English text is
        // filled in.
        await(() -> activity.binding.tvEnContent.getText().length() > 0);
        JSONArray sentences = new JSONArray(server.dataText("other/english.json"));
        // The sentence is chosen by day of year modulo the list size: with 10 sentences, day 45
        // picks index 5.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % sentences.length();
        assertEquals(sentences.getJSONObject(today).getString("en"), activity.binding.tvEnContent.getText().toString());
        assertEquals(sentences.getJSONObject(today).getString("zh"), activity.binding.tvZhContent.getText().toString());
    }

    @Test
    public void aFailedRequestIsReported() throws Exception {
        // Stopping the server before open leaves the request nothing to reach, so the activity
        // must report failure.
        server.stop();
        open();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取失败"));
    }
}

package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class DailyEnglishActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        RemoteConfig.loadConfig(server.dataText("config/API.json"));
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

    private DailyEnglishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyEnglishActivity.class);
        return Robolectric.buildActivity(DailyEnglishActivity.class, intent).setup().get();
    }

    @Test
    public void todaysSentenceShowsWithItsTranslation() throws Exception {
        DailyEnglishActivity activity = open();
        waitFor(() -> activity.binding.tvEnContent.getText().length() > 0);
        JSONArray sentences = new JSONArray(server.dataText("other/english.json"));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % sentences.length();
        assertEquals(sentences.getJSONObject(today).getString("en"), activity.binding.tvEnContent.getText().toString());
        assertEquals(sentences.getJSONObject(today).getString("zh"), activity.binding.tvZhContent.getText().toString());
    }

    @Test
    public void aFailedRequestIsReported() throws Exception {
        server.stop();
        open();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取失败"));
    }
}

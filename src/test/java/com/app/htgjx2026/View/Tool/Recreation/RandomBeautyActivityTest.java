package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.AppConfig;
import unnamed.ConfigCallback;

@RunWith(RobolectricTestRunner.class)
public class RandomBeautyActivityTest {
    private StandInServer server;

    @Before
    public void loadAppConfig() throws Exception {
        server = StandInServer.start();
        // The device's media framework can read the stand-in's clips.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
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

    private RandomBeautyActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomBeautyActivity.class);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(RandomBeautyActivity.class, intent).setup().get();
    }

    @Test
    public void typeOneAsksTheServiceForAClipAndOtherTypesPlayTheirOwn() throws Exception {
        RandomBeautyActivity random = open("1");
        waitFor(() -> random.videoUrl != null);
        assertTrue(random.videoUrl.matches(".*/files/other/video2?\\.mp4"));
        assertEquals(random.videoUrl, ReflectionHelpers.getField(random.videoPlayer, "mUrl"));

        RandomBeautyActivity fixed = open("3");
        assertEquals(server.base() + "/files/other/video2.mp4", fixed.videoUrl);
        assertEquals(fixed.videoUrl, ReflectionHelpers.getField(fixed.videoPlayer, "mUrl"));
    }
}

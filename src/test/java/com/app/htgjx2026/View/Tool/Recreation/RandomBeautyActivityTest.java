/*
 * Tests RandomBeautyActivity for two values of its type extra. Type 1 waits for the service to
 * return a clip URL naming video.mp4 or video2.mp4. Type 3 gets video2.mp4 during setup, without
 * waiting. Both cases check that the URL reached the player by reading the player's private mUrl
 * field.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadAppConfig;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RandomBeautyActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // The device's media framework can read the stand-in's clips.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // loadAppConfig fills AppConfig, which stopServer resets afterwards.
        loadAppConfig();
    }

    @After
    public void stopServer() {
        server.stop();
        // Leaves the app config as a fresh start has it: not loaded.
        AppConfig.time = null;
    }

    private RandomBeautyActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomBeautyActivity.class);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(RandomBeautyActivity.class, intent).setup().get();
    }

    @Test
    public void typeOneAsksTheServiceForAClipAndOtherTypesPlayTheirOwn() throws Exception {
        RandomBeautyActivity random = open("1");
        await(() -> random.videoUrl != null);
        // The pattern accepts either clip name, with the 2 made optional.
        assertTrue(random.videoUrl.matches(".*/files/other/video2?\\.mp4"));
        assertEquals(random.videoUrl, ReflectionHelpers.getField(random.videoPlayer, "mUrl"));

        RandomBeautyActivity fixed = open("3");
        // server.base() is the address files are served from, so the fixed URL can be compared in
        // full.
        assertEquals(server.base() + "/files/other/video2.mp4", fixed.videoUrl);
        assertEquals(fixed.videoUrl, ReflectionHelpers.getField(fixed.videoPlayer, "mUrl"));
    }
}

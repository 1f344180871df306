/*
 * Runs DouyinActivity's parse flow against a StandInServer with the tool API config loaded. The
 * pasted share text goes to the service, whose reply sets playUrl, shows the video container and
 * hands the URL to the player. The copy button then copies the description from the reply. A link
 * the service does not know shows its message as a toast and keeps the video hidden.
 */
package com.app.htgjx2026.View.Tool.Extract;

import static com.app.htgjx2026.StandInSupport.await;
import static com.app.htgjx2026.StandInSupport.loadApiConfig;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DouyinActivityTest {
    /**
     * Started per test; playUrl must resolve under its base() for the first test to pass.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        loadApiConfig();
        // The device's media framework can read the stand-in's clips.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String clipboard(Context context) {
        // Reads the text of the first item of the primary clip.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private DouyinActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DouyinActivity.class);
        return Robolectric.buildActivity(DouyinActivity.class, intent).setup().get();
    }

    @Test
    public void thePastedShareTextIsParsedAndItsVideoPlayed() throws Exception {
        DouyinActivity activity = open();
        // The link is embedded in surrounding share words, so only the URL inside the text may be
        // used.
        activity.urlInput.setText("3.82 复制打开抖音，看看【小林的作品】傍晚的江边散步 https://v.douyin.com/AbC123x/ eSx:/ 08/12");
        activity.parseButton.performClick();
        // playUrl stays null until the parse reply has been handled.
        await(() -> activity.playUrl != null);
        assertEquals(server.base() + "/files/other/video.mp4", activity.playUrl);
        assertEquals(View.VISIBLE, activity.videoContainer.getVisibility());
        // mUrl is read by reflection to confirm the player was given the same URL.
        assertEquals(activity.playUrl, ReflectionHelpers.getField(activity.videoPlayer, "mUrl"));

        activity.copyDescButton.performClick();
        // The copied description comes from the service reply and differs from the title in the
        // pasted text.
        assertEquals("傍晚的江边散步，风很舒服 #日常", clipboard(activity));
    }

    @Test
    public void anUnknownLinkShowsTheServiceMessage() throws Exception {
        DouyinActivity activity = open();
        activity.urlInput.setText("https://v.douyin.com/Nope000/");
        activity.parseButton.performClick();
        // Waits for any toast, then checks that it carries the service's failure message.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("解析失败，请检查链接是否正确", ShadowToast.getTextOfLatestToast());
        // On failure the video container stays hidden.
        assertEquals(View.GONE, activity.videoContainer.getVisibility());
    }
}

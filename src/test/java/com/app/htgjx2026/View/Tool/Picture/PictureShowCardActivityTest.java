/*
 * Checks the sign-card screen against the StandInServer, loaded with the app's API config before
 * each test. An empty input sets an error on the URL input layout. Typed text makes the image
 * container visible and shows the served two-tone picture, which the save button then writes to a
 * file named in the save toast. A second test shows that an empty config only produces an error
 * toast.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.showsServedPicture;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureShowCardActivityTest {
    /**
     * Each test gets its own server, started in start and stopped in stop, so a failing test still
     * releases it.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Must run before the activity is built, because the config it loads is read during the
        // activity's setup.
        server = Pictures.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void cardTextBecomesASignPicture() throws Exception {
        PictureShowCardActivity activity = Robolectric.buildActivity(PictureShowCardActivity.class).setup().get();
        activity.loadButton.performClick();
        // The empty-input message is shown as the error of the text input layout, so no request is
        // made.
        assertEquals("输入内容不能为空", activity.urlInputLayout.getError().toString());

        activity.urlInput.setText("加油");
        activity.loadButton.performClick();
        // The container becomes visible only after the request completes, which happens off the
        // test's call, so it is polled.
        waitFor(() -> activity.imageContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.imageContainer.getVisibility());
        // The image is polled separately, since the container can become visible before the
        // picture finishes loading into it.
        waitFor(() -> showsServedPicture(activity.imageView.getDrawable()));
        assertTrue(showsServedPicture(activity.imageView.getDrawable()));
        activity.saveButton.performClick();
        Pictures.savedFile();
    }

    @Test
    public void missingCardConfigStillOpensTheScreen() {
        // An empty JSON object leaves the card settings absent. The screen must still open and
        // report the config error as a toast.
        RemoteConfig.loadConfig("{}");
        Robolectric.buildActivity(PictureShowCardActivity.class).setup();
        assertEquals("获取配置文件出错", ShadowToast.getTextOfLatestToast());
    }
}

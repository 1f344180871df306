/*
 * Checks the template screen against the StandInServer, whose API config is loaded before each
 * activity is built. Generating without content sets an error on the content layout. With both
 * fields filled and the second template picked, the result container appears and shows the picture
 * the server draws, which can then be saved. A second test loads an empty config and expects an
 * error toast while the screen still opens.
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
public class PictureRecreationActivityTest {
    /**
     * The server is created fresh for each test and stopped after it, so no test sees another's
     * server.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // startServer also loads the remote config. It must run before the activity is built,
        // since the second test shows the screen reading that config during setup.
        server = Pictures.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void titleAndContentFillTheTemplate() throws Exception {
        PictureRecreationActivity activity = Robolectric.buildActivity(PictureRecreationActivity.class).setup().get();
        activity.titleInput.setText("标题");
        activity.generateButton.performClick();
        // A title alone is rejected, and the message goes on the content layout as an error, not
        // as a toast.
        assertEquals("输入内容不能为空", activity.contentLayout.getError().toString());

        activity.contentInput.setText("内容");
        // The user picks the second template from the drop-down.
        activity.templateSelector.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(1, activity.selectedIndex);
        activity.generateButton.performClick();
        waitFor(() -> activity.resultContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.resultContainer.getVisibility());
        // The result view may first show nothing or a fade-in, so the test polls until bitmapOf
        // yields the server's two-tone picture.
        waitFor(() -> showsServedPicture(activity.resultImage.getDrawable()));
        assertTrue(showsServedPicture(activity.resultImage.getDrawable()));
        activity.saveButton.performClick();
        Pictures.savedFile();
    }

    @Test
    public void missingTemplateConfigStillOpensTheScreen() {
        // Loading "{}" replaces the config set by startServer, so the activity finds no template
        // entry. Setup must still complete and show the config error toast.
        RemoteConfig.loadConfig("{}");
        Robolectric.buildActivity(PictureRecreationActivity.class).setup();
        assertEquals("获取配置文件出错", ShadowToast.getTextOfLatestToast());
    }
}

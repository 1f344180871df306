/*
 * Runs HandwritingPictureActivity with native graphics. An empty input must set an error. Typed
 * text must reveal the result container and load a served picture into resultImage, which is then
 * saved. An empty config must leave the type dropdown without entries.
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

import standin.StandInServer;
import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandwritingPictureActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Pictures.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void typedTextBecomesAPictureThatSaves() throws Exception {
        HandwritingPictureActivity activity = Robolectric.buildActivity(HandwritingPictureActivity.class).setup().get();
        activity.generateButton.performClick();
        // The error appears on the input layout and no request is made.
        assertEquals("输入内容不能为空", activity.inputLayout.getError().toString());

        activity.inputEdit.setText("你好");
        activity.generateButton.performClick();
        // The container becomes visible before the picture has loaded, so the two are waited for
        // separately.
        waitFor(() -> activity.resultContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.resultContainer.getVisibility());
        waitFor(() -> showsServedPicture(activity.resultImage.getDrawable()));
        assertTrue(showsServedPicture(activity.resultImage.getDrawable()));

        activity.saveButton.performClick();
        Pictures.savedFile();
    }

    @Test
    public void opensWithNoTypesWhenTheConfigDidNotLoad() {
        // With the config loaded from an empty string, the dropdown's adapter has zero types.
        RemoteConfig.loadConfig("");
        HandwritingPictureActivity activity = Robolectric.buildActivity(HandwritingPictureActivity.class).setup().get();
        assertEquals(0, activity.typeDropdown.getAdapter().getCount());
    }
}

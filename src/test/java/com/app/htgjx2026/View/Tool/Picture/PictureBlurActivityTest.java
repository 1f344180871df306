/*
 * Runs PictureBlurActivity with native graphics so that pixels can be read. A generated picture,
 * black above and white below, is picked. The preview must be grey where the halves meet. Raising
 * the blur slider must yield a new bitmap that is lighter inside the black half. The result is
 * then saved.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureBlurActivityTest {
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
    public void pickedPictureIsBlurredAndSaved() throws Exception {
        PictureBlurActivity activity = Robolectric.buildActivity(PictureBlurActivity.class).setup().get();
        // Black above, white below: blurring makes grey where they meet.
        Pictures.pick(activity, activity.pickButton, Pictures.picture("edge.png", 60, 60, Color.BLACK, Color.WHITE));
        // Blurring finishes asynchronously, so the test waits until the preview holds a bitmap.
        waitFor(() -> bitmapOf(activity.previewView.getDrawable()) != null);
        Bitmap blurred = bitmapOf(activity.previewView.getDrawable());
        // The centre row is the black-white boundary. Its red channel serves as the grey level and
        // must lie strictly between 40 and 215.
        int middle = Color.red(blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2));
        assertTrue("grey where black meets white: " + middle, middle > 40 && middle < 215);

        int x = blurred.getWidth() / 2;
        // At 3/8 of the height, 22 pixels down for a 60-pixel-tall result, the point is inside the
        // black half, so a weak blur keeps it dark.
        int y = blurred.getHeight() * 3 / 8;
        int weak = Color.red(blurred.getPixel(x, y));

        activity.blurSlider.setValue(25);
        waitFor(() -> bitmapOf(activity.previewView.getDrawable()) != null
                && bitmapOf(activity.previewView.getDrawable()) != blurred);
        Bitmap stronger = bitmapOf(activity.previewView.getDrawable());
        // A stronger blur spreads more white into the black half, so the red value at the same
        // point must rise.
        assertTrue("the stronger blur reaches further into the black", Color.red(stronger.getPixel(x, y)) > weak);

        activity.saveButton.performClick();
        Pictures.savedFile();
    }
}

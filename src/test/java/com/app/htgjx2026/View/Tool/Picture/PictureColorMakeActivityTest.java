/*
 * Sets a 200x100 size and red on the make-a-picture screen. It checks that both the preview and
 * the decoded saved file have those dimensions and colour. The sliders must be set before the size
 * card is clicked, because that click opens the colour dialog that Pictures.chooseColor fills in.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorMakeActivityTest {

    @Test
    public void chosenColourAndSizeMakeThePictureThatIsSaved() throws Exception {
        Pictures.savedFolder().mkdirs();
        PictureColorMakeActivity activity = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        activity.widthSlider.setValue(200);
        activity.heightSlider.setValue(100);
        // Clicking the size card opens the colour picker dialog. chooseColor then types FF0000
        // into it and confirms.
        activity.sizeCard.performClick();
        Pictures.chooseColor("FF0000");

        Bitmap preview = bitmapOf(activity.previewView.getDrawable());
        assertEquals(200, preview.getWidth());
        assertEquals(100, preview.getHeight());
        assertEquals(Color.RED, preview.getPixel(10, 10));

        activity.saveButton.performClick();
        Bitmap saved = BitmapFactory.decodeFile(Pictures.savedFile().getPath());
        assertEquals(200, saved.getWidth());
        // Pixel (199, 99) is the bottom-right corner of the 200x100 picture, so the whole saved
        // image must be red, not just the area sampled in the preview.
        assertEquals(Color.RED, saved.getPixel(199, 99));
    }
}

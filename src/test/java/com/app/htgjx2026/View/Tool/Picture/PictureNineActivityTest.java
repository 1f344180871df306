/*
 * Covers the nine-grid screen. Saving before choosing is refused. The picked wide picture goes to
 * UCropActivity, and the test runs that activity itself with the crop intent and feeds its result
 * back. The nine tiles are then checked for size and colour, and saving is checked through the
 * latest toast's file name.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RealImagesMedia.class)
public class PictureNineActivityTest {

    @Test
    public void pickedPictureIsCroppedSquareAndCutIntoNine() throws Exception {
        Pictures.savedFolder().mkdirs();
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        activity.saveButton.performClick();
        assertEquals("请先选择图片进行分割", ShadowToast.getTextOfLatestToast());

        // 90x60: the square crop keeps the middle 60x60, red above and blue below.
        Pictures.pick(activity, activity.pickButton, Pictures.picture("wide.png", 90, 60, Color.RED, Color.BLUE));
        // Picking does not fill the grid directly. It starts the crop activity, whose intent is
        // taken here so the test can build UCropActivity with it.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The cropper's own result code and intent are handed back to the screen as the result of
        // the crop request, just as the system would deliver them.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Bitmap first = bitmapOf(activity.gridImage1.getDrawable());
        // The 60x60 square is cut into 3x3 tiles of 20x20. The first tile's (10,10) is row 10 of
        // the square, in the red upper half (rows 0–29).
        assertEquals(20, first.getWidth());
        assertEquals(20, first.getHeight());
        assertEquals(Color.RED, first.getPixel(10, 10));
        // The ninth tile starts at square row 40, so its (10,10) is row 50, inside the blue lower
        // half.
        assertEquals(Color.BLUE, bitmapOf(activity.gridImage9.getDrawable()).getPixel(10, 10));

        activity.saveButton.performClick();
        // All nine pieces are saved, and the latest toast names the one whose name starts
        // "MuChen_8", the piece numbered 8.
        assertEquals("MuChen_8", Pictures.savedFile().getName().substring(0, 8));
    }
}

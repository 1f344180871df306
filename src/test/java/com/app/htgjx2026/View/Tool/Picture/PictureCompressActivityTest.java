/*
 * Checks the compress screen in order. Saving before compressing is refused with a toast. Picking
 * a 200x100 picture shows its byte size. Quality 50 yields a preview scaled to half on each side,
 * and saving with write permission leaves a real file named in the save toast.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RealImagesMedia.class)
public class PictureCompressActivityTest {

    @Test
    public void qualityScalesThePictureAndItsSize() throws Exception {
        Pictures.savedFolder().mkdirs();
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        // With nothing compressed yet, the only expected effect of the save button is the toast
        // asking to compress first.
        activity.saveButton.performClick();
        assertEquals("请先压缩图片", ShadowToast.getTextOfLatestToast());

        Pictures.pick(activity, activity.pickButton, Pictures.picture("big.png", 200, 100, Color.GREEN, Color.BLUE));
        // The original size is shown as a whole number of bytes, with a plain "B" unit.
        assertTrue(activity.originalSizeText.getText().toString().matches("原始大小: \\d+ B"));
        activity.qualitySlider.setValue(50);
        activity.compressButton.performClick();
        Bitmap compressed = bitmapOf(activity.compressedPreview.getDrawable());
        // 200x100 at quality 50 gives 100x50, so the slider value scales both sides of the
        // picture, not just the encoding.
        assertEquals(100, compressed.getWidth());
        assertEquals(50, compressed.getHeight());
        assertTrue(activity.compressedSizeText.getText().toString().startsWith("压缩后大小: "));

        // Write permission is granted right before the save click. savedFile then throws unless
        // the latest toast names a file that exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.saveButton.performClick();
        Pictures.savedFile();
    }
}

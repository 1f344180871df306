/*
 * Covers writing text onto a picked picture. The first test asks for a picture and text, then
 * picks a white 400x200 picture and chooses red. It expects the original to stay white at the
 * top-left and red pixels to appear in the bottom-right quarter, then saves. The second test shows
 * black is used when no colour was chosen. The third shows that a content URI without a file path
 * is read through the content resolver.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextActivityTest {

    @Test
    public void textInTheChosenColourIsWrittenOnThePicture() throws Exception {
        Pictures.savedFolder().mkdirs();
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        activity.textInput.setText("水印文字");
        activity.generateButton.performClick();
        // With text but no picture, generating only shows the toast asking for both.
        assertEquals("请先选择图片或输入文字", ShadowToast.getTextOfLatestToast());

        Pictures.pick(activity, activity.pickButton, Pictures.picture("white.png", 400, 200, Color.WHITE, Color.WHITE));
        // Clicking the canvas container opens the colour dialog that chooseColor fills with red.
        activity.canvasContainer.performClick();
        Pictures.chooseColor("FF0000");
        // The preview bitmap before generating is kept, so that a new result can be detected by
        // reference.
        Bitmap before = bitmapOf(activity.previewImage.getDrawable());
        activity.generateButton.performClick();
        // This compares object identity, not pixels, so generating must put a new Bitmap into the
        // preview for the wait to end.
        waitFor(() -> bitmapOf(activity.previewImage.getDrawable()) != before);
        Bitmap result = bitmapOf(activity.previewImage.getDrawable());
        // The top-left corner is still plain white, so the text is not drawn over the whole
        // picture.
        assertEquals(Color.WHITE, result.getPixel(5, 5));
        int red = 0;
        // The loops scan the bottom-right quarter of the 400x200 picture: x 200–399 and y 100–199,
        // 20000 pixels in all. Only exact red is counted, so anti-aliased edge pixels are left
        // out.
        for (int x = 200; x < 400; x++) {
            for (int y = 100; y < 200; y++) {
                red += result.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        // More than 50 exactly red pixels in that quarter is taken as red text placed at the
        // bottom right.
        assertTrue("red text at the bottom right", red > 50);

        activity.saveButton.performClick();
        Pictures.savedFile();
    }

    @Test
    public void textIsBlackUntilAColourIsChosen() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        Pictures.pick(activity, activity.pickButton, Pictures.picture("plain.png", 400, 200, Color.WHITE, Color.WHITE));
        activity.textInput.setText("水印文字");
        Bitmap before = bitmapOf(activity.previewImage.getDrawable());
        // No colour dialog is opened in this test, so the text must use the default colour.
        activity.generateButton.performClick();
        waitFor(() -> bitmapOf(activity.previewImage.getDrawable()) != before);
        Bitmap result = bitmapOf(activity.previewImage.getDrawable());
        int black = 0;
        for (int x = 200; x < 400; x++) {
            for (int y = 100; y < 200; y++) {
                black += result.getPixel(x, y) == Color.BLACK ? 1 : 0;
            }
        }
        // The same bottom-right count as the first test, but for exact black, the colour used when
        // none was chosen.
        assertTrue("black text at the bottom right", black > 50);
    }

    @Test
    public void pictureWithoutAFilePathIsReadThroughItsProvider() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        Uri file = Pictures.picture("cloud.png", 40, 20, Color.BLUE, Color.BLUE);
        // The URI uses the content scheme with no file path, so it can only be read by opening a
        // stream through the content resolver.
        Uri picked = Uri.parse("content://com.example.cloud/picture/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new FileInputStream(file.getPath()));
        Pictures.pick(activity, activity.pickButton, picked);
        assertEquals(Color.BLUE, bitmapOf(activity.previewImage.getDrawable()).getPixel(5, 5));
    }
}

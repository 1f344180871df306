/*
 * Covers merging two pictures into one whose look depends on the background. Merging with no
 * pictures gives a toast. After a black and a white 40x40 picture are picked, the test waits for
 * the activity's merged flag. It then reads one pixel's grey and alpha to work out how that pixel
 * looks over white and over black, and saves through the toolbar menu.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {

    @Test
    public void twoPicturesMergeIntoOneThatShowsEachOnItsBackground() throws Exception {
        Pictures.savedFolder().mkdirs();
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        activity.mergeFab.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        // The front picture is black, the back one white, each 40x40.
        Pictures.pick(activity, activity.pickFirstButton, Pictures.picture("front.png", 40, 40, Color.BLACK, Color.BLACK));
        Pictures.pick(activity, activity.pickSecondButton, Pictures.picture("back.png", 40, 40, Color.WHITE, Color.WHITE));
        activity.mergeFab.performClick();
        // The merge finishes off the test's call, so the test polls the activity's merged field
        // before reading the result view.
        waitFor(() -> activity.merged);
        int pixel = bitmapOf(activity.resultImageView.getDrawable()).getPixel(20, 20);
        int alpha = Color.alpha(pixel);
        int grey = Color.red(pixel);
        // Over white it shows the front dark (128 of 255), over black the back light (127).
        assertEquals(128, Math.round(grey * alpha / 255f + 255 - alpha), 1);
        assertEquals(127, Math.round(grey * alpha / 255f), 1);

        // Save is a toolbar menu item, so it is triggered by its R.id.save identifier rather than
        // by clicking a view.
        activity.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(Pictures.savedFile().getPath());
        // The saved file must keep an alpha channel, because without it the result would look the
        // same on every background.
        assertTrue(saved.hasAlpha());
    }
}

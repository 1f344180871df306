/*
 * Checks the watermark screen through view ids. A picked all-white 300x300 picture starts with no
 * marked pixels. Typing text draws a tiled mark at once, and clicking b3 must change how many
 * pixels are marked. The test then saves, and clearing the text must set an error on the input
 * layout.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.bitmapOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.htgjx2026.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureWatermarkActivityTest {

    /** How many pixels of the picture are not white. */
    private static int marked(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Comparison is with exact white, so anti-aliased or semi-transparent text pixels
                // also count as marked. A blank white picture gives 0.
                count += bitmap.getPixel(x, y) == Color.WHITE ? 0 : 1;
            }
        }
        return count;
    }

    @Test
    public void typedTextIsTiledOverThePicture() throws Exception {
        Pictures.savedFolder().mkdirs();
        PictureWatermarkActivity activity = Robolectric.buildActivity(PictureWatermarkActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.img);
        Pictures.pick(activity, activity.findViewById(R.id.button1),
                Pictures.picture("plain.png", 300, 300, Color.WHITE, Color.WHITE));
        // The freshly picked picture must be untouched, so any later marked pixel comes from the
        // watermark.
        assertEquals(0, marked(bitmapOf(image.getDrawable())));

        ((EditText) activity.findViewById(R.id.textInputEditText)).setText("样例");
        // No button is pressed after setting the text, so the picture must be redrawn as the text
        // changes.
        int close = marked(bitmapOf(image.getDrawable()));
        assertNotEquals(0, close);
        activity.findViewById(R.id.b3).performClick();
        int wide = marked(bitmapOf(image.getDrawable()));
        // Only a difference from the count after typing is required, not a direction, so b3 may
        // make the tiling sparser or denser.
        assertNotEquals(close, wide);

        activity.findViewById(R.id.button2).performClick();
        // button2 saves, and savedFile fails unless the latest toast names a file that exists.
        Pictures.savedFile();

        ((EditText) activity.findViewById(R.id.textInputEditText)).setText("");
        // Emptying the input must set this error on the layout, not show a toast.
        assertEquals("请输入水印内容", ((TextInputLayout) activity.findViewById(R.id.textInputLayout)).getError().toString());
    }
}

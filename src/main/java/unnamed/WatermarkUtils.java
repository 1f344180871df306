/*
 * Returns a mutable ARGB_8888 copy of the source with the text drawn right-aligned near the
 * bottom-right corner. The source bitmap is not drawn on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Writes a line of text onto a copy of a picture (PictureTextActivity): in the given colour and
 * size (pixels), at the bottom right, half a text size in from the edges.
 */
public abstract class WatermarkUtils {

    public static Bitmap addWatermark(Bitmap source, int color, String text, int size) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.RIGHT);
        float margin = size / 2f;
        // With RIGHT alignment, x is where the text ends. Subtracting descent lifts the baseline
        // so descenders stay clear of the margin. Example: size 40 on a 1000×800 picture puts the
        // text's right end at 980 and its baseline at 780 minus the descent.
        new Canvas(result).drawText(text, result.getWidth() - margin,
                result.getHeight() - margin - paint.descent(), paint);
        return result;
    }
}

/*
 * Offers two ways to blur a bitmap. blur uses RenderScript's built-in Gaussian blur and returns
 * null if that fails; fastBlur is a plain-Java box blur with no such dependency. scale shrinks a
 * picture first, which makes either blur cheaper and wider relative to the picture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/** Blurs pictures for the music player's background. */
public class BlurUtils {

    public static Bitmap scale(Bitmap source, float factor) {
        // Each side keeps at least 1 pixel: a factor of 0.005 on a 50-pixel side rounds to 0 and
        // becomes 1, since createScaledBitmap rejects a size of 0.
        int width = Math.max(1, Math.round(source.getWidth() * factor));
        int height = Math.max(1, Math.round(source.getHeight() * factor));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /** RenderScript's blur (radius up to 25); null where RenderScript is not available. */
    @SuppressWarnings("deprecation")
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        try {
            // The mutable copy receives the output and the input is a second, immutable copy, so
            // source is never written.
            Bitmap output = source.copy(Bitmap.Config.ARGB_8888, true);
            RenderScript script = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(script, source.copy(Bitmap.Config.ARGB_8888, false));
            Allocation result = Allocation.createFromBitmap(script, output);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            // Clamped to 1..25, inside the intrinsic's upper limit of 25; 40 becomes 25 and 0.5
            // becomes 1.
            blur.setRadius(Math.min(25f, Math.max(1f, radius)));
            blur.setInput(input);
            blur.forEach(result);
            result.copyTo(output);
            script.destroy();
            return output;
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    /** A box blur in plain Java: each pixel becomes the mean of its (2r+1)² neighbourhood. */
    public static Bitmap fastBlur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The row pass then the column pass equal one square box, each pass allocating a fresh
        // array.
        pixels = boxPass(pixels, width, height, radius, true);
        pixels = boxPass(pixels, width, height, radius, false);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int[] boxPass(int[] in, int width, int height, int radius, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // Edge windows shrink instead of clamping, so count covers only real pixels:
                // radius 2 at i = 0 averages pixels 0..2 with count 3. A negative radius leaves
                // the window empty and count 0, and the division throws ArithmeticException.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, count++) {
                    int pixel = in[horizontal ? line * width + k : k * width + line];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xFF;
                    g += (pixel >> 8) & 0xFF;
                    b += pixel & 0xFF;
                }
                out[horizontal ? line * width + i : i * width + line] =
                        (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return out;
    }
}

/*
 * Builds one picture from two so that over white it shows the first and over black the second.
 * resize scales a picture beforehand, and combine works only on the top-left area both pictures
 * share.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Makes a hidden picture (PictureHideActivity) from two pictures: on a white background it shows
 * the first in grey, on a black background the second. Each pixel is grey with an alpha chosen so
 * that, over white, it shows the first picture's brightness lifted into 128..255 and, over black,
 * the second's pressed into 0..127.
 */
public abstract class BitmapMerger {

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap combine(Bitmap front, Bitmap back) {
        // Taking the smaller side of each keeps every getPixels call inside both bitmaps.
        int width = Math.min(front.getWidth(), back.getWidth());
        int height = Math.min(front.getHeight(), back.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] frontPixels = new int[width * height];
        int[] backPixels = new int[width * height];
        front.getPixels(frontPixels, 0, width, 0, 0, width, height);
        back.getPixels(backPixels, 0, width, 0, 0, width, height);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int light = 128 + gray(frontPixels[i]) / 2;
            int dark = gray(backPixels[i]) / 2;
            // Over black a pixel shows alpha*value/255 = dark; over white it shows dark + 255 -
            // alpha = light. Example: greys 200 and 100 give light 228, dark 50, alpha 77, value
            // 166, so 77*166/255 ≈ 50 and 50 + 178 = 228. alpha is 0 only when dark is 0; then
            // 0f/0 is NaN, and Math.round turns it into 0.
            int alpha = 255 - (light - dark);
            int value = Math.min(255, Math.round(255f * dark / alpha));
            pixels[i] = Color.argb(alpha, value, value, value);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int gray(int color) {
        // The weights sum to 1000, so the result stays in 0..255.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}

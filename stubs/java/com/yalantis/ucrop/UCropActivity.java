// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (com.yalantis:ucrop): crops with Bitmap APIs, no crop frame shown, and returns at once.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cuts the largest centred part of the source image that has the requested aspect ratio (the
 * whole image when none is set) and writes it to the output URI, as PNG when its name ends in
 * .png, else JPEG.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
                // The whole image is decoded at full size, whereas uCrop samples large images down
                // before cropping.
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("The image cannot be decoded");
            }
            int width = source.getWidth();
            int height = source.getHeight();
            float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.round(height * ratioX / ratioY);
                } else {
                    height = Math.round(width * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(output.getPath().endsWith(".png") ? Bitmap.CompressFormat.PNG
                        : Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the output URI goes back, whereas uCrop's activity also returns the crop's
            // aspect ratio, size and offset extras.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}

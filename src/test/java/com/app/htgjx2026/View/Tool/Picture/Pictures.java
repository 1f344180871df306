/*
 * The shared helpers hold the steps each screen test repeats. They create PNG pictures in the
 * cache directory, answer the gallery request with one, fill the colour dialog, pull the bitmap
 * out of an image view's drawable and read the saved path back from the latest toast. Polling runs
 * the main looper between checks so that posted work can finish. startServer returns a running
 * StandInServer whose config is already loaded, and the caller must stop it.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RemoteConfig;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

/** What the picture and system tool tests share: waiting, pictures to pick, the saved files. */
final class Pictures {

    private Pictures() {
    }

    /** Lets up to three seconds pass on the main looper until condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 150 checks 20 ms apart give the three seconds in the comment above.
        StandInSupport.waitFor(condition, 150, Duration.ofMillis(20));
    }

    /** Starts the stand-in with the app's remote API config loaded, as IndexActivity loads it. */
    static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start();
        // The server's own config/API.json text is loaded. Any activity that reads RemoteConfig
        // during setup must therefore be built after this call.
        RemoteConfig.loadConfig(server.dataText("config/API.json"));
        // A File with an empty child name is the folder itself, so this makes the same folder as
        // savedFolder(), for tests that start the server instead of calling mkdirs themselves.
        new File(savedFolder(), "").mkdirs();
        return server;
    }

    /** Where BitmapSaver writes (the app makes this folder at start). */
    static File savedFolder() {
        // The folder sits under the external storage root. savedFile reads the actual path from
        // the toast, so this is only needed to make sure the folder exists before a save.
        return new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/图片");
    }

    /** A picture the user has: the top half topColor, the bottom half bottomColor. */
    static Uri picture(String name, int width, int height, int topColor, int bottomColor) throws Exception {
        // ARGB_8888 stores each channel exactly, so the colours written here come back unchanged
        // when the screen decodes the file.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rows below height / 2 take topColor. With an odd height such as 5, rows 0–1 are
                // top and rows 2–4 bottom, and with 60, rows 0–29 are top.
                bitmap.setPixel(x, y, y < height / 2 ? topColor : bottomColor);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and every pixel survives.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI is returned, so getPath gives the cache file's absolute path, which some
        // tests compare or open directly.
        return Uri.fromFile(file);
    }

    /** Clicks the pick button with the read permission granted and picks uri in the gallery. */
    static void pick(Activity activity, View pickButton, Uri uri) {
        // Both the newer media-images permission and the older storage permission are granted, so
        // the pick works whichever one the activity checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        pickButton.performClick();
        // The gallery intent the button started is answered as RESULT_OK with the URI as data, the
        // shape a gallery result has.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // The main looper is run so that work the activity posted while handling the result
        // finishes before the caller checks views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bitmap shown: a BitmapDrawable's, or the last layer's of a Glide fade-in. */
    /** In the open colour picker dialog, types the colour's hex digits and confirms. */
    static void chooseColor(String hex) {
        // The looper is idled first, so a dialog shown by posted work exists before the latest
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The hex field is found by the colour-picker library's cpv_hex id. The dialog is cast to
        // AndroidX AlertDialog, so it must be of that type.
        EditText hexInput = dialog.findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_hex);
        hexInput.requestFocus();
        hexInput.setText(hex);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled again, so the colour listener's follow-up work has run before the
        // caller reads the preview.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap bitmapOf(Drawable drawable) {
        // In a TransitionDrawable the picture faded in is the last layer, so that layer is the one
        // unwrapped.
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable fade = (TransitionDrawable) drawable;
            drawable = fade.getDrawable(fade.getNumberOfLayers() - 1);
        }
        // Any other drawable, including null before a picture loads, gives null.
        // showsServedPicture treats that as not yet shown.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** Whether the view shows a picture drawn by the stand-in (its two halves have opposite colours). */
    static boolean showsServedPicture(Drawable drawable) {
        Bitmap bitmap = bitmapOf(drawable);
        if (bitmap == null) {
            // Returning false rather than failing lets waitFor keep polling while the image is
            // still loading.
            return false;
        }
        int top = bitmap.getPixel(0, 0);
        int bottom = bitmap.getPixel(0, bitmap.getHeight() - 1);
        // Each channel of the top-left and bottom-left pixels must add up to 255 within 5. For
        // example, top (200, 10, 60) with bottom (55, 245, 195) passes, while the same colour at
        // both ends does not.
        return Math.abs(Color.red(top) + Color.red(bottom) - 255) < 6
                && Math.abs(Color.green(top) + Color.green(bottom) - 255) < 6
                && Math.abs(Color.blue(top) + Color.blue(bottom) - 255) < 6;
    }

    /** The file named in the latest "保存至：" toast, which must exist. */
    static File savedFile() {
        // String.valueOf turns a missing toast into the text "null", so the check below fails with
        // a message instead of a NullPointerException.
        String toast = String.valueOf(ShadowToast.getTextOfLatestToast());
        if (!toast.startsWith("保存至：")) {
            throw new AssertionError("no save toast: " + toast);
        }
        // Everything after the prefix is taken as the path, so the toast must contain the path
        // alone after the prefix.
        File file = new File(toast.substring("保存至：".length()));
        if (!file.isFile()) {
            throw new AssertionError("not saved: " + file);
        }
        return file;
    }
}

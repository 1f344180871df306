package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what an image view shows as a PNG in the app's picture folder (黑桃工具箱/图片 on shared
 * storage, as AppUtils.createAppFolders lays it out).
 */
public abstract class BitmapSaver {

    /**
     * Draws the view into a bitmap and writes it as name_time.png; with scan, the gallery is told of
     * the new file. Returns the file's path, or null when it could not be written.
     */
    public static String saveImageView(Context context, ImageView view, String name, boolean scan) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/图片");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        }
        return file.getAbsolutePath();
    }
}

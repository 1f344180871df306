/*
 * Renders an ImageView's drawable, an SVGImageView's picture, a whole View or a BitmapDrawable
 * into a new ARGB_8888 bitmap. It then writes the bitmap as a PNG under a folder named after the
 * app on external storage and asks the media scanner to index the file. Each save method follows
 * the same path: take a timestamp, render a fresh bitmap, name it fileName-timestamp.png, write it
 * with saveBitmap, recycle the bitmap, and scan only when a path came back. The save methods catch
 * Exception and return null on failure. All members are static and share no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.app.htgjx2026.R;
import com.caverock.androidsvg.SVGImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Only static members are declared; being abstract, the class is not instantiated directly.
 */
public abstract class BitmapSaver {

    /**
     * 将ImageView转换为Bitmap
     */
    public static Bitmap imageViewToBitmap(ImageView imageView) {
        try {
            // A null drawable throws here, and the catch turns that into null. createBitmap also
            // throws when the intrinsic width or height is not positive. Any drawable is drawn, so
            // a picture Glide faded in (a TransitionDrawable) saves too.
            Drawable drawable = imageView.getDrawable();
            // The bitmap takes the drawable's intrinsic size, not the view's on-screen size, and
            // the ImageView's scaling is not applied: a 200x100 drawable shown at 400x200 is saved
            // as 200x100.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );

                Paint transparentPaint = new Paint();
                transparentPaint.setColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), transparentPaint);

            // A drawable paints into its bounds, so they must be set before draw; matching them to
            // the canvas fills the bitmap one to one.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            new StringBuilder().append("Bitmap creation failed: ").append(e.getMessage());
            // A null result makes saveImageView stop before any file is written.
            return null;
        }
    }

    /**
     * 将SVGImageView转换为Bitmap
     */
    public static Bitmap svgImageViewToBitmap(SVGImageView imageView) {
        try {
            // The cast throws ClassCastException when the view holds another drawable type, and a
            // missing drawable fails at getIntrinsicWidth; both end in the catch and return null.
            PictureDrawable drawable = (PictureDrawable) imageView.getDrawable();

            Paint transparentPaint = new Paint();
            transparentPaint.setColor(Color.TRANSPARENT);

            // A PictureDrawable's intrinsic size comes from its recorded Picture, so the bitmap
            // matches the SVG's rendered size.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(0, 0, bitmap.getWidth() + 50, bitmap.getHeight() + 50, transparentPaint);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            new StringBuilder().append("Bitmap creation failed: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * 将View转换为Bitmap
     */
    public static Bitmap viewToBitmap(View view, boolean useBackground) {
        // A view not yet laid out reports 0 width or height, so it is measured first. If it still
        // measures 0, createBitmap throws IllegalArgumentException, which escapes this method and
        // is caught in saveView.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // 视图尺寸无效，尝试测量和布局
            measureAndLayout(view);
        }
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);

        if (!useBackground) {
            Paint transparentPaint = new Paint();
            transparentPaint.setColor(Color.TRANSPARENT);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), transparentPaint);
        }

        // View.draw paints the view's own background and all its children at their laid-out
        // positions onto the canvas.
        view.draw(canvas);
        return bitmap;
    }

    // ===================== 工具方法 =====================

    /**
     * 获取时间戳
     */
    public static String getTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // Colons are not accepted in file names on many storage file systems, so they become
        // hyphens. The result has the form year-month-day-hour-minute-second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
        return dateFormat.format(calendar.getTime()).replace(":", "-");
    }

    /**
     * 扫描完成回调
     */
    public static void onScanCompleted(String path, Uri uri) {
        // Runs as the scanner's completion callback; uri is null when the file was not added to
        // the media store.
        new StringBuilder().append("Scanned: ").append(path).append(" -> ").append(uri);
    }

    /**
     * 测量和布局视图
     */
    public static void measureAndLayout(View view) {
        // UNSPECIFIED puts no limit on either side, so the view reports the size its content asks
        // for; a view whose content asks for nothing stays at 0.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // Laying out at the origin sets getWidth and getHeight to the measured size, which
        // viewToBitmap reads next.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    }

    /**
     * 扫描保存的文件，使其出现在相册
     */
    public static void scanMediaFile(Context context, String path) {
        // Null mime types leave the scanner to infer the type from the .png extension. The scan is
        // asynchronous, so this returns before the file is indexed.
        MediaScannerConnection.scanFile(
                context,
                new String[]{path},
                null,
                (newPath, newUri) -> onScanCompleted(newPath, newUri)
        );
    }

    /**
     * 将Bitmap以PNG格式写入外部存储的应用图片目录，返回文件路径
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }

        // The folder is not created here: if the app folder or its 图片 subfolder is missing,
        // FileOutputStream throws FileNotFoundException, an IOException, and the method returns
        // null.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + context.getString(R.string.app_name) + "/图片/" + fileName);

        // try-with-resources closes the stream on every path; an existing file with this name is
        // truncated and overwritten.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored and the alpha channel is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);


            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存Bitmap并扫描，保存后回收Bitmap
     */
    public static String saveBitmapAndScan(Context context, Bitmap bitmap, String fileName, boolean keepBackground) {
        if (context == null || bitmap == null) {
            return null;
        }
        try {
            String timeStr = getTimestamp();
            // With fileName poster this gives poster-yyyy-MM-dd-HH-mm-ss.png; two saves of one
            // name within the same second produce the same file name, and the later one overwrites
            // the earlier.
            String fullFileName = fileName + "-" + timeStr + ".png";

            String path = saveBitmap(context, bitmap, fullFileName);
            // The caller's bitmap is recycled even when the write failed, so it must not be used
            // after this call.
            bitmap.recycle();
            // Only a file that was actually written is sent to the scanner.
            if (path != null) {
                scanMediaFile(context, path);
            }
            return path;
        } catch (Exception e) {
            new StringBuilder().append("Save failed: ").append(e.getMessage());
            return null;
        }
    }

    // ===================== 保存方法 =====================

    /**
     * 保存BitmapDrawable到相册
     */
    public static String saveDrawable(Context context, BitmapDrawable drawable, String fileName, boolean keepBackground) {
        if (context == null || drawable == null) {
            return null;
        }

        try {
            // The timestamp is taken before rendering, so the name records when the save began.
            String timeStr = getTimestamp();

            // A copy is rendered rather than writing the drawable's own bitmap, so the recycle
            // below frees only the copy and leaves the drawable usable.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Paint transparentPaint = new Paint();
            transparentPaint.setColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), transparentPaint);

            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            String fullFileName = fileName + "-" + timeStr + ".png";
            String path = saveBitmap(context, bitmap, fullFileName);

            bitmap.recycle();
            if (path != null) {
                scanMediaFile(context, path);
            }
            return path;
        } catch (Exception e) {
            new StringBuilder().append("Save failed: ").append(e.getMessage());
            return null;
        }


    }

    /**
     * 保存View到相册
     */
    public static String saveView(Context context, View view, String fileName, boolean keepBackground) {
        if (context == null || view == null) {
            return null;
        }

        try {
            String timeStr = getTimestamp();
            // keepBackground reaches viewToBitmap as useBackground.
            Bitmap bitmap = viewToBitmap(view, keepBackground);
            if (bitmap == null) {
                return null;
            }

            String fullFileName = fileName + "-" + timeStr + ".png";
            String path = saveBitmap(context, bitmap, fullFileName);

            bitmap.recycle();
            if (path != null) {
                scanMediaFile(context, path);
            }
            return path;
        } catch (Exception e) {
            new StringBuilder().append("Save failed: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * 保存ImageView到相册
     */
    public static String saveImageView(Context context, ImageView imageView, String fileName, boolean keepBackground) {
        if (context == null || imageView == null) {
            return null;
        }

        try {
            String timeStr = getTimestamp();
            Bitmap bitmap = imageViewToBitmap(imageView);
            if (bitmap == null) {
                return null;
            }

            String fullFileName = fileName + "-" + timeStr + ".png";
            String path = saveBitmap(context, bitmap, fullFileName);

            // This frees the copy made by imageViewToBitmap; the drawable shown in the ImageView
            // is untouched.
            bitmap.recycle();
            if (path != null) {
                scanMediaFile(context, path);
            }
            return path;
        } catch (Exception e) {
            new StringBuilder().append("Save failed: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * 保存SVGImageView到相册
     */
    public static String saveSvgImageView(Context context, SVGImageView imageView, String fileName, boolean keepBackground) {
        if (context == null || imageView == null) {
            return null;
        }

        try {
            String timeStr = getTimestamp();
            // A drawable that is not a PictureDrawable yields null here, ending the save without a
            // file.
            Bitmap bitmap = svgImageViewToBitmap(imageView);
            if (bitmap == null) {
                return null;
            }

            String fullFileName = fileName + "-" + timeStr + ".png";
            String path = saveBitmap(context, bitmap, fullFileName);

            bitmap.recycle();
            if (path != null) {
                scanMediaFile(context, path);
            }
            return path;
        } catch (Exception e) {
            new StringBuilder().append("Save failed: ").append(e.getMessage());
            return null;
        }
    }
}

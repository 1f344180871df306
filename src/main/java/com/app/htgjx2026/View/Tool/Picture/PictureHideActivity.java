/*
 * Screen that combines two user-picked pictures into one result image and saves it. Each pick
 * button hands a FirstImageCallback or SecondImageCallback to PermissionHelper, and those
 * callbacks set the loaded flags, Uris and merged flag through the static accessors and fill the
 * two preview views. The merge button runs mergeImages on a worker thread, which matches the
 * bitmaps' sizes, combines them with BitmapMerger and posts the result back to the UI thread. The
 * merged flag then allows saving and blocks a second merge until either picture is replaced.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;

import unnamed.ActivityPictureHideBinding;
import unnamed.AppUtils;
import unnamed.BitmapMerger;
import unnamed.BitmapSaver;
import unnamed.PermissionHelper;

public class PictureHideActivity extends BaseActivity {

    public ActivityPictureHideBinding binding;

    public MaterialToolbar toolbar;
    public MaterialButton pickFirstButton;
    public MaterialButton pickSecondButton;
    public ExtendedFloatingActionButton mergeFab;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView resultImageView;

    /**
     * Each loaded flag is true only while its preview holds a successfully decoded bitmap;
     * onMergeClick requires both.
     */
    public boolean firstLoaded;
    public boolean secondLoaded;
    public Uri firstUri;
    public Uri secondUri;
    /**
     * Set true in showResult and false whenever either picture is picked again; save acts only
     * when it is true, and merge refuses while it is true.
     */
    public boolean merged;

    public PermissionHelper permissionHelper;

    public static ImageView getFirstImageView(PictureHideActivity activity) {
        return activity.firstImageView;
    }

    public static ImageView getSecondImageView(PictureHideActivity activity) {
        return activity.secondImageView;
    }

    public static ImageView getResultImageView(PictureHideActivity activity) {
        return activity.resultImageView;
    }

    public static boolean isMerged(PictureHideActivity activity) {
        return activity.merged;
    }

    public static Uri getFirstUri(PictureHideActivity activity) {
        return activity.firstUri;
    }

    public static Uri getSecondUri(PictureHideActivity activity) {
        return activity.secondUri;
    }

    public static void setMerged(PictureHideActivity activity, boolean value) {
        activity.merged = value;
    }

    public static void setFirstLoaded(PictureHideActivity activity, boolean value) {
        activity.firstLoaded = value;
    }

    public static void setSecondLoaded(PictureHideActivity activity, boolean value) {
        activity.secondLoaded = value;
    }

    public static void setFirstUri(PictureHideActivity activity, Uri uri) {
        activity.firstUri = uri;
    }

    public static void setSecondUri(PictureHideActivity activity, Uri uri) {
        activity.secondUri = uri;
    }

    /**
     * Lets the callbacks turn a picked Uri into a local File, which is null when no path can be
     * found.
     */
    public static File uriToFile(PictureHideActivity activity, Uri uri) {
        return activity.resolveFileFromUri(uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureHideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        pickFirstButton = binding.button1;
        pickSecondButton = binding.button2;
        mergeFab = binding.fab;
        firstImageView = binding.tp1;
        secondImageView = binding.tp2;
        resultImageView = binding.img;
    }

    private void setupListeners() {
        // One helper serves both pick buttons; each click passes a new callback, and that callback
        // decides which slot receives the picture.
        permissionHelper = new PermissionHelper(this);

        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Saving runs on the UI thread between showing and dismissing the loading dialog;
            // before any merge has happened, choosing save does nothing.
            if (id == R.id.save) {
                if (merged) {
                    AppUtils.showLoadingDialog(this);
                    String path = BitmapSaver.saveImageView(this, resultImageView, "MuChen", true);
                    if (path != null) {
                        AppUtils.dismissCurrentDialog();
                        Toast.makeText(PictureHideActivity.this, "保存至：" + path, Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.dismissCurrentDialog();
                        Toast.makeText(PictureHideActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
            return false;
        });

        pickFirstButton.setOnClickListener(this::onPickFirstClick);
        pickSecondButton.setOnClickListener(this::onPickSecondClick);
        mergeFab.setOnClickListener(this::onMergeClick);
    }

    private void onPickFirstClick(View v) {
        permissionHelper.pickImage(new FirstImageCallback(this));
    }

    private void onPickSecondClick(View v) {
        permissionHelper.pickImage(new SecondImageCallback(this));
    }

    private void onMergeClick(View v) {
        if (firstLoaded && secondLoaded) {
            if (merged) {
                Toast.makeText(this, "请先更换图片", Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showLoadingDialog(this);
                // The merge runs off the UI thread, and the loading dialog stays up until
                // showResult dismisses it.
                new Thread(this::mergeImages).start();
            }
        } else {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    public final void mergeImages() {
        Bitmap source = ((BitmapDrawable) firstImageView.getDrawable()).getBitmap();
        Bitmap target = ((BitmapDrawable) secondImageView.getDrawable()).getBitmap();

        // The bitmap with more bytes is scaled to the other's width and height. Example: a
        // 4000x3000 ARGB_8888 image (48,000,000 bytes) against a 1000x1000 one (4,000,000 bytes)
        // is resized to 1000x1000. Equal byte counts skip resizing, so 2000x1000 and 1000x2000
        // reach combine unchanged.
        if (source.getByteCount() > target.getByteCount()) {
            source = BitmapMerger.resize(source, target.getWidth(), target.getHeight());
        } else if (source.getByteCount() < target.getByteCount()) {
            target = BitmapMerger.resize(target, source.getWidth(), source.getHeight());
        }

        Bitmap combined = BitmapMerger.combine(source, target);
        runOnUiThread(() -> showResult(combined));
    }

    /**
     * Runs on the UI thread because it touches views; setting merged here is what enables saving.
     */
    public final void showResult(Bitmap bitmap) {
        AppUtils.dismissCurrentDialog();
        merged = true;
        resultImageView.setImageBitmap(bitmap);
    }

    /**
     * Maps a Uri to a filesystem path by its form. Document Uris are handled by provider
     * authority, plain content Uris by querying their _data column, and file Uris by their path.
     * Any other scheme, an unknown authority or a non-primary storage volume leaves path null, so
     * the method returns null.
     */
    public final File resolveFileFromUri(Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // External storage document ids have the form volume:relative/path, and only the
                // primary volume is mapped. Example: primary:DCIM/a.jpg becomes the external
                // storage directory plus /DCIM/a.jpg.
                String[] parts = documentId.split(":");
                if ("primary".equalsIgnoreCase(parts[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id is parsed as a number and appended to the public
                // downloads Uri; a non-numeric id makes parseLong throw, and the calling callbacks
                // catch that.
                Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                path = queryDataPath(this, downloadUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] parts = documentId.split(":");
                // Media document ids have the form type:id, and only the id part is used, as the
                // _id looked up in the external images table.
                path = queryDataPath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{parts[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryDataPath(this, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }

        if (path != null) {
            return new File(path);
        }
        return null;
    }

    /**
     * Returns the _data column of the first matching row, or null when there is no cursor or no
     * rows. The finally block closes the cursor on every path, including exceptions.
     */
    public final String queryDataPath(Context ctx, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = ctx.getContentResolver().query(uri, projection, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    
}

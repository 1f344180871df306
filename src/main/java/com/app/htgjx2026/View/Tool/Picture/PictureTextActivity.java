/*
 * Adds a text watermark to a picked image and saves the result. The pick button asks
 * PermissionHelper for an image, and ImagePickCallback stores its URI and decodes it into a
 * mutable bitmap in previewImage. Tapping the canvas container opens a colour picker, and
 * onColorSelected stores textColor and paints the container with it. Generate requires text and a
 * URI, then starts WatermarkThread. That thread reads the preview bitmap, colour, text and slider
 * size, calls WatermarkUtils.addWatermark off the UI thread and posts the result back into
 * previewImage. Save hands previewImage to BitmapSaver. These steps share previewImage, imageUri
 * and textColor through the static accessors.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.ColorPicker.ColorPickerDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppUtils;
import unnamed.PictureTextBinding;
import unnamed.BitmapSaver;
import unnamed.PermissionHelper;
import unnamed.WatermarkUtils;

// 给图片加上水印
public class PictureTextActivity extends BaseActivity implements ColorPickerDialogListener {
    // 1. 声明ViewBinding变量
    public PictureTextBinding binding;
    // 2. 声明所有视图变量
    public MaterialToolbar toolbar;
    public TextInputEditText textInput;
    public TextInputLayout textInputLayout;
    public LinearLayout canvasContainer;
    public Slider sizeSlider;
    public MaterialButton pickButton;
    public MaterialButton generateButton;
    public MaterialButton saveButton;
    public ImageView previewImage;
    /**
     * Created in setupListeners; its pick results come back through ImagePickCallback.
     */
    public PermissionHelper imagePicker;
    /**
     * Starts as opaque black, the picker's default, until a colour is chosen in onColorSelected,
     * and is read when generating.
     */
    public int textColor = Color.BLACK;
    /**
     * Set before decoding and reset to null if decoding fails. So a non-null value means
     * previewImage holds a decoded bitmap, which onGenerateClick relies on.
     */
    public Uri imageUri; // 保存所选图片的URI


    // 3. 初始化绑定（onCreate第一步）
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run first, because setupListeners dereferences the view fields it fills.
        bindViews();  // 4. ✅ 绑定视图
        setupListeners();    // 5. 绑定监听
    }

    // 6. 绑定所有视图
    private void bindViews() {
        // 工具栏
        toolbar = binding.toolbar;
        // 主内容区
        textInput = binding.textInput;
        textInputLayout = binding.textInputLayout;
        canvasContainer = binding.canvasContainer;
        sizeSlider = binding.sizeSlider;
        // 底部按钮
        pickButton = binding.pickButton;
        generateButton = binding.generateButton;
        saveButton = binding.saveButton;
        previewImage = binding.previewImage;
    }

    // 9. 设置监听（核心逻辑只写在这里）
    private void setupListeners() {
        imagePicker = new PermissionHelper(this); // 传 Activity

        // 返回按钮
        toolbar.setNavigationOnClickListener(view -> finish());
        // 输入框内容变化监听
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any error on the layout is cleared on every change to the text.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 文字大小调节监听
        sizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            // Nothing reacts to slider moves; WatermarkThread reads the slider value only when it
            // runs.
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
            }
        });
        // 设置点击事件
        canvasContainer.setOnClickListener(this::onContainerClick);
        pickButton.setOnClickListener(this::onPickImageClick);
        generateButton.setOnClickListener(this::onGenerateClick);
        saveButton.setOnClickListener(this::onSaveClick);

    }

    // 选择颜色
    private void onContainerClick(View v) {
        showColorPicker();
    }

    // 选择图片
    private void onPickImageClick(View v) {
        imagePicker.pickImage(new ImagePickCallback(this));
    }

    // 加入水印
    private void onGenerateClick(View v) {
        // A missing text or a missing image gives the same single toast, and no dialog or thread
        // is started.
        if (TextUtils.isEmpty(String.valueOf(textInput.getText())) || imageUri == null) {
            Toast.makeText(this, "请先选择图片或输入文字", Toast.LENGTH_SHORT).show();
        } else {
            // 调用方法
            AppUtils.showLoadingDialog(this);
            // 启动线程
            new WatermarkThread(this).start();
        }
    }

    // 保存图片
    private void onSaveClick(View v) {
        // The save call runs synchronously on the UI thread between showing and dismissing the
        // dialog. A null path is treated as failure.
        AppUtils.showLoadingDialog(this);
        // 调用保存API
        String savePath = BitmapSaver.saveImageView(
                PictureTextActivity.this,           // 上下文
                previewImage,                     // 要保存的ImageView
                "ImageToolbox",
                true
        );
        // 检查保存结果
        if (savePath != null) {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(this, "保存至：" + savePath, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 显示颜色选择器
    private void showColorPicker() {
        ColorPickerDialog dialog = new ColorPickerDialog();
        // The picker always opens at the same start colour, not at the current textColor. The
        // alpha slider is on and presets are off, and the choice arrives in onColorSelected.
        dialog.newBuilder()
                .setColor(-16777216)
                .setDialogType(0)
                .setDialogId(0)
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .show(PictureTextActivity.this);
    }

    /**
     * Closing the picker without a choice leaves textColor at its last value.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The dialog id is ignored. The full ARGB value, including any alpha from the slider, is
        // stored and also shown as the container background.
        textColor = color;
        canvasContainer.setBackgroundColor(color);
    }

    // 选择图片的回调
    public static class ImagePickCallback implements PermissionHelper.Callback {
        private final PictureTextActivity activity;

        ImagePickCallback(PictureTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onImageSelected(Uri imageUri) {
            // The URI is stored first so getFileFromUri can read it back, and the failure branch
            // below clears it again.
            PictureTextActivity.setImageUri(activity, imageUri);
            // The image is read through a file path when resolveFile maps this URI to a local
            // file, and otherwise through the content resolver.
            File imageFile = PictureTextActivity.getFileFromUri(activity, PictureTextActivity.getImageUri(activity));
            // A null file or a path that decodeFile cannot read yields null, which sends control
            // to the stream fallback.
            Bitmap bitmap = imageFile != null ? BitmapFactory.decodeFile(String.valueOf(imageFile)) : null;
            if (bitmap == null) {
                // try-with-resources closes the stream. FileNotFoundException from openInputStream
                // is an IOException, so it lands in the catch as well.
                try (InputStream in = activity.getContentResolver().openInputStream(imageUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    bitmap = null;
                }
            }
            // Both routes failed. Clearing imageUri makes onGenerateClick refuse rather than read
            // a preview that was never set.
            if (bitmap == null) {
                PictureTextActivity.setImageUri(activity, null);
                Toast.makeText(activity, "无法读取所选图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // copy with true returns a mutable ARGB_8888 bitmap. This copy is what the preview
            // holds and what WatermarkThread later reads.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            PictureTextActivity.getPreviewImage(activity).setImageBitmap(bitmap);
        }

        @Override
        public void onPermissionDenied() {
            Toast.makeText(activity, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    // 生成水印图片的线程
    public class WatermarkThread extends Thread {

        private final PictureTextActivity activity;

        WatermarkThread(PictureTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The cast holds because previewImage was set with setImageBitmap. The source is
            // whatever the preview shows, so a second generate draws onto the already watermarked
            // image.
            Bitmap srcBitmap = ((BitmapDrawable) PictureTextActivity.getPreviewImage(activity).getDrawable()).getBitmap();
            Bitmap result = WatermarkUtils.addWatermark(
                    srcBitmap,
                    PictureTextActivity.getTextColor(activity),
                    PictureTextActivity.getTextInput(activity).getText().toString(),
                    (int) PictureTextActivity.getSizeSlider(activity).getValue()
            );

            // The view update and the dialog close must happen on the UI thread, so the result is
            // posted there.
            activity.runOnUiThread(() -> showResult(result));
        }

        private void showResult(Bitmap result) {
            AppUtils.dismissCurrentDialog();
            PictureTextActivity.getPreviewImage(activity).setImageBitmap(result);
        }
    }

    // 访问成员的辅助方法
    public static TextInputEditText getTextInput(PictureTextActivity activity) {
        return activity.textInput;
    }

    public static Slider getSizeSlider(PictureTextActivity activity) {
        return activity.sizeSlider;
    }

    public static ImageView getPreviewImage(PictureTextActivity activity) {
        return activity.previewImage;
    }

    public static int getTextColor(PictureTextActivity activity) {
        return activity.textColor;
    }

    public static Uri getImageUri(PictureTextActivity activity) {
        return activity.imageUri;
    }

    public static TextInputLayout getTextInputLayout(PictureTextActivity activity) {
        return activity.textInputLayout;
    }

    public static void setImageUri(PictureTextActivity activity, Uri uri) {
        activity.imageUri = uri;
    }

    /**
     * Gives the static ImagePickCallback access to the private resolveFile.
     */
    public static File getFileFromUri(PictureTextActivity activity, Uri uri) {
        return activity.resolveFile(uri);
    }

    // 查询Uri对应的_data列
    private String queryDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        // Asks the provider for the MediaStore DATA column and takes it from the first row only.
        // It returns null when the cursor is null or empty.
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
        } finally {
            // The finally block closes the cursor even when getColumnIndexOrThrow throws for a
            // provider without that column.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    // 将Uri解析为本地文件
    private File resolveFile(Uri uri) {
        // Turns a URI into a local File, or null when no path is found. Document URIs are matched
        // by authority, and any other content URI is queried for its DATA column. A file URI uses
        // its own path.
        String filePath = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg". The
            // second part is appended to the external storage directory.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                // Volumes other than "primary" leave filePath null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The whole document id is parsed as a long, and a non-numeric id leaves
                // filePath unset.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    String path = queryDataColumn(this, contentUri, null, null);
                    if (path != null) filePath = path;
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id such as "image:42" yields "42". This is matched against _id in the
                // external images table.
                String[] split = docId.split(":");
                String selection = "_id=?";
                String[] selectionArgs = new String[]{split[1]};
                String path = queryDataColumn(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
                if (path != null) filePath = path;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            String path = queryDataColumn(this, uri, null, null);
            if (path != null) filePath = path;
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        // A null result sends ImagePickCallback to its stream fallback.
        return filePath != null ? new File(filePath) : null;
    }
}

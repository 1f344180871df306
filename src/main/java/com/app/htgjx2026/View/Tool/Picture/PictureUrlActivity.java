/*
 * Uploads a picked image and shows the returned text so it can be copied. The pick button goes
 * through PermissionHelper, and its callback stores the URI, resolves it to a File and shows that
 * path in the image card. The upload button resolves the stored URI again. Only when a File
 * results does it open the loading dialog and pass the RemoteConfig.getPictureUrl() address, a
 * UrlRequestCallback, the URI and the file to HttpClient. UrlRequestCallback writes the response
 * into urlText. Tapping copyCard copies urlText to the clipboard. The anonymous listeners and the
 * callback reach the views and imageUri through the static accessors.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

import unnamed.AppUtils;
import unnamed.HttpClient;
import unnamed.PictureUrlBinding;
import unnamed.RemoteConfig;
import unnamed.PermissionHelper;

// 图片生成链接
public class PictureUrlActivity extends BaseActivity {
    // 1. 声明ViewBinding变量
    public PictureUrlBinding binding;
    // 2. 声明所有视图变量
    public MaterialToolbar toolbar;
    public MaterialCardView imageCard;
    public MaterialCardView copyCard;
    public TextView pathText;
    public MaterialButton pickButton;
    public MaterialButton uploadButton;
    public TextView urlText;
    public PermissionHelper imagePicker;
    /**
     * Set when an image is picked. onUploadClick also needs it to resolve to a file.
     */
    public Uri imageUri; // 保存所选图片的URI


    // 3. 初始化绑定（onCreate第一步）
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureUrlBinding.inflate(getLayoutInflater());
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
        imageCard = binding.imageCard;
        copyCard = binding.copyCard;
        pathText = binding.pathText;
        urlText = binding.urlText;
        // 底部按钮
        pickButton = binding.pickButton;
        uploadButton = binding.uploadButton;
    }

    // 9. 设置监听（核心逻辑只写在这里）
    private void setupListeners() {
        // Created during setupListeners; the pick button's callback receives its result.
        imagePicker = new PermissionHelper(this); // 传 Activity

        // 返回按钮
        toolbar.setNavigationOnClickListener(view -> finish());
        // 选择按钮
        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePicker.pickImage(new PermissionHelper.Callback() {
                    @Override
                    public void onImageSelected(Uri imageUri) {
                        PictureUrlActivity.setImageUri(PictureUrlActivity.this, imageUri);
                        // This reads back the URI just stored. When resolveFile returns null, the
                        // card still becomes visible.
                        File imageFile = PictureUrlActivity.getFileFromUri(PictureUrlActivity.this, PictureUrlActivity.getImageUri(PictureUrlActivity.this));
                        // 显示图片卡片
                        PictureUrlActivity.getImageCard(PictureUrlActivity.this).setVisibility(View.VISIBLE);
                        // 显示文件路径
                        PictureUrlActivity.getPathText(PictureUrlActivity.this).setText(String.valueOf(imageFile));
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(PictureUrlActivity.this, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // 上传生成链接按钮
        uploadButton.setOnClickListener(this::onUploadClick);
        // 复制按钮
        copyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 内容
                String copyText = String.valueOf(PictureUrlActivity.getUrlText(PictureUrlActivity.this).getText());
                try {
                    // 获得剪切板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 剪切板数据
                    ClipData clipData = ClipData.newPlainText("label", copyText);
                    // 设置转入剪切板
                    cm.setPrimaryClip(clipData);
                    // 提示
                    Toast.makeText(PictureUrlActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 提示
                    Toast.makeText(PictureUrlActivity.this, "复制失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 上传图片
    private void onUploadClick(View v) {
        // The URI is resolved again here. A pick that maps to no local file cannot be uploaded and
        // gets the same toast as no pick.
        File imageFile = imageUri != null ? resolveFile(imageUri) : null;
        if (imageFile != null) {
            AppUtils.showLoadingDialog(this);
            // The dialog opened above is closed by UrlRequestCallback in both onSuccess and
            // onFailure.
            HttpClient.getInstance().uploadImage(RemoteConfig.getPictureUrl(), new UrlRequestCallback(this), imageUri, imageFile);
        } else {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    // 访问成员的辅助方法
    public static MaterialCardView getImageCard(PictureUrlActivity activity) {
        // Static accessors let the anonymous listeners and UrlRequestCallback reach the fields.
        return activity.imageCard;
    }

    public static TextView getPathText(PictureUrlActivity activity) {
        return activity.pathText;
    }

    public static TextView getUrlText(PictureUrlActivity activity) {
        return activity.urlText;
    }

    public static Uri getImageUri(PictureUrlActivity activity) {
        return activity.imageUri;
    }

    public static void setImageUri(PictureUrlActivity activity, Uri uri) {
        activity.imageUri = uri;
    }

    public static File getFileFromUri(PictureUrlActivity activity, Uri uri) {
        return activity.resolveFile(uri);
    }

    public static PermissionHelper getImagePicker(PictureUrlActivity activity) {
        return activity.imagePicker;
    }

    // 查询Uri对应的_data列
    private String queryDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        // Reads the MediaStore DATA column from the first row only. It returns null when the
        // cursor is null or empty.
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
        // Maps a URI to a local File, or to null when no path is found. Document URIs are matched
        // by authority, other content URIs are queried for DATA, and file URIs use their own path.
        String filePath = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // For an id like "primary:Pictures/b.png", the part after the colon is appended to the
            // external storage directory. Other volumes stay unresolved.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Only numeric document ids are resolved; other ids are left unresolved.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    String path = queryDataColumn(this, contentUri, null, null);
                    if (path != null) filePath = path;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // For an id like "image:7", the "7" is matched against _id in the external images
                // table.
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
        // A null result makes onUploadClick refuse the upload.
        return filePath != null ? new File(filePath) : null;
    }
}

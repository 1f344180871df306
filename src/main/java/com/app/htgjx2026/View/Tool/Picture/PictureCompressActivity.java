/*
 * Picks an image, shows it with its file size, makes a smaller copy, shows that copy's estimated
 * JPEG size, and saves the copy. The quality slider controls both the copy's scale and its JPEG
 * quality. Control passes through three steps in order: PickCallback stores imageUri and measures
 * the source. compressImage reloads from that Uri, scales the image and measures it via
 * compressedByteSize. saveImage writes compressedBitmap. Each step depends on the field set by the
 * one before it.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.PermissionHelper;
import unnamed.PictureCompressBinding;
import unnamed.ResourceCompatHelper;

public class PictureCompressActivity extends BaseActivity {

    public PictureCompressBinding binding;

    public MaterialToolbar toolbar;
    public ImageView originalPreview, compressedPreview;
    public MaterialButton pickButton, compressButton, saveButton;
    public TextView originalSizeText, compressedSizeText;
    public Slider qualitySlider;

    public PermissionHelper picker;
    public Uri imageUri;
    /**
     * Null until compressImage succeeds, and saveImage refuses to run while it stays null. It
     * holds the scaled pixels, not the JPEG bytes that compressedByteSize measures.
     */
    public Bitmap compressedBitmap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureCompressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initListeners();
    }

    private void initListeners() {
        picker = new PermissionHelper(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pickButton.setOnClickListener(this::onPickClick);
        compressButton.setOnClickListener(this::onCompressClick);
        saveButton.setOnClickListener(this::onSaveClick);


        Slider.OnChangeListener qualityListener = new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
            }
        };

        qualitySlider.addOnChangeListener(qualityListener);
    }


    private void bindViews() {
        toolbar = binding.toolbar;
        originalPreview = binding.originalImage;
        compressedPreview = binding.compressedImage;
        pickButton = binding.pickButton;
        compressButton = binding.compressButton;
        saveButton = binding.saveButton;
        originalSizeText = binding.originalSizeText;
        compressedSizeText = binding.compressedSizeText;
        qualitySlider = binding.qualitySlider;
    }

    private void onPickClick(View view) {
        picker.pickImage(new PickCallback(this));
    }

    private void onCompressClick(View view) {
        compressImage();
    }

    private void onSaveClick(View view) {
        saveImage();
    }


    static class PickCallback implements PermissionHelper.Callback {
        private final PictureCompressActivity owner;

        PickCallback(PictureCompressActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onImageSelected(Uri uri) {
            owner.imageUri = uri;

            try {
                // imageUri is already set before decoding. If decoding or measuring throws, the
                // exception is only logged, and compressImage can still try the same Uri later.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(owner.getContentResolver(), owner.imageUri);
                owner.originalPreview.setImageBitmap(bitmap);

                // Counts the bytes of the encoded file as stored, not the size of the decoded
                // bitmap in memory.
                long originalSize = owner.measureUriSize(owner.imageUri); // 原始文件大小
                owner.originalSizeText.setText("原始大小: " + owner.formatSize(originalSize));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPermissionDenied() {
            Toast.makeText(owner, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses binary thresholds: 900 gives "900 B", 1536 gives "1.50 KB", and 3145728 gives "3.00
     * MB". String.format follows the default locale, so the decimal separator may be a comma.
     */
    private String formatSize(long bytes) {
        if (bytes >= 1048576) {
            return String.format("%.2f MB", bytes / 1048576.0);
        } else if (bytes >= 1024) {
            return String.format("%.2f KB", bytes / 1024.0);
        } else {
            return String.format("%d B", bytes);
        }
    }

    public final void compressImage() {
        if (imageUri == null) return;

        int quality = (int) qualitySlider.getValue();

        try {
            // Decodes the original again from the Uri each time, so repeated compressions never
            // shrink an already shrunk copy.
            Bitmap original = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

            // the quality value also scales the image dimensions
            float targetScale = quality / 100f;
            // For example, quality 50 turns 4000x3000 into 2000x1500. Truncation can give 0 for a
            // tiny image at low quality; createScaledBitmap then throws, and the catch below only
            // logs it.
            int targetWidth = (int) (original.getWidth() * targetScale);
            int targetHeight = (int) (original.getHeight() * targetScale);

            // The true flag turns on filtering, which smooths the downscaled pixels.
            compressedBitmap = Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);
            compressedPreview.setImageBitmap(compressedBitmap);

            // The JPEG is encoded in memory only to measure its size; nothing is written to
            // storage here.
            long compressedSize = compressedByteSize(compressedBitmap);
            compressedSizeText.setText("压缩后大小: " + formatSize(compressedSize));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the slider itself instead of taking a quality argument, so it reports the size for the
     * slider's current position.
     */
    public final long compressedByteSize(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = (int) qualitySlider.getValue();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        return outputStream.size();
    }

    /**
     * Sums the counts returned by each read of up to 1024 bytes until end of stream. I/O failures
     * propagate as IOException to the caller's catch.
     */
    public final long measureUriSize(Uri uri) throws IOException {
        InputStream is = getContentResolver().openInputStream(uri);
        long size = 0;
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            size += len;
        }
        is.close();
        return size;
    }


    public final void saveImage() {
        if (compressedBitmap == null) {
            Toast.makeText(this, "请先压缩图片", Toast.LENGTH_SHORT).show();
            return;
        }


        // When permission is missing, this branch only requests it, with request code 3, and saves
        // nothing during this call.
        if (ResourceCompatHelper.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        } else {
            AppUtils.showLoadingDialog(this);
            // A null return marks a failed save, which the branch below reports with a toast.
            String url = BitmapSaver.saveBitmapAndScan(this, compressedBitmap, "DemoUser", true);
            AppUtils.dismissCurrentDialog();
            if (url != null) {
                Toast.makeText(this, "保存至：" + url, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


}

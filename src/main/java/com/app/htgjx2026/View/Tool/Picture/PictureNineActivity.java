/*
 * Screen that cuts a picked picture into a three-by-three grid and saves the tiles. The pick
 * button runs PermissionHelper with a CropCallback, which stores sourceUri and launches a square
 * uCrop. onActivityResult passes the cropped Uri through handleCropResult into splitImage, which
 * fills the nine grid views in row order. Saving writes each grid view to its own file and
 * requires sourceUri to be set.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.yalantis.ucrop.UCrop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.PermissionHelper;
import unnamed.PictureNineBinding;

public class PictureNineActivity extends BaseActivity {

    public PictureNineBinding binding;

    public MaterialToolbar toolbar;
    public MaterialButton pickButton;
    public MaterialButton saveButton;
    public TextView infoText;
    public ImageView gridImage1;
    public ImageView gridImage2;
    public ImageView gridImage3;
    public ImageView gridImage4;
    public ImageView gridImage5;
    public ImageView gridImage6;
    public ImageView gridImage7;
    public ImageView gridImage8;
    public ImageView gridImage9;
    /**
     * Holds the nine views in reading order, filled in setupListeners. splitImage and onSaveClick
     * both index into it, so this order decides where each tile lands and which file it is saved
     * to.
     */
    public List<ImageView> gridViews = new ArrayList<>();

    /**
     * Set by CropCallback as soon as a picture is picked, before the crop finishes; onSaveClick
     * checks only that it is non-null.
     */
    public Uri sourceUri;
    public PermissionHelper permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureNineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        pickButton = binding.pickButton;
        saveButton = binding.saveButton;
        gridImage1 = binding.gridImage1;
        gridImage2 = binding.gridImage2;
        gridImage3 = binding.gridImage3;
        gridImage4 = binding.gridImage4;
        gridImage5 = binding.gridImage5;
        gridImage6 = binding.gridImage6;
        gridImage7 = binding.gridImage7;
        gridImage8 = binding.gridImage8;
        gridImage9 = binding.gridImage9;
        infoText = binding.infoText;
    }

    private void setupListeners() {
        permissionHelper = new PermissionHelper(this);

        toolbar.setNavigationOnClickListener(v -> finish());

        gridViews.add(gridImage1);
        gridViews.add(gridImage2);
        gridViews.add(gridImage3);
        gridViews.add(gridImage4);
        gridViews.add(gridImage5);
        gridViews.add(gridImage6);
        gridViews.add(gridImage7);
        gridViews.add(gridImage8);
        gridViews.add(gridImage9);

        pickButton.setOnClickListener(this::onPickClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onPickClick(View view) {
        permissionHelper.pickImage(new CropCallback(this));
    }

    private void onSaveClick(View view) {
        AppUtils.showLoadingDialog(this);
        if (sourceUri != null) {
            for (int i = 0; i < gridViews.size(); i++) {
                // Files get the grid index 0 to 8 as a suffix, and each successful save shows its
                // own toast, while a failed save shows nothing.
                String path = BitmapSaver.saveImageView(this, gridViews.get(i), "MuChen_" + i, true);
                if (path != null) {
                    Toast.makeText(PictureNineActivity.this, "保存至：" + path, Toast.LENGTH_SHORT).show();
                }
            }
            AppUtils.dismissCurrentDialog();
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(PictureNineActivity.this, "请先选择图片进行分割", Toast.LENGTH_SHORT).show();
        }
    }

    public final void splitImage(Uri imageUri) {
        try {
            // If the bitmap cannot be read, the IOException is swallowed and the grid keeps its
            // previous images.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            // Tile size comes from the width alone, which works because the crop is 1:1. Example:
            // a 900x900 crop gives size 300, and tile h=1, w=2 starts at x=600, y=300 and goes to
            // view index 5.
            int size = bitmap.getWidth() / 3;
            for (int h = 0; h < 3; h++) {
                for (int w = 0; w < 3; w++) {
                    Bitmap childBitmap = Bitmap.createBitmap(bitmap, w * size, h * size, size, size);
                    gridViews.get(h * 3 + w).setImageBitmap(childBitmap);
                }
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69: result of the crop screen, 96: crop failed
        if (requestCode == 69) {
            if (resultCode == RESULT_OK) {
                try {
                    // Any exception from reading the crop output or splitting it is swallowed, so
                    // the grid is left as it was.
                    handleCropResult(data);
                } catch (Exception ignored) {
                }
            } else if (resultCode == 96) {
                UCrop.getError(data);
            }
        }
    }

    public final void handleCropResult(Intent result) {
        // Reads the destination Uri that CropCallback gave uCrop, which points at the cropped file
        // in the cache directory.
        final Uri resultUri = UCrop.getOutput(result);
        splitImage(resultUri);
    }

    public static Uri getSourceUri(PictureNineActivity activity) {
        return activity.sourceUri;
    }

    public static void setSourceUri(PictureNineActivity activity, Uri uri) {
        activity.sourceUri = uri;
    }

}

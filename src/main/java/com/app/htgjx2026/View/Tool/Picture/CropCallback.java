/*
 * Receives the image chosen through PermissionHelper for PictureNineActivity, stores its Uri on
 * the activity and opens a square uCrop screen that writes to a fixed file in the cache directory.
 * The cropped result comes back through the activity's onActivityResult. A denied permission only
 * shows a toast.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.net.Uri;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import unnamed.PermissionHelper;

public class CropCallback implements PermissionHelper.Callback {
    public final PictureNineActivity owner;

    public CropCallback(PictureNineActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onImageSelected(Uri selectedUri) {
        PictureNineActivity.setSourceUri(owner, selectedUri);
        Uri destinationUri = Uri.fromFile(new File(owner.getCacheDir(), "picture_nine.png"));
        UCrop options = UCrop.of(PictureNineActivity.getSourceUri(owner), destinationUri);
        // A 1:1 ratio makes the crop square, which splitImage relies on when it derives the tile
        // height from the width alone.
        options.withAspectRatio(1.0F, 1.0F);
        options.start(owner);
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(owner, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
    }
}

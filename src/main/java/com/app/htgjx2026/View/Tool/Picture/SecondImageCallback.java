/*
 * Loads the second picture for PictureHideActivity in the same way FirstImageCallback loads the
 * first. It clears merged, marks the second slot loaded, resolves the Uri to a file and shows a
 * mutable ARGB_8888 copy of the decoded image in the second view. Any failure resets secondLoaded,
 * so merging stays blocked until a readable picture is picked.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import unnamed.PermissionHelper;

public class SecondImageCallback implements PermissionHelper.Callback {
    public final PictureHideActivity owner;

    public SecondImageCallback(PictureHideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onImageSelected(Uri imageUri) {
        try {
            // merged stays false even if decoding fails later, so after a failed pick the save
            // menu does nothing until a new merge succeeds.
            PictureHideActivity.setMerged(owner, false);
            PictureHideActivity.setSecondLoaded(owner, true);
            PictureHideActivity.setSecondUri(owner, imageUri);
            // A null File becomes the string "null". decodeFile then returns null, and the copy
            // throws, which is caught below and leaves the image unloaded.
            String path = String.valueOf(PictureHideActivity.uriToFile(owner, PictureHideActivity.getSecondUri(owner)));
            Bitmap bitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
            PictureHideActivity.getSecondImageView(owner).setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            PictureHideActivity.setSecondLoaded(owner, false);
        }
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(owner, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
    }
}

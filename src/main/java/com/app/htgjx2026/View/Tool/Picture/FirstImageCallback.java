/*
 * Loads the first picture for PictureHideActivity. It marks that slot loaded, clears the merged
 * flag so a new merge is allowed, and resolves the Uri to a file path. It then shows a mutable
 * ARGB_8888 copy of the decoded bitmap in the first image view. Any failure resets firstLoaded, so
 * the merge button keeps refusing to run.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import unnamed.PermissionHelper;

public class FirstImageCallback implements PermissionHelper.Callback {
    public final PictureHideActivity owner;

    public FirstImageCallback(PictureHideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onImageSelected(Uri imageUri) {
        try {
            // The flags are set before decoding, and the catch block undoes only firstLoaded, so
            // merged stays false and firstUri keeps the new Uri even when loading fails.
            PictureHideActivity.setFirstLoaded(owner, true);
            PictureHideActivity.setMerged(owner, false);
            PictureHideActivity.setFirstUri(owner, imageUri);
            // A null File becomes the string "null". decodeFile then returns null, and the copy
            // throws, which is caught below and leaves the image unloaded.
            String path = String.valueOf(PictureHideActivity.uriToFile(owner, PictureHideActivity.getFirstUri(owner)));
            Bitmap bitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
            PictureHideActivity.getFirstImageView(owner).setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            PictureHideActivity.setFirstLoaded(owner, false);
        }
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(owner, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Glide listener for PictureRecreationActivity's generated image. On success it makes the result
 * container visible and closes the loading dialog; on failure it only closes the dialog. Both
 * callbacks return false, so Glide still does its own handling and sets the loaded drawable or the
 * error drawable on the target view.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.AppUtils;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final PictureRecreationActivity owner;

    public ImageLoadListener(PictureRecreationActivity owner) {
        this.owner = owner;
    }

    /**
     * 图片加载成功
     */
    public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        PictureRecreationActivity.getResultContainer(owner).setVisibility(View.VISIBLE);
        AppUtils.dismissCurrentDialog();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    /**
     * 图片加载失败
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The result container's visibility is left unchanged here, so a failed load does not
        // reveal it.
        AppUtils.dismissCurrentDialog();
        return false;
    }
}

package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.AppUtils;
import unnamed.Cancellable;
import unnamed.DataSource;
import unnamed.ImageRequestListener;
import unnamed.Target;

/**
 * Glide request listener for PictureRecreationActivity that reacts to the generated image loading.
 */
public class ImageLoadListener implements ImageRequestListener {
    public final PictureRecreationActivity owner;

    public ImageLoadListener(PictureRecreationActivity owner) {
        this.owner = owner;
    }

    /**
     * 图片加载成功
     */
    public boolean handleResourceReady(Drawable resource, Object model, Cancellable target, DataSource dataSource, boolean isFirstResource) {
        // The result container becomes visible only after a successful load.
        PictureRecreationActivity.getResultContainer(owner).setVisibility(View.VISIBLE);
        AppUtils.dismissCurrentDialog();
        // Returning false lets Glide still set the drawable into resultImage.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Cancellable target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Drawable, so this listener expects drawable loads only.
        return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    /**
     * 图片加载失败
     */
    @Override
    public boolean onLoadFailed(Target target, Object model, Cancellable target1, boolean isFirstResource) {
        // Returning false lets Glide apply the request's error drawable.
        return false;
    }
}

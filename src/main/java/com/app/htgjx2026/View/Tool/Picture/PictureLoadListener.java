/*
 * Glide request listener for HandwritingPictureActivity: it closes the loading dialog when a
 * generated image finishes loading, and on success also reveals the activity's result container.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.AppUtils;

public class PictureLoadListener implements RequestListener<Drawable> {
    public final HandwritingPictureActivity activity;

    public PictureLoadListener(HandwritingPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource,
                                   Object model,
                                   Target<Drawable> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        // The container is shown only on success, so after a failed load the result area stays as
        // it was.
        activity.resultContainer.setVisibility(View.VISIBLE);
        AppUtils.dismissCurrentDialog();
        // Returning false lets Glide still place the drawable into resultImage.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
        AppUtils.dismissCurrentDialog();
        // Returning false lets Glide show the error drawable set in the request options.
        return false;
    }
}

package com.app.htgjx2026.View.Tool.Picture;

import android.view.View;

import unnamed.AppUtils;
import unnamed.Cancellable;
import unnamed.LoadException;
import unnamed.LoadListener;
import unnamed.xu0;

/**
 * Reacts to the generated picture in HandwritingPictureActivity. It keeps the activity so it can
 * reach its views.
 */
public class PictureLoadListener implements LoadListener {
    public final HandwritingPictureActivity activity;

    public PictureLoadListener(HandwritingPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Object resource,
                                   Object model,
                                   Cancellable target,
                                   xu0 dataSource,
                                   boolean isFirstResource) {
        // The result area stays hidden until a picture has actually arrived.
        activity.resultContainer.setVisibility(View.VISIBLE);
        AppUtils.dismissCurrentDialog();
        return false;
    }

    @Override
    public boolean onLoadFailed(LoadException e,
                                Object model,
                                Cancellable target,
                                boolean isFirstResource) {
        return false;
    }
}

/*
 * Glide listener for the card viewer that closes the loading dialog from loadImage on both
 * outcomes; on success it first makes the activity's image container visible.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.AppUtils;

public class CardImageListener implements RequestListener<Drawable> {

    private final PictureShowCardActivity activity;

    public CardImageListener(PictureShowCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // 加载失败处理
        AppUtils.dismissCurrentDialog();
        // Returning false lets Glide go on and put the error drawable from loadImage into the
        // ImageView.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 图片加载成功后，显示容器
        PictureShowCardActivity.getImageContainer(activity).setVisibility(View.VISIBLE);
        AppUtils.dismissCurrentDialog();
        // Returning false lets Glide place the loaded drawable into the ImageView itself.
        return false;
    }
}

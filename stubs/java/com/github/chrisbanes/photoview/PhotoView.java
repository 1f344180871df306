// Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView (not served): a plain image view, as the app calls no zoom member.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    /**
     * Only the inflation constructor, unlike PhotoView's three.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Swaps in a smooth scroller with a fixed, slower speed each time a smooth scroll to a position is
 * requested; instant scrolls are left as they are.
 */
package com.app.htgjx2026.Custom;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical LinearLayoutManager whose smooth scrolls run slower than the default, so long jumps stay readable. */
public class ScrollSpeedLinearLayoutManager extends LinearLayoutManager {
    /** Milliseconds per inch; the platform default is 25. */
    private static final float MILLISECONDS_PER_INCH = 60f;

    public ScrollSpeedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi this is 60 / 480 = 0.125 ms, so a 1000-pixel
                // jump takes about 125 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

/*
 * Declares what a nested scroll container exposes to its callers: turning its scrolling on and
 * driving it, forwarding touches and reporting drag state, supplying an animator update listener,
 * and giving access to its view and to the header and content views bound through an adapter
 * wrapper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 容器控件接口。
 */
public interface NestedScrollHost {

    void setEnabled(boolean enabled);


    boolean canScroll();


    void scrollBy(int dx, int dy, int touchSlop);


    void setListener(@Nullable ScrollHostListener listener);


    void onTouchEvent(MotionEvent e);


    boolean isDragging();


    @NonNull
    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int viewMt);


    @NonNull
    View getView();


    void bindViews(@NonNull AdapterWrapper adapterWrapper, @NonNull View headerView,
            @NonNull View contentView);


    @NonNull
    View getContentView();
}

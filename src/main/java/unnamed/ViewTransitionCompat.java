/*
 * Base for transition helpers that set a view's alpha and visibility through fallbacks, while
 * subclasses supply layout and matrix transforms. setAlpha and getAlpha prefer the view's
 * transition alpha, but after the first NoSuchMethodError they switch to plain alpha.
 * setVisibility writes the visibility bits of View's private mViewFlags through reflection and
 * looks the field up once. The three static fields are shared by every instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewTransitionCompat {
    public static Field viewFlagsField;
    public static boolean viewFlagsResolved;
    public static boolean useTransitionAlpha = true;

    public abstract void layout(View view, int left, int top, int right, int bottom);

    public abstract void transformMatrix(View view, Matrix matrix);

    public abstract void inverseTransformMatrix(View view, Matrix matrix);

    public void onAttachView(View view) {
    }

    public void onDetachView(View view) {
    }

    public void setAlpha(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                TransitionAlphaAccessor.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one failure no instance tries transition alpha
                // again.
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    public float getAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return TransitionAlphaAccessor.getTransitionAlpha(view);
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public void setVisibility(View view, int visibility) {
        // The lookup runs once. viewFlagsResolved stays true even when the field is missing, so a
        // failed lookup is never retried and every later call returns without effect.
        if (!viewFlagsResolved) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Ignore
            }
            viewFlagsResolved = true;
        }
        Field field = viewFlagsField;
        if (field == null) {
            return;
        }

        try {
            // Writing the field directly skips the work done by View.setVisibility. Example: flags
            // holding INVISIBLE (0x4) set to GONE (0x8) give (0x4 & ~0xc) | 0x8 = 0x8.
            int fieldFlags = field.getInt(view);
            // 0xc masks the visibility bits inside mViewFlags
            field.setInt(view, (fieldFlags & ~0xc) | visibility);
        } catch (IllegalAccessException e) {
            // Ignore
        }
    }

    /**
     * Keeping the transition-alpha calls in this nested class means a missing method surfaces as
     * NoSuchMethodError at the call, which setAlpha and getAlpha catch.
     */
    public static abstract class TransitionAlphaAccessor {

        public static void setTransitionAlpha(View view, float alpha) {
            view.setTransitionAlpha(alpha);
        }

        public static float getTransitionAlpha(View view) {
            return view.getTransitionAlpha();
        }
    }
}

/*
 * Builds a platform WindowInsetsAnimation from a type mask, interpolator and millisecond duration.
 * That constructor exists only from API level 30.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Creates a {@link WindowInsetsAnimation}.
 */
public abstract class InsetsAnimationFactory {
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}

package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * An {@link Transition} that performs a simple cross fade to transition to the new Drawable.
 */
public class CrossFadeTransition implements Transition {
    public final int duration;
    public final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Object current, Host adapter) {
        // Throws ClassCastException if current is not a Drawable.
        return runTransition((Drawable) current, adapter);
    }

    public boolean runTransition(Drawable current, Host adapter) {
        // When nothing is shown yet, fade in from a transparent drawable

        Drawable previous = adapter.getCurrentDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
        // When enabled, the old drawable fades out as the new one fades in; otherwise the new one
        // fades in over the old.
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        // Duration is in milliseconds.
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);

        // Always reports the transition as handled.
        return true;
    }
}

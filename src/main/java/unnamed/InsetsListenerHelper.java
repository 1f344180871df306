/*
 * Static shortcut that installs listener through ViewCompat.setOnApplyWindowInsetsListener,
 * replacing any insets listener the view already had.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Hands a view's window insets to the given listener. */
public abstract class InsetsListenerHelper {

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

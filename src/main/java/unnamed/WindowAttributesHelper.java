/*
 * Sets the window's display-cutout layout mode only on Android 9 (API level P) and later, where
 * the field exists; on older versions the params are left unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.WindowManager;

/** Lets a full-screen window extend into the display cutout where the platform supports it. */
public abstract class WindowAttributesHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}

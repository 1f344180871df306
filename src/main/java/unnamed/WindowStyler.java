/*
 * Makes the status and navigation bars transparent and chooses dark or light bar icons from the
 * activity's current night mode.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The app's window style: transparent system bars whose icons stay readable on the day or night
 * background of the activity.
 */
public class WindowStyler {
    /**
     * Read only for its current configuration at each applyTo call.
     */
    private final Activity activity;

    public WindowStyler(Activity activity) {
        this.activity = activity;
    }

    public void applyTo(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The mask keeps only the night bits. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // count as day, so bars get dark icons unless night mode is explicitly on.
        int uiMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean lightBars = uiMode != Configuration.UI_MODE_NIGHT_YES;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // true marks the bars as light, so the platform draws dark icons on them.
        controller.setAppearanceLightStatusBars(lightBars);
        controller.setAppearanceLightNavigationBars(lightBars);
    }
}

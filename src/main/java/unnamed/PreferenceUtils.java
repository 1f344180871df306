/*
 * Reads two settings from the app's default SharedPreferences through the application context from
 * AppUtils, so callers need no Context of their own.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** Settings read outside the settings screen (keys of root_preferences). */
public abstract class PreferenceUtils {
    public static final String KEY_START_PAGE = "start";
    public static final String KEY_INTERNAL_BROWSER = "internal_browser";

    private static SharedPreferences preferences() {
        // Looked up again on every call instead of being cached.
        return PreferenceManager.getDefaultSharedPreferences(AppUtils.getAppContext());
    }

    /** The tab the main screen opens on: "home", "tool", "warehouse" or "forum". */
    public static String getDefaultPage() {
        // Falls back to "home" until the setting has been saved.
        return preferences().getString(KEY_START_PAGE, "home");
    }

    /** Whether links open in the app's own browser rather than another app. */
    public static boolean useInternalBrowser() {
        // Defaults to true while the setting is unset.
        return preferences().getBoolean(KEY_INTERNAL_BROWSER, true);
    }
}

/*
 * Shares a single Gson built once at class load; getGson always returns it.
 */
package unnamed;

import com.google.gson.Gson;

/** The app's one Gson instance. */
public abstract class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}

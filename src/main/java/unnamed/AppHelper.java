/*
 * Keeps the signed-in user as one JSON string in the private "user" preferences file. saveUser
 * serialises the object, getUserInfo parses a fresh copy on each call, and clearUserInfo removes
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's session: the user object the login reply carries (user, token, email, vip,
 * vip_time, gold, sign, created_at), kept in the app's preferences until logout.
 */
public class AppHelper {
    private static final String PREFS = "user";
    private static final String KEY_USER = "user_info";

    private final SharedPreferences preferences;

    public AppHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveUser(JSONObject user) {
        // apply writes to disk in the background, but a getUserInfo call right after already sees
        // the new value.
        preferences.edit().putString(KEY_USER, user.toString()).apply();
    }

    /** The saved user, or null when nobody is signed in. */
    public JSONObject getUserInfo() {
        String json = preferences.getString(KEY_USER, null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // A stored string that no longer parses is treated as nobody signed in.
            return null;
        }
    }

    public void clearUserInfo() {
        preferences.edit().remove(KEY_USER).apply();
    }
}

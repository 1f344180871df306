/*
 * Static helpers around org.json reads that return a caller-given fallback, or an empty list,
 * instead of throwing when a key is absent.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Lenient reads from JSON objects: a missing or null key gives the default instead of throwing. */
public abstract class JsonUtils {

    public static String getStringOrDefault(JSONObject object, String key, String defaultValue) {
        // Checking has and isNull first makes a JSON null give defaultValue no matter how
        // optString treats it.
        return object.has(key) && !object.isNull(key) ? object.optString(key, defaultValue) : defaultValue;
    }

    public static int optInt(JSONObject object, String key, int defaultValue) {
        return object.optInt(key, defaultValue);
    }

    /** The array under key as a list of its string values; empty when there is none. */
    public static ArrayList<String> optList(JSONObject object, String key) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = object.optJSONArray(key);
        // The null test sits in the loop condition, so a missing or non-array key yields an empty
        // list; non-string elements go through optString.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}

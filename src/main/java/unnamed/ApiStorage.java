/*
 * Keeps each list as a JSON array string in SharedPreferences. Every change reads the whole user
 * list, edits it in memory and writes it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The video sources kept on the device (SharedPreferences "api_storage"): the user's own sources,
 * added in PortActivity and merged after the config's sources by ConfigManager, and the last list
 * the config gave. A source is {key, name, type, api, categories}.
 */
public class ApiStorage {
    private static final String PREFS = "api_storage";
    private static final String USER_APIS = "user_apis";
    private static final String CONFIG_APIS = "config_apis";

    /**
     * Returns only the user list, never the stored config list. A missing key, name or api throws
     * and ends the loop, so only the entries before the bad one are returned; type defaults to 1.
     */
    public static ArrayList<HashMap<String, Object>> getApis(Context context) {
        ArrayList<HashMap<String, Object>> apis = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(USER_APIS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                HashMap<String, Object> api = new HashMap<>();
                api.put("key", json.getString("key"));
                api.put("name", json.getString("name"));
                api.put("type", json.optInt("type", 1));
                api.put("api", json.getString("api"));
                api.put("categories", JsonUtils.optList(json, "categories"));
                apis.add(api);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apis;
    }

    public static void addApi(Context context, HashMap<String, Object> api) {
        ArrayList<HashMap<String, Object>> apis = getApis(context);
        apis.add(api);
        save(context, USER_APIS, apis);
    }

    /** Replaces the source that has the same key. */
    public static void updateApi(Context context, HashMap<String, Object> api) {
        ArrayList<HashMap<String, Object>> apis = getApis(context);
        for (int i = 0; i < apis.size(); i++) {
            // Every entry with that key is replaced, and if none has it the list is written back
            // unchanged. Keys are compared as strings, so an Integer 5 and the text "5" match.
            if (String.valueOf(apis.get(i).get("key")).equals(String.valueOf(api.get("key")))) {
                apis.set(i, api);
            }
        }
        save(context, USER_APIS, apis);
    }

    public static void removeApi(Context context, String key) {
        ArrayList<HashMap<String, Object>> apis = getApis(context);
        // Removes every entry with that key; a null key removes nothing.
        apis.removeIf(api -> String.valueOf(api.get("key")).equals(key));
        save(context, USER_APIS, apis);
    }

    public static void storeApis(Context context, ArrayList apis) {
        // Overwrites the config list as a whole; getApis does not read it.
        save(context, CONFIG_APIS, apis);
    }

    private static void save(Context context, String name, ArrayList<HashMap<String, Object>> apis) {
        JSONArray array = new JSONArray();
        for (HashMap<String, Object> api : apis) {
            array.put(new JSONObject(api));
        }
        // apply writes to disk in the background, while the in-memory preferences already hold the
        // new string for the next getApis.
        prefs(context).edit().putString(name, array.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

/*
 * Every operation reads the full list from the "turntable" preferences, changes it in memory and
 * writes the whole list back, so no state is cached between calls. Wheels are matched by title.
 * Two wheels can share one, and then updateList and delete act on both.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the decision wheels in the app's preferences, in order, as a JSON list of
 * {"name": title, "list": options separated by spaces}. Titles name the wheels.
 */
public class TurntableStore {

    /**
     * Key under which the JSON array string is kept.
     */
    private static final String KEY = "turntables";

    private final SharedPreferences preferences;

    public TurntableStore(Context context) {
        preferences = context.getSharedPreferences("turntable", Context.MODE_PRIVATE);
    }

    /**
     * Parses the whole stored list just to test whether it is empty.
     */
    public boolean hasData() {
        return !getAll().isEmpty();
    }

    public ArrayList<HashMap<String, Object>> getAll() {
        ArrayList<HashMap<String, Object>> all = new ArrayList<>();
        try {
            // A missing key is read as "[]", which gives an empty list.
            JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HashMap<String, Object> turntable = new HashMap<>();
                turntable.put("name", object.getString("name"));
                turntable.put("list", object.getString("list"));
                all.add(turntable);
            }
        } catch (JSONException e) {
            // One malformed entry, such as one missing "name" or "list", empties the whole result,
            // not only that entry.
            all.clear();
        }
        return all;
    }

    public void saveAll(ArrayList<HashMap<String, Object>> all) {
        JSONArray array = new JSONArray();
        for (HashMap<String, Object> turntable : all) {
            try {
                // String.valueOf stores a missing value as the text "null".
                array.put(new JSONObject().put("name", String.valueOf(turntable.get("name")))
                        .put("list", String.valueOf(turntable.get("list"))));
            } catch (JSONException e) {
                // Wraps the checked exception, so callers need no try block.
                throw new IllegalStateException(e);
            }
        }
        preferences.edit().putString(KEY, array.toString()).apply();
    }

    public void add(HashMap<String, Object> turntable) {
        ArrayList<HashMap<String, Object>> all = getAll();
        // Appends without a title check, so an existing title gains a second entry.
        all.add(turntable);
        saveAll(all);
    }

    /** Gives the wheel titled name new options. */
    public void updateList(String name, String list) {
        ArrayList<HashMap<String, Object>> all = getAll();
        for (HashMap<String, Object> turntable : all) {
            if (name.equals(turntable.get("name"))) {
                // Every wheel with this title gets the new list; an unknown title changes nothing,
                // but the list is still written back.
                turntable.put("list", list);
            }
        }
        saveAll(all);
    }

    public void delete(String name) {
        ArrayList<HashMap<String, Object>> all = getAll();
        // Removes every wheel with this title.
        all.removeIf(turntable -> name.equals(turntable.get("name")));
        saveAll(all);
    }
}

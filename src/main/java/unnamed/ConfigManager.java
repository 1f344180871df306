/*
 * Loads a JSON configuration from the URL saved under API_URL in default shared preferences and
 * keeps a copy of it in a file. It turns that JSON into an API list, a list of parse entries and a
 * parse API string, all held on a process-wide singleton. loadConfig chooses between the cache and
 * the network, and both routes end in parseConfigJson. parseConfigJson rebuilds the lists, appends
 * the entries from ApiStorage and records a home API key in prefs. Results reach the caller
 * through ConfigCallback, not through return values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Created lazily by getInstance. The lists on it are cleared and refilled in place on each
     * parse, so anyone holding the result of getApiList sees the new contents.
     */
    public static ConfigManager instance;
    /**
     * In this file only loadConfig assigns it, yet parseConfigJson reads it whenever apiList is
     * not empty. loadConfig must therefore run before parseConfig or loadFromFile is called
     * directly.
     */
    public static SharedPreferences prefs;
    public String videoParseApi = "";
    public ArrayList apiList = new ArrayList<>();
    public ArrayList parseEntries = new ArrayList<>();

    public static void loadFromFile(ConfigManager manager, String url, File file, Context context) throws IOException {
        manager.loadFromCache(url, file, context);
    }

    public static void parseConfig(ConfigManager manager, String url, String json, Context context) {
        manager.parseConfigJson(url, json, context);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            // The second check under the lock stops a thread that waited for the lock from
            // replacing an instance another thread has just created.
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public ArrayList<HashMap<String, Object>> getApiList() {
        return this.apiList;
    }

    public ArrayList getParseList() {
        return this.parseEntries;
    }

    public String getVideoParseApi() {
        return this.videoParseApi;
    }

    /**
     * Scans the list and returns the first entry whose key, turned into text by String.valueOf,
     * equals str, or null if none does. An entry with no key compares as "null". JSON entries come
     * before stored ones, so a JSON entry wins over a stored entry with the same key.
     */
    public HashMap findApi(String str) {
        for (int i = 0; i < this.apiList.size(); i++) {
            if (String.valueOf(((HashMap) this.apiList.get(i)).get("key")).equals(str)) {
                return (HashMap) this.apiList.get(i);
            }
        }
        return null;
    }

    public interface ConfigCallback {
        void onError(String str);

        void onSuccess();
    }

    /**
     * With useCache true it tries the cached file first. If that fails, or useCache is false, it
     * fetches over the network, and a failed fetch falls back to the cache file if one exists. An
     * empty API_URL ends at onError("-1") without touching files or the network.
     */
    public void loadConfig(boolean useCache, final ConfigCallback configCallback, final Activity activity) {
        if (prefs == null) {
            prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        }
        final String url = prefs.getString("API_URL", "");
        if (url.isEmpty()) {
            configCallback.onError("-1");
            return;
        }
        // The cache file name is derived from the URL, so each configured URL keeps its own cache
        // file in the app files directory.
        final File file = new File(activity.getFilesDir().getAbsolutePath() + "/" + FileNameHasher.hash(url));
        if (useCache && file.exists()) {
            try {
                loadFromCache(url, file, activity);
                configCallback.onSuccess();
                return;
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
        HttpClient.getInstance().fetch(url, new HttpCallback() {
            @Override
            public void onSuccess(String str) {
                try {
                    // Parsing runs before the cache write. A response that fails to parse
                    // therefore goes to the outer catch and never replaces the cached file.
                    ConfigManager.parseConfig(ConfigManager.this, url, str, activity);
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        if (file.exists()) {
                            file.delete();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(str.getBytes("UTF-8"));
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                    configCallback.onSuccess();
                } catch (Throwable parseError) {
                    parseError.printStackTrace();
                    configCallback.onError("解析配置失败");
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // This fallback uses the file cached last for this URL, even when useCache was
                // false.
                if (file.exists()) {
                    try {
                        loadFromFile(ConfigManager.this, url, file, activity);
                        configCallback.onSuccess();
                        return;
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
                configCallback.onError("拉取配置失败\n");
            }
        });
    }

    /**
     * Reads the file line by line and adds a newline after each line, so the text ends with one
     * extra newline that JSON parsing ignores. The whole content is also printed to standard
     * output.
     */
    public final void loadFromCache(String url, File file, Context context) throws IOException {
        System.out.println("从本地缓存加载" + file.getAbsolutePath());
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                sb.append(readLine + "\n");
            } else {
                System.out.println(sb);
                bufferedReader.close();
                parseConfigJson(url, sb.toString(), context);
                return;
            }
        }
    }

    /**
     * The lists are cleared first. A JSONException is rethrown unchecked, so the lists can be left
     * holding just the entries read before it. The keys "list", "videoparse" and "videoparseapi"
     * are required, and so are each API entry's key, name and api; type defaults to 1.
     */
    public final void parseConfigJson(String url, String json, Context context) {
        this.apiList.clear();
        this.parseEntries.clear();
        try {
            JSONObject config = new JSONObject(json);
            JSONArray apis = config.getJSONArray("list");
            JSONArray parsers = config.getJSONArray("videoparse");
            String parseApi = config.getString("videoparseapi");
            this.videoParseApi = parseApi;
            for (int i = 0; i < apis.length(); i++) {
                JSONObject apiJson = apis.getJSONObject(i);
                String key = apiJson.getString("key");
                String name = apiJson.getString("name");
                int type = JsonUtils.optInt(apiJson, "type", 1);
                String api = apiJson.getString("api");
                ArrayList categories = JsonUtils.optList(apiJson, "categories");
                HashMap hashMap = new HashMap();
                hashMap.put("key", key);
                hashMap.put("name", name);
                hashMap.put("type", Integer.valueOf(type));
                hashMap.put("api", api);
                hashMap.put("categories", categories);
                this.apiList.add(hashMap);
            }
            // At this call apiList holds only the entries from this JSON. The user's stored
            // entries are appended after it.
            ApiStorage.storeApis(context, this.apiList);
            for (int i = 0; i < parsers.length(); i++) {
                JSONObject parserJson = parsers.getJSONObject(i);
                String name = parserJson.getString("name");
                String content = parserJson.getString("content");
                String parserUrl = parserJson.getString("url");
                String img = parserJson.getString("img");
                HashMap hashMap2 = new HashMap();
                hashMap2.put("name", name);
                hashMap2.put("content", content);
                hashMap2.put("url", parserUrl);
                hashMap2.put("img", img);
                this.parseEntries.add(hashMap2);
            }
            Iterator it = ((ArrayList) ApiStorage.getApis(context)).iterator();
            while (it.hasNext()) {
                this.apiList.add((HashMap) it.next());
            }
            ArrayList arrayList = this.apiList;
            // If the saved HOME_API key still matches an entry, it is written back; otherwise the
            // first entry's key is saved. With keys a and b and a saved key of b, b stays; with a
            // saved key of z, a is saved. An empty list leaves HOME_API unchanged.
            if (arrayList != null && arrayList.size() > 0) {
                HashMap homeApi = findApi(prefs.getString("HOME_API", ""));
                if (homeApi != null) {
                    saveHomeApi(homeApi);
                } else {
                    saveHomeApi((HashMap) this.apiList.get(0));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception is rethrown unchecked, and the catch blocks in loadConfig turn it into
            // a network retry, a fallback or onError.
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves only the entry's key, as text, and writes it with apply, which does not block on the
     * disk write.
     */
    public void saveHomeApi(HashMap hashMap) {
        prefs.edit().putString("HOME_API", String.valueOf(hashMap.get("key"))).apply();
    }
}

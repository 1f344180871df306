/*
 * Holds the app's global state in static fields and drives its startup check. init must run first
 * so that loadSettings can read the theme and dynamic color choices from default shared
 * preferences. applySettings then pushes the night mode to AppCompatDelegate. checkAuthorization
 * fetches an encrypted authorization list, picks the config URL listed for this app or a default
 * one, and passes it to requestConfig. requestConfig decrypts the config into the static fields
 * and then runs checkForUpdate. The ConfigCallback gets onSuccess only when the config code is
 * "true" and no newer version exists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.app.htgjx2026.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppConfig {

    public static String code = "";
    public static String versionInfo = "";
    public static String subtitle = "";
    public static double currentVersion = 1.0;
    public static double remoteVersion;
    // The account back end (login, VIP, app store, websites): every call is channel + "api/....php".
    public static String channel = "https://account.example/";
    public static String source = "";
    public static String time;
    public static String adUrl = "";
    public static String adText = "";
    public static String shareLink = "";
    public static ArrayList cachedList = new ArrayList<>();
    public static String dayArticleUrl = "";
    public static String randomBeautyConfig = "";

    // Local settings (keys of the settings screen), read by loadSettings.
    public static final String KEY_THEME = "theme";
    public static final String KEY_DYNAMIC_COLOR = "dynamic_color";
    public static SharedPreferences preferences;
    public static int nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    public static boolean dynamicColor = true;

    /**
     * Shared JSON Accept and Content-Type headers, filled once in the static block and sent with
     * both the authorization request and the config request.
     */
    public static final Map<String, String> headers = new HashMap<String, String>();
    static {
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json; charset=utf-8");
    }

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void loadSettings() {
        // The theme is stored as a string and parsed to an AppCompatDelegate night mode constant.
        // A non-numeric stored value throws NumberFormatException, and preferences stays null
        // until init has run.
        nightMode = Integer.parseInt(preferences.getString(KEY_THEME, String.valueOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)));
        dynamicColor = preferences.getBoolean(KEY_DYNAMIC_COLOR, true);
    }

    public static void applySettings() {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public static int getNightMode() {
        return nightMode;
    }

    public static boolean isDynamicColorEnabled() {
        return dynamicColor;
    }

    /** The page of the article of the day (每日一文), from the app config. */
    public static String getDayArticleUrl() {
        return dayArticleUrl;
    }

    /** The random video sources, a JSON array of {type, name}, from the app config. */
    public static String getRandomBeautyConfig() {
        return randomBeautyConfig;
    }

    public static void loadConfig(Context context, String url, ConfigCallback callback) {
        requestConfig(context, url, callback);
    }

    public static void checkAuthorization(Context context, ConfigCallback callback) {
        String url = "https://repo.example/owner/box/raw/master/authorization.json";
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                // A network failure falls back to the default config URL, so startup still goes on
                // without the authorization list.
                loadConfig(context, "https://repo.example/owner/software-library/raw/master/app.json", callback);
            }

            @Override
            public void onSuccess(String content) {
                try {
                    String KEY = "YOUR_AUTH_KEY";
                    // The body is Base64 text that Rc4Cipher turns into JSON: an "app" object
                    // holding a "list" of entries and a "content" message.
                    JSONObject jsonObject = new JSONObject(Rc4Cipher.decryptBase64(KEY, content));
                    JSONObject jsonObject1 = jsonObject.getJSONObject("app");
                    JSONArray jsonArray = jsonObject1.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String name = obj.getString("name");
                        String packageName = obj.getString("package_name");
                        // An entry counts only if its name matches the app_name resource and its
                        // package name matches this app's fixed package. The first match ends the
                        // search, and an empty url in it means the default config URL is used.
                        if (name.equals(context.getString(R.string.app_name)) && packageName.equals("com.app.htgjx2026")) {
                            String appUrl = obj.getString("url");
                            if (appUrl.isEmpty()) {
                                appUrl = "https://repo.example/owner/software-library/raw/master/app.json";
                            }
                            loadConfig(context, appUrl, callback);
                            return;
                        }
                    }
                    // 获取内容
                    String content1 = jsonObject1.getString("content");
                    String title = "提示";
                    AppUtils.showMessageDialog(context, title, content1, 0);
                } catch (Exception e) {
                    // A decryption or JSON error, including a missing key, also falls back to the
                    // default config URL.
                    loadConfig(context, "https://repo.example/owner/software-library/raw/master/app.json", callback);
                }
            }
        }, headers);
    }

    public static void requestConfig(Context context, String url, ConfigCallback callback) {
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, "配置请求失败", Toast.LENGTH_SHORT).show();
                callback.onFailure(e);
            }

            @Override
            public void onSuccess(String content) {
                System.out.println(content);
                try {
                    String decryptKey = "YOUR_CONFIG_KEY";
                    String json = Rc4Cipher.decryptBase64(decryptKey, content);
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws JSONException when a key is missing, so these seven fields
                    // are required and any gap lands in the catch below.
                    code = jsonObject.getString("code");
                    versionInfo = jsonObject.getString("version");
                    subtitle = jsonObject.getString("subtitle");
                    adUrl = jsonObject.getString("adurl");
                    adText = jsonObject.getString("ad");
                    time = jsonObject.getString("time");
                    shareLink = jsonObject.getString("qdt");
                    // optString returns an empty string for an absent key, so these two fields are
                    // optional.
                    dayArticleUrl = jsonObject.optString("dayArticle");
                    randomBeautyConfig = jsonObject.optString("randomBeauty");

                    // Only the exact string "true" goes on to the update check; any other code
                    // shows the server's "content" message instead.
                    if (("true").equals(code)) {           // 成功获取配置时
                        checkForUpdate(context, callback);
                    } else {                               // 异常时显示消息
                        String content1 = jsonObject.getString("content");
                        String title = "提示";
                        AppUtils.showMessageDialog(context, title, content1, 0);
                    }
                } catch (Exception e) {
                    // A parse error only prints the trace and shows a toast; the callback is not
                    // called here.
                    e.printStackTrace();
                    Toast.makeText(context, "配置解析失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, headers);
    }

    /**
     * versionInfo, set by requestConfig, must be a JSON object with versions, link, content and
     * Cancelable; a missing or malformed one reaches callback.onFailure.
     */
    public static void checkForUpdate(Context context, ConfigCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(versionInfo);
            remoteVersion = jsonObject.getDouble("versions");
            String downloadLink = jsonObject.getString("link");
            String content = jsonObject.getString("content");
            Boolean cancelable = jsonObject.getBoolean("Cancelable");
            // For example, a remote version of 1.1 against a currentVersion of 1.0 shows the
            // update dialog without calling the callback. A remote version of 1.0 calls
            // callback.onSuccess(time).
            if (remoteVersion > currentVersion) {
                String title = "更新";
                AppUtils.showUpdateDialog(context, title, content, downloadLink, cancelable);
            } else {
                callback.onSuccess(time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

}

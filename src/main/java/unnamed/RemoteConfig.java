package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tool services' addresses and lists from the remote API.json, which IndexActivity fetches,
 * decrypts and hands to loadConfig at start. Each getter returns its key's value as text: a URL,
 * a String.format template, or a JSON array or object that the caller parses. A key that is
 * missing, or a config that failed to load, gives "".
 */
public abstract class RemoteConfig {

    private static JSONObject config = new JSONObject();

    public static void loadConfig(String json) {
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            config = new JSONObject();
        }
    }

    public static String getTranslate() {
        return config.optString("translate");
    }

    public static String getDomainQueryApi() {
        return config.optString("domainQueryApi");
    }

    public static String getPingApi() {
        return config.optString("pingApi");
    }

    public static String getSsl() {
        return config.optString("ssl");
    }

    public static String getShouluUrl() {
        return config.optString("shouluUrl");
    }

    public static String getWeightUrl() {
        return config.optString("weightUrl");
    }

    public static String getDouyinParseUrl() {
        return config.optString("douyinParseUrl");
    }

    public static String getDouYinJx() {
        return config.optString("douYinJx");
    }

    public static String getVideoParse() {
        return config.optString("videoParse");
    }

    public static String getVideoParseApi() {
        return config.optString("videoParseApi");
    }

    public static String getGame() {
        return config.optString("game");
    }

    public static String getBuyerShowSources() {
        return config.optString("buyerShowSources");
    }

    public static String getHandwritingSources() {
        return config.optString("handwritingSources");
    }

    public static String getPictureRecreation() {
        return config.optString("pictureRecreation");
    }

    public static String getPictureShowCard() {
        return config.optString("pictureShowCard");
    }

    public static String getPictureUrl() {
        return config.optString("pictureUrl");
    }

    public static String getPlacard() {
        return config.optString("placard");
    }

    public static String getWzryImgConfig() {
        return config.optString("wzryImgConfig");
    }

    public static String getWzryConfig() {
        return config.optString("wzryConfig");
    }

    public static String getHistory() {
        return config.optString("history");
    }

    public static String getDailyEnglish() {
        return config.optString("dailyEnglish");
    }

    public static String getDayNewspaper() {
        return config.optString("dayNewspaper");
    }

    public static String getGarbageSorting() {
        return config.optString("garbageSorting");
    }

    public static String getHoroscope() {
        return config.optString("horoscope");
    }

    public static String getMusicSearch() {
        return config.optString("musicSearch");
    }

    public static String getMusicDetails() {
        return config.optString("musicDetails");
    }

    public static String getNetworkDisk() {
        return config.optString("networkDisk");
    }

    public static String getCouplet() {
        return config.optString("couplet");
    }
}

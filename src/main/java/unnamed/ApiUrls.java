/*
 * Builds the address of each music endpoint from one shared, static JSON config. setConfig
 * replaces that config whole. Every getter goes through url(), which returns the config's string
 * under the endpoint's key, or else BASE joined with a fixed path. Getters that take arguments
 * then pass that result to withQuery to add encoded parameters. The getters also work before
 * setConfig is ever called, returning the built-in addresses.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The music services' addresses. The music config (MusicMainActivity, RC4-decrypted JSON) names
 * each service's address under its key; a key the config lacks, or a config that failed to load,
 * keeps the built-in address.
 */
public class ApiUrls {

    private static final String BASE = "https://music.example/";

    /**
     * Starts empty, so every key falls back to BASE until a config loads.
     */
    private static JSONObject config = new JSONObject();

    public static void setConfig(String json) {
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            // A malformed config drops any earlier one instead of keeping it, so every endpoint
            // returns to its built-in address.
            config = new JSONObject();
        }
    }

    private static String url(String key, String path) {
        // A present key wins whatever its value. With no "lyric" key, getLyricUrl starts from BASE
        // plus "lyric".
        return config.optString(key, BASE + path);
    }

    /**
     * Arguments are name, value pairs. appendQueryParameter encodes both, so callers pass raw text
     * such as a Chinese keyword. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static String withQuery(String url, String... namesAndValues) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            builder.appendQueryParameter(namesAndValues[i], namesAndValues[i + 1]);
        }
        return builder.build().toString();
    }

    /** 首页歌曲列表：musiclist[{id, name, artist, song_duration}]. */
    public static String getSongListUrl() {
        return url("songList", "songlist");
    }

    /** 热门搜索：纯文本，每行一个关键词. */
    public static String getHotSearchUrl() {
        return url("hotSearch", "hotsearch");
    }

    /** 搜索（page 从 0 开始）：abslist[{DC_TARGETID, NAME, ARTIST, DURATION, web_albumpic_short}]. */
    public static String getSearchUrl(int page, String keyword) {
        return withQuery(url("search", "search"), "pn", String.valueOf(page), "rn", "20", "key", keyword);
    }

    /** 歌曲信息：songs[{MINFO}]，MINFO 列出各音质. */
    public static String songInfoUrl(long songId) {
        return withQuery(url("songInfo", "songinfo"), "id", String.valueOf(songId));
    }

    /** 下载地址：data.url；format 如 "128kmp3". */
    public static String downloadUrl(long songId, String format) {
        return withQuery(url("download", "download"), "id", String.valueOf(songId), "br", format);
    }

    /** 轮播歌单：child[0].child[{sourceid, name, intro, pic2}]. */
    public static String getCarouselUrl() {
        return url("carousel", "carousel");
    }

    /** 歌单分类：data.data[{id, name, uname, img}]. */
    public static String getGridUrl() {
        return url("grid", "grid");
    }

    /** 轮播歌单的歌曲：musiclist[{id, name, artist, song_duration}]. */
    public static String getPlaylistUrl(String id) {
        return withQuery(url("playlist", "playlist"), "id", id);
    }

    /** 分类/导入歌单的歌曲：data.musiclist[{rid, name, artist, duration, img}]. */
    public static String getPlaylistDetailUrl(String id) {
        // The config key is "playlistDetail" but the fallback path is "playlistinfo", and the id
        // is sent as pid.
        return withQuery(url("playlistDetail", "playlistinfo"), "pid", id);
    }

    /** 歌曲音频. */
    public static String getPlayUrl(long songId) {
        return withQuery(url("play", "play"), "id", String.valueOf(songId));
    }

    /** 歌词：LRC 文本，每行 "[mm:ss.xx]歌词". */
    public static String getLyricUrl(long songId) {
        return withQuery(url("lyric", "lyric"), "id", String.valueOf(songId));
    }
}

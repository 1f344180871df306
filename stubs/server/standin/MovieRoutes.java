/*
 * Binds each imitated host and path to a handler on the given StandInServer. Every handler parses
 * its JSON file from the data folder again on each request, points images at the server's own
 * cover file, and filters and pages the records in memory. Paging differs by handler: vod counts
 * pages of PAGE_SIZE from pg, while douban and classList skip the first start matches and stop
 * after 20 or len results. playlet chooses one mode in a fixed order: video_id, then
 * type=recommend, then name, then book_id, and answers with a 400 error when none of them is
 * given.
 */
package standin;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the movie section's services, from the small made-up catalogue in
 * stubs/server/data/movie/: the source config (config.example/sources/TV.json), two MacCMS-style
 * video-source APIs (vod.example, vod2.example: class list, listing by category, search by
 * keyword and detail by ids, paged), the Douban banner list, the Sogou category lists with their
 * filters, the Tencent hot-search list, the iQiyi suggestions, the IPTV list and its m3u texts,
 * and the short-drama API (api.cenguigui.cn). Media addresses point at media.example on this
 * server, which answers every .mp4 with a tiny file and every .m3u8 with a one-segment playlist;
 * play.example pages name their stream in a player script.
 */
final class MovieRoutes {

    private MovieRoutes() {
    }

    /** Items per page of the video-source APIs. */
    private static final int PAGE_SIZE = 3;

    static void register(StandInServer s) {
        s.route("config.example", "/sources/TV.json", request -> StandInServer.Reply.json(s.dataText("movie/sources.json")));
        s.route("vod.example", "/api.php/provide/vod", request -> vod(s, "movie/vod.json", request));
        s.route("vod2.example", "/api.php/provide/vod", request -> vod(s, "movie/vod2.json", request));
        s.route("media.example", "/", request -> request.path.endsWith(".m3u8")
                ? StandInServer.Reply.text(200, "application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1,\n" + s.base() + "/files/movie/sample.mp4\n#EXT-X-ENDLIST\n")
                : request.path.endsWith(".mp4") ? s.file("/movie/sample.mp4") : StandInServer.Reply.notFound(request.path));
        // A play page: the player script names its stream by a path on the page's own host.
        s.route("play.example", "/share/", request -> request.path.matches("/share/\\d+/\\d+")
                ? StandInServer.Reply.text(200, "text/html", "<html><script>var main = \"/media.example/movie"
                        + request.path.substring("/share".length()) + ".m3u8\";</script></html>")
                : StandInServer.Reply.notFound(request.path));
        s.route("movie.douban.com", "/j/new_search_subjects", request -> douban(s, request));
        s.route("wapv.sogou.com", "/napi/video/classlist", request -> classList(s, request));
        s.route("node.video.qq.com", "/x/api/hot_search", request -> hotSearch(s, request));
        s.route("suggest.video.iqiyi.com", "/", request -> suggest(s, request));
        s.route("config.example", "/live/", request -> {
            String name = request.path.substring("/live/".length());
            if (!name.matches("[A-Za-z0-9]+\\.(json|txt)") || !Files.exists(StandInServer.DATA.resolve("movie/live/" + name))) {
                return StandInServer.Reply.notFound(request.path);
            }
            return StandInServer.Reply.text(200, name.endsWith(".json") ? "application/json" : "text/plain",
                    s.dataText("movie/live/" + name));
        });
        s.route("api.cenguigui.cn", "/api/duanju/api.php", request -> playlet(s, request));
    }

    /**
     * MacCMS provide/vod: without ac, the class list and the first page; with ac=videolist or
     * ac=detail, the items filtered by t (type id), wd (name contains) and ids (comma list), page pg.
     */
    private static StandInServer.Reply vod(StandInServer s, String file, StandInServer.Request request) throws Exception {
        JSONObject catalogue = new JSONObject(s.dataText(file));
        JSONArray all = catalogue.getJSONArray("list");
        List<String> ids = request.param("ids") == null ? null : Arrays.asList(request.param("ids").split(","));
        JSONArray matches = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject vod = all.getJSONObject(i).put("vod_pic", s.base() + "/files/movie/cover.png");
            if ((request.param("t") == null || request.param("t").equals(vod.getString("type_id")))
                    && (request.param("wd") == null || vod.getString("vod_name").contains(request.param("wd")))
                    && (ids == null || ids.contains(vod.getString("vod_id")))) {
                matches.put(vod);
            }
        }
        int page = Math.max(1, request.param("pg") == null ? 1 : Integer.parseInt(request.param("pg")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.length(), page * PAGE_SIZE); i++) {
            list.put(matches.get(i));
        }
        JSONObject reply = new JSONObject().put("code", 1).put("msg", "数据列表").put("page", page)
                .put("pagecount", (matches.length() + PAGE_SIZE - 1) / PAGE_SIZE).put("limit", String.valueOf(PAGE_SIZE))
                .put("total", matches.length()).put("list", list);
        if (request.param("ac") == null) {
            reply.put("class", catalogue.getJSONArray("class"));
        }
        return StandInServer.Reply.json(reply.toString());
    }

    /** Subjects whose year lies in year_range and rate in range, 20 from start. */
    private static StandInServer.Reply douban(StandInServer s, StandInServer.Request request) throws Exception {
        JSONArray subjects = new JSONObject(s.dataText("movie/douban.json")).getJSONArray("subjects");
        String[] years = request.param("year_range") == null ? new String[]{"0", "9999"} : request.param("year_range").split(",");
        String[] rates = request.param("range") == null ? new String[]{"0", "10"} : request.param("range").split(",");
        int start = request.param("start") == null ? 0 : Integer.parseInt(request.param("start"));
        JSONArray data = new JSONArray();
        int seen = 0;
        for (int i = 0; i < subjects.length() && data.length() < 20; i++) {
            JSONObject subject = subjects.getJSONObject(i);
            double rate = Double.parseDouble(subject.getString("rate"));
            if (subject.getInt("year") >= Integer.parseInt(years[0]) && subject.getInt("year") <= Integer.parseInt(years[1])
                    && rate >= Double.parseDouble(rates[0]) && rate <= Double.parseDouble(rates[1]) && seen++ >= start) {
                data.put(new JSONObject().put("title", subject.getString("title")).put("rate", subject.getString("rate"))
                        .put("cover", s.base() + "/files/movie/cover.png"));
            }
        }
        return StandInServer.Reply.json(new JSONObject().put("data", data).toString());
    }

    /** The filters of the list and the results of listTab that match style, zone and year ("全部": any), len from start. */
    private static StandInServer.Reply classList(StandInServer s, StandInServer.Request request) throws Exception {
        JSONObject data = new JSONObject(s.dataText("movie/classlist.json"));
        JSONArray all = data.getJSONArray("results");
        int start = request.param("start") == null ? 0 : Integer.parseInt(request.param("start"));
        int length = request.param("len") == null ? 20 : Integer.parseInt(request.param("len"));
        JSONArray results = new JSONArray();
        int seen = 0;
        for (int i = 0; i < all.length() && results.length() < length; i++) {
            JSONObject item = all.getJSONObject(i);
            boolean match = item.getString("listTab").equals(request.param("listTab"));
            for (String filter : new String[]{"style", "zone", "year"}) {
                String wanted = request.param(filter);
                match &= wanted == null || wanted.isEmpty() || wanted.equals("全部") || wanted.equals(item.getString(filter));
            }
            if (match && seen++ >= start) {
                results.put(new JSONObject().put("name", item.getString("name")).put("year", item.getString("year"))
                        .put("picurl", s.base() + "/files/movie/cover.png"));
            }
        }
        JSONObject list = new JSONObject().put("filter_list", data.getJSONArray("filter_list"));
        return StandInServer.Reply.json(new JSONObject().put("listData",
                new JSONObject().put("list", list).put("results", results)).toString());
    }

    /** Every channel's hot titles for channdlId 0, else that channel's. */
    private static StandInServer.Reply hotSearch(StandInServer s, StandInServer.Request request) throws Exception {
        JSONObject channels = new JSONObject(s.dataText("movie/hot.json")).getJSONObject("channels");
        String channel = request.param("channdlId") == null ? "0" : request.param("channdlId");
        JSONObject map = new JSONObject();
        for (Iterator<String> keys = channels.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (channel.equals("0") || channel.equals(key)) {
                map.put(key, channels.getJSONObject(key));
            }
        }
        return StandInServer.Reply.json(new JSONObject().put("data", new JSONObject().put("mapResult", map)).toString());
    }

    /** The catalogue names that contain key. */
    private static StandInServer.Reply suggest(StandInServer s, StandInServer.Request request) throws Exception {
        JSONArray all = new JSONObject(s.dataText("movie/vod.json")).getJSONArray("list");
        String key = request.param("key") == null ? "" : request.param("key");
        JSONArray data = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            String name = all.getJSONObject(i).getString("vod_name");
            if (!key.isEmpty() && name.contains(key)) {
                data.put(new JSONObject().put("name", name));
            }
        }
        return StandInServer.Reply.json(new JSONObject().put("code", "A00000").put("data", data).toString());
    }

    /** type=recommend, name=<keyword>, book_id=<id>, or video_id=<id> (the episode's video). */
    private static StandInServer.Reply playlet(StandInServer s, StandInServer.Request request) throws Exception {
        JSONArray dramas = new JSONObject(s.dataText("movie/playlet.json")).getJSONArray("dramas");
        String cover = s.base() + "/files/movie/cover.png";
        JSONArray data = new JSONArray();
        if (request.param("video_id") != null) {
            for (int i = 0; i < dramas.length(); i++) {
                JSONArray episodes = dramas.getJSONObject(i).getJSONArray("episodes");
                for (int j = 0; j < episodes.length(); j++) {
                    if (episodes.getJSONObject(j).getString("video_id").equals(request.param("video_id"))) {
                        return s.file("/movie/sample.mp4");
                    }
                }
            }
            return playletError(404, "视频不存在");
        }
        if ("recommend".equals(request.param("type"))) {
            for (int i = 0; i < dramas.length(); i++) {
                JSONObject drama = dramas.getJSONObject(i);
                if (drama.getBoolean("recommend")) {
                    data.put(new JSONObject().put("book_data", new JSONObject()
                            .put("book_id", drama.getString("book_id"))
                            .put("book_name", drama.getString("title"))
                            .put("category", drama.getString("category"))
                            .put("thumb_url", cover)));
                }
            }
            return StandInServer.Reply.json(new JSONObject().put("code", 200).put("data", data).toString());
        }
        if (request.param("name") != null) {
            for (int i = 0; i < dramas.length(); i++) {
                JSONObject drama = dramas.getJSONObject(i);
                if (drama.getString("title").contains(request.param("name"))) {
                    data.put(new JSONObject().put("book_id", drama.getString("book_id"))
                            .put("title", drama.getString("title")).put("cover", cover)
                            .put("author", drama.getString("author")).put("intro", drama.getString("intro"))
                            .put("type", drama.getString("category")).put("play_cnt", drama.getInt("play_cnt"))
                            .put("episode_cnt", drama.getInt("episode_cnt")));
                }
            }
            return StandInServer.Reply.json(new JSONObject().put("code", 200).put("data", data).toString());
        }
        for (int i = 0; i < dramas.length(); i++) {
            JSONObject drama = dramas.getJSONObject(i);
            if (drama.getString("book_id").equals(request.param("book_id"))) {
                JSONArray episodes = drama.getJSONArray("episodes");
                return StandInServer.Reply.json(new JSONObject().put("code", 200)
                        .put("book_name", drama.getString("title")).put("desc", drama.getString("intro"))
                        .put("duration", drama.getString("duration")).put("book_pic", cover)
                        .put("data", episodes).toString());
            }
        }
        return request.param("book_id") != null ? playletError(404, "短剧不存在") : playletError(400, "参数错误");
    }

    private static StandInServer.Reply playletError(int code, String message) throws Exception {
        return StandInServer.Reply.json(new JSONObject().put("code", code).put("msg", message).toString());
    }
}

package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the movie section's services, from the small made-up catalogue in
 * stubs/server/data/movie/: the short-drama API (api.cenguigui.cn/api/duanju/api.php). Media
 * addresses in the catalogue point at the tiny files this server serves.
 */
final class MovieRoutes {

    private MovieRoutes() {
    }

    static void register(StandInServer s) {
        s.route("api.cenguigui.cn", "/api/duanju/api.php", request -> playlet(s, request));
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

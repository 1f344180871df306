/*
 * Serves the music hosts from one catalogue.json that catalogue() parses again on every call, so
 * each song or playlist lookup scans a fresh parse. song() and playlist() match ids as strings.
 * playlistSongs turns a playlist's id array into song objects through song(), which gives null for
 * an id that is not in the catalogue. listEntry builds the shared song record, and each route
 * chooses that record's id and duration key names. Search pages with pn from 0 and rn; intParam
 * falls back to 0 and 20 when either is absent or not a number.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the music services (unnamed/ApiUrls, music/**): the RC4-encrypted music config,
 * the song list, hot searches, search, song info and download address, the carousel and category
 * playlists with their songs, the imported Kuwo playlist info, the audio and the lyrics, and the
 * album covers the search results name. Every answer comes from the small made-up catalogue in
 * stubs/server/data/music/catalogue.json; audio and covers are tiny files under data/files/music/.
 */
final class MusicRoutes {

    private static final String HOST = "music.example";

    private MusicRoutes() {
    }

    static void register(StandInServer s) {
        s.route("config.example", "/api.json", ConfigRoutes.encrypted(s, "music/config.json", "RC4_KEY_PLACEHOLDER"));
        s.route(HOST, "/songlist", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject song : songs(s)) {
                list.put(listEntry(song, "id", "song_duration"));
            }
            return StandInServer.Reply.json(new JSONObject().put("musiclist", list).toString());
        });
        s.route(HOST, "/hotsearch", request ->
                StandInServer.Reply.text(String.join("\n", strings(catalogue(s).getJSONArray("hot")))));
        s.route(HOST, "/search", request -> {
            String key = request.param("key") == null ? "" : request.param("key").trim().toLowerCase();
            int page = intParam(request, "pn", 0);
            int size = intParam(request, "rn", 20);
            JSONArray found = new JSONArray();
            for (JSONObject song : songs(s)) {
                if (!key.isEmpty() && (song.getString("name").toLowerCase().contains(key)
                        || song.getString("artist").toLowerCase().contains(key))) {
                    found.put(song);
                }
            }
            JSONArray pageList = new JSONArray();
            for (int i = page * size; i < Math.min(found.length(), (page + 1) * size); i++) {
                JSONObject song = found.getJSONObject(i);
                pageList.put(new JSONObject().put("DC_TARGETID", song.getLong("id")).put("NAME", song.getString("name"))
                        .put("ARTIST", song.getString("artist")).put("DURATION", song.getLong("duration"))
                        .put("web_albumpic_short", song.getString("cover")));
            }
            return StandInServer.Reply.json(new JSONObject().put("TOTAL", found.length()).put("abslist", pageList).toString());
        });
        s.route("img1.kwcdn.kuwo.cn", "/star/albumcover/", request ->
                s.file(request.path.substring("/star/albumcover".length())));
        s.route(HOST, "/songinfo", request -> {
            JSONObject song = song(s, request.param("id"));
            JSONArray songs = new JSONArray();
            if (song != null) {
                // Quality list in Kuwo's MINFO form; sizes follow the audio file's length.
                long bytes = Files.size(StandInServer.DATA.resolve("files").resolve(song.getString("file")));
                songs.put(new JSONObject().put("MINFO", "level:h,bitrate:320,format:mp3,size:" + bytes * 40 / 1024 + "Kb;"
                        + "level:p,bitrate:128,format:mp3,size:" + bytes * 16 / 1024 + "Kb;"
                        + "level:ff,bitrate:2000,format:flac,size:" + bytes * 250 / 1024 / 1024.0 + "Mb"));
            }
            return StandInServer.Reply.json(new JSONObject().put("songs", songs).toString());
        });
        s.route(HOST, "/download", request -> {
            JSONObject song = song(s, request.param("id"));
            if (song == null || request.param("br") == null) {
                return StandInServer.Reply.json(new JSONObject().put("code", -1).put("msg", "no such song").toString());
            }
            return StandInServer.Reply.json(new JSONObject().put("code", 200)
                    .put("data", new JSONObject().put("url", s.base() + "/files/" + song.getString("file"))).toString());
        });
        s.route(HOST, "/carousel", request -> {
            JSONArray items = new JSONArray();
            for (JSONObject playlist : playlists(s, "carousel")) {
                items.put(new JSONObject().put("sourceid", playlist.getString("id")).put("name", playlist.getString("name"))
                        .put("intro", playlist.getString("intro")).put("pic2", s.base() + "/files/" + playlist.getString("pic")));
            }
            return StandInServer.Reply.json(new JSONObject()
                    .put("child", new JSONArray().put(new JSONObject().put("child", items))).toString());
        });
        s.route(HOST, "/grid", request -> {
            JSONArray items = new JSONArray();
            for (JSONObject playlist : playlists(s, "grid")) {
                items.put(new JSONObject().put("id", playlist.getString("id")).put("name", playlist.getString("name"))
                        .put("uname", playlist.getString("uname")).put("img", s.base() + "/files/" + playlist.getString("pic")));
            }
            return StandInServer.Reply.json(new JSONObject().put("data", new JSONObject().put("data", items)).toString());
        });
        s.route(HOST, "/playlistinfo", request -> {
            JSONObject playlist = playlist(s, request.param("pid"));
            if (playlist == null) {
                return StandInServer.Reply.notFound("playlist " + request.param("pid"));
            }
            JSONArray list = new JSONArray();
            for (JSONObject song : playlistSongs(s, playlist)) {
                list.put(listEntry(song, "rid", "duration").put("img", s.base() + "/files/" + song.getString("cover")));
            }
            return StandInServer.Reply.json(new JSONObject().put("data", new JSONObject().put("musiclist", list)).toString());
        });
        s.route(HOST, "/playlist", request -> {
            JSONObject playlist = playlist(s, request.param("id"));
            if (playlist == null) {
                return StandInServer.Reply.notFound("playlist " + request.param("id"));
            }
            JSONArray list = new JSONArray();
            for (JSONObject song : playlistSongs(s, playlist)) {
                list.put(listEntry(song, "id", "song_duration"));
            }
            return StandInServer.Reply.json(new JSONObject().put("musiclist", list).toString());
        });
        s.route("mobilebasedata.kuwo.cn", "/basedata.s", request -> {
            JSONObject playlist = "get_songlist_info2".equals(request.param("type")) ? playlist(s, request.param("id")) : null;
            if (playlist == null) {
                return StandInServer.Reply.json(new JSONObject().put("result", "error").toString());
            }
            return StandInServer.Reply.json(new JSONObject().put("result", "ok").put("sl_data", new JSONObject()
                    .put("title", playlist.getString("name")).put("uname", playlist.optString("uname", playlist.optString("intro")))
                    .put("pic", s.base() + "/files/" + playlist.getString("pic"))).toString());
        });
        s.route(HOST, "/play", request -> {
            JSONObject song = song(s, request.param("id"));
            return song == null ? StandInServer.Reply.notFound("song " + request.param("id")) : s.file("/" + song.getString("file"));
        });
        s.route(HOST, "/lyric", request -> {
            JSONObject song = song(s, request.param("id"));
            return song == null || !song.has("lyrics") ? StandInServer.Reply.notFound("lyrics " + request.param("id"))
                    : StandInServer.Reply.text(song.getString("lyrics"));
        });
    }

    private static JSONObject catalogue(StandInServer s) throws Exception {
        return new JSONObject(s.dataText("music/catalogue.json"));
    }

    private static List<JSONObject> songs(StandInServer s) throws Exception {
        JSONArray songs = catalogue(s).getJSONArray("songs");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < songs.length(); i++) {
            list.add(songs.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject song(StandInServer s, String id) throws Exception {
        for (JSONObject song : songs(s)) {
            if (String.valueOf(song.getLong("id")).equals(id)) {
                return song;
            }
        }
        return null;
    }

    private static List<JSONObject> playlists(StandInServer s, String kind) throws Exception {
        JSONArray playlists = catalogue(s).getJSONArray("playlists");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < playlists.length(); i++) {
            if (kind == null || kind.equals(playlists.getJSONObject(i).getString("kind"))) {
                list.add(playlists.getJSONObject(i));
            }
        }
        return list;
    }

    private static JSONObject playlist(StandInServer s, String id) throws Exception {
        for (JSONObject playlist : playlists(s, null)) {
            if (playlist.getString("id").equals(id)) {
                return playlist;
            }
        }
        return null;
    }

    private static List<JSONObject> playlistSongs(StandInServer s, JSONObject playlist) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray ids = playlist.getJSONArray("songs");
        for (int i = 0; i < ids.length(); i++) {
            list.add(song(s, String.valueOf(ids.getLong(i))));
        }
        return list;
    }

    private static JSONObject listEntry(JSONObject song, String idName, String durationName) throws Exception {
        return new JSONObject().put(idName, song.getLong("id")).put("name", song.getString("name"))
                .put("artist", song.getString("artist")).put(durationName, song.getLong("duration"));
    }

    private static List<String> strings(JSONArray array) throws Exception {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    private static int intParam(StandInServer.Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

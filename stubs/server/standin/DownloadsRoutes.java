package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the app store services of the software library, games catalogue, app search and
 * app detail (tools.huluxia.com and search.huluxia.com): lists, filters, search and details are
 * computed from the made-up catalogue in stubs/server/data/downloads/apps.json, paged by the
 * request's start and count; logos, screenshots and APKs are files under data/files/downloads/.
 */
final class DownloadsRoutes {

    private DownloadsRoutes() {
    }

    static void register(StandInServer s) {
        // Software library: tools of one category, cat_id 0 for all of them.
        s.route("tools.huluxia.com", "/game/tool/list/", request -> page(request, "app_list",
                select(s, "tool", app -> "0".equals(request.param("cat_id")) || hasCategory(app, request.param("cat_id")))));
        // Games catalogue: games of one type.
        s.route("tools.huluxia.com", "/game/filter/", request -> page(request, "app_list",
                select(s, "game", app -> hasCategory(app, request.param("cat_id")))));
        s.route("search.huluxia.com", "/game/search/", request -> {
            String keyword = request.param("keyword") == null ? "" : request.param("keyword").toLowerCase();
            return page(request, "gameapps", select(s, null, app -> !keyword.isEmpty()
                    && (app.getString("apptitle").toLowerCase().contains(keyword) || app.getString("appdesc").toLowerCase().contains(keyword))));
        });
        s.route("tools.huluxia.com", "/game/detail/", request -> {
            JSONArray apps = catalogue(s);
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                if (app.getString("appid").equals(request.param("app_id"))) {
                    JSONArray similar = select(s, app.getString("kind"), other -> !other.getString("appid").equals(app.getString("appid")));
                    return StandInServer.Reply.json(new JSONObject().put("status", 1).put("gameinfo", app)
                            .put("similarList", similar).toString());
                }
            }
            return StandInServer.Reply.json(new JSONObject().put("status", 0).put("msg", "应用不存在").toString());
        });
    }

    private interface Filter {
        boolean test(JSONObject app) throws Exception;
    }

    private static JSONArray catalogue(StandInServer s) throws Exception {
        return new JSONObject(s.dataText("downloads/apps.json")).getJSONArray("apps");
    }

    /** The apps of kind (any kind when null) that pass filter, in catalogue order. */
    private static JSONArray select(StandInServer s, String kind, Filter filter) throws Exception {
        JSONArray apps = catalogue(s);
        JSONArray selected = new JSONArray();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            if ((kind == null || kind.equals(app.getString("kind"))) && filter.test(app)) {
                selected.put(app);
            }
        }
        return selected;
    }

    private static boolean hasCategory(JSONObject app, String categoryId) throws Exception {
        JSONArray categories = app.getJSONArray("cat_ids");
        for (int i = 0; i < categories.length(); i++) {
            if (String.valueOf(categories.getInt(i)).equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    /** The items from start, at most count of them, under key; more tells whether any are left. */
    private static StandInServer.Reply page(StandInServer.Request request, String key, JSONArray items) throws Exception {
        int start = parse(request.param("start"), 0);
        int count = parse(request.param("count"), 20);
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(items.length(), start + count); i++) {
            page.put(items.get(i));
        }
        return StandInServer.Reply.json(new JSONObject().put("status", 1).put(key, page)
                .put("more", start + count < items.length() ? 1 : 0).toString());
    }

    private static int parse(String number, int fallback) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

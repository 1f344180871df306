/*
 * register() installs the cloud-disk routes through registerCloudDisk() and then the catalogue
 * routes. The catalogue handlers share one path: catalogue() parses apps.json, select() keeps the
 * apps of a kind that pass a Filter, and page() cuts the result into a JSON page with a more flag,
 * while the detail route returns its similar list unpaged. The cloud-disk handlers each reparse
 * lanzou.json: the share page prints the t and k values that filemoreajax.php then demands back,
 * and the file ids in its lists lead to /tp/ pages. Nothing is kept between requests.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the app store services of the software library, games catalogue, app search and
 * app detail (tools.huluxia.com and search.huluxia.com): lists, filters, search and details are
 * computed from the made-up catalogue in stubs/server/data/downloads/apps.json, paged by the
 * request's start and count; logos, screenshots and APKs are files under data/files/downloads/.
 * Also the cloud disk (a share host, here lanzou.example, and image.woozooo.com for its file
 * icons): share pages with their folders and the page script's keys, the file list
 * (filemoreajax.php, three files a page, only for the share's own t and k) and file pages (/tp/id),
 * all made from the shares in data/downloads/lanzou.json.
 */
final class DownloadsRoutes {

    private DownloadsRoutes() {
    }

    static void register(StandInServer s) {
        registerCloudDisk(s);
        // Software library: tools of one category, cat_id 0 for all of them.
        s.route("tools.huluxia.com", "/game/tool/list/", request -> page(request, "app_list",
                select(s, "tool", app -> "0".equals(request.param("cat_id")) || hasCategory(app, request.param("cat_id")))));
        // Games catalogue: games of one type.
        s.route("tools.huluxia.com", "/game/filter/", request -> page(request, "app_list",
                select(s, "game", app -> hasCategory(app, request.param("cat_id")))));
        s.route("search.huluxia.com", "/game/search/", request -> {
            // A null keyword becomes empty and an empty keyword matches nothing, so the search
            // never lists the whole catalogue; matching is a case-insensitive substring test on
            // title or description, over every kind (kind null).
            String keyword = request.param("keyword") == null ? "" : request.param("keyword").toLowerCase();
            return page(request, "gameapps", select(s, null, app -> !keyword.isEmpty()
                    && (app.getString("apptitle").toLowerCase().contains(keyword) || app.getString("appdesc").toLowerCase().contains(keyword))));
        });
        s.route("tools.huluxia.com", "/game/detail/", request -> {
            JSONArray apps = catalogue(s);
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                if (app.getString("appid").equals(request.param("app_id"))) {
                    // similarList holds every other app of the same kind, unpaged; a missing or
                    // unknown app_id gets status 0.
                    JSONArray similar = select(s, app.getString("kind"), other -> !other.getString("appid").equals(app.getString("appid")));
                    return StandInServer.Reply.json(new JSONObject().put("status", 1).put("gameinfo", app)
                            .put("similarList", similar).toString());
                }
            }
            return StandInServer.Reply.json(new JSONObject().put("status", 0).put("msg", "应用不存在").toString());
        });
    }

    static void registerCloudDisk(StandInServer s) {
        // The request is not inspected: each one gets the same logo file.
        s.route("image.woozooo.com", "/image/ico/", request -> s.file("/downloads/logo.png"));
        s.route("lanzou.example", "/s/", request -> {
            JSONObject shares = new JSONObject(s.dataText("downloads/lanzou.json")).getJSONObject("shares");
            // lanzou.json's shares are keyed by the full request path; a path with no entry gets
            // the 404 page.
            if (!shares.has(request.path)) {
                return StandInServer.Reply.text(404, "text/html", "<html><body>文件取消分享了</body></html>");
            }
            JSONObject share = shares.getJSONObject(request.path);
            StringBuilder html = new StringBuilder("<html><body>");
            if (share.getBoolean("disclaimer")) {
                html.append("<div class=\"user-radio\"><div class=\"user-radio-0\"></div></div>");
            }
            JSONArray folders = share.getJSONArray("folders");
            for (int i = 0; i < folders.length(); i++) {
                JSONObject folder = folders.getJSONObject(i);
                html.append("<div class=\"mbx mbxfolder\"><a href=\"").append(folder.getString("href"))
                        .append("\"><div class=\"mbxfolder-icon\" style=\"background:url(").append(s.base())
                        .append("/files/downloads/logo.png)\"></div><div class=\"filename\">").append(folder.getString("name"))
                        .append("<div class=\"filesize\"></div></div></a></div>");
            }
            // The t and k printed here are the only values filemoreajax.php accepts for this
            // share's fid; any others get zt 4.
            html.append("<div id=\"infos\"></div><script>\nvar ib1 = '").append(share.getString("t"))
                    .append("';\nvar ib2 = '").append(share.getString("k"))
                    .append("';\n$.ajax({ url : '/filemoreajax.php', data : { 'lx':2, 'fid':").append(share.getString("fid"))
                    .append(", 'uid':'").append(share.getString("uid")).append("', 'pg':pgs, 'rep':'0', 't':ib1, 'k':ib2, 'up':1, }});\n</script></body></html>");
            return StandInServer.Reply.text(200, "text/html", html.toString());
        });
        s.route("lanzou.example", "/filemoreajax.php", request -> {
            JSONObject shares = new JSONObject(s.dataText("downloads/lanzou.json")).getJSONObject("shares");
            for (String path : shares.keySet()) {
                JSONObject share = shares.getJSONObject(path);
                // The share is found by fid alone; its path key plays no part here.
                if (share.getString("fid").equals(request.param("fid"))) {
                    if (!share.getString("t").equals(request.param("t")) || !share.getString("k").equals(request.param("k"))) {
                        return StandInServer.Reply.json("{\"zt\":4,\"info\":\"请刷新，重试\",\"text\":[]}");
                    }
                    JSONArray files = share.getJSONArray("files");
                    JSONArray page = new JSONArray();
                    // Three files a page: pg 1 covers files 0–2 and pg 2 files 3–5; a missing or
                    // non-numeric pg counts as 1, pg 0 or below gives first ≤ −3 and an empty
                    // page, and a page past the end is empty with zt 1.
                    int first = (parse(request.param("pg"), 1) - 1) * 3;
                    for (int i = Math.max(first, 0); i < Math.min(files.length(), first + 3); i++) {
                        page.put(files.get(i));
                    }
                    return StandInServer.Reply.json(new JSONObject().put("zt", 1).put("info", "sucess").put("text", page).toString());
                }
            }
            // No share has this fid: zt 0 with an empty text list.
            return StandInServer.Reply.json("{\"zt\":0,\"info\":\"文件夹不存在\",\"text\":[]}");
        });
        s.route("lanzou.example", "/tp/", request -> {
            JSONObject shares = new JSONObject(s.dataText("downloads/lanzou.json")).getJSONObject("shares");
            for (String path : shares.keySet()) {
                JSONArray files = shares.getJSONObject(path).getJSONArray("files");
                for (int i = 0; i < files.length(); i++) {
                    JSONObject file = files.getJSONObject(i);
                    // File ids are looked up across all shares and the first match wins; the page
                    // shows the file's desc and the common screenshot.
                    if (request.path.equals("/tp/" + file.getString("id"))) {
                        return StandInServer.Reply.text(200, "text/html", "<html><body><div class=\"mdo\"><p>" + file.getString("desc")
                                + "</p><img src=\"" + s.base() + "/files/downloads/shot.png\"></div><div id=\"mla\"></div>"
                                + "<a href=\"##\" id=\"submit\" target=\"_blank\" rel=\"noreferrer\">普通下载</a></body></html>");
                    }
                }
            }
            return StandInServer.Reply.text(404, "text/html", "<html><body>文件取消分享了</body></html>");
        });
    }

    /**
     * A predicate that may throw checked exceptions, so the lambdas can call the JSON getters
     * directly.
     */
    private interface Filter {
        boolean test(JSONObject app) throws Exception;
    }

    /**
     * Parsed anew on each call, so every request works on its own copy of the catalogue.
     */
    private static JSONArray catalogue(StandInServer s) throws Exception {
        return new JSONObject(s.dataText("downloads/apps.json")).getJSONArray("apps");
    }

    /** The apps of kind (any kind when null) that pass filter, in catalogue order. */
    private static JSONArray select(StandInServer s, String kind, Filter filter) throws Exception {
        JSONArray apps = catalogue(s);
        JSONArray selected = new JSONArray();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            // Kind is checked before filter, so the filter only ever sees apps of that kind.
            if ((kind == null || kind.equals(app.getString("kind"))) && filter.test(app)) {
                selected.put(app);
            }
        }
        return selected;
    }

    private static boolean hasCategory(JSONObject app, String categoryId) throws Exception {
        JSONArray categories = app.getJSONArray("cat_ids");
        for (int i = 0; i < categories.length(); i++) {
            // Ids are compared as decimal strings, so a cat_id such as 07, or a null one, matches
            // nothing; each entry of cat_ids must be numeric for getInt.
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
        // Example: 45 items, start 20, count 20 gives items 20–39 with more 1 (40 < 45); start 40
        // gives 40–44 with more 0, and a start past the end gives an empty page.
        for (int i = start; i < Math.min(items.length(), start + count); i++) {
            page.put(items.get(i));
        }
        return StandInServer.Reply.json(new JSONObject().put("status", 1).put(key, page)
                .put("more", start + count < items.length() ? 1 : 0).toString());
    }

    /**
     * Integer.parseInt throws NumberFormatException on null as well as on non-digits, so a missing
     * parameter also takes the fallback.
     */
    private static int parse(String number, int fallback) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

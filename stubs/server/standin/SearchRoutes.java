package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the query services of the search tools and of ToolActions' dialog tools: the
 * api.pearktrue.cn answers (same-name count, reverse geocoding, book of answers, love talk,
 * spam-number check, recipes), the tianapi IP lookup, the couplet and random-text services and the
 * search screens' services on api.example and their original hosts. Every answer is computed from
 * the request over the made-up records in stubs/server/data/search/.
 */
final class SearchRoutes {

    private static final Random RANDOM = new Random();

    private SearchRoutes() {
    }

    static void register(StandInServer s) {
        registerScreens(s);
        s.route("api.pearktrue.cn", "/api/name/check.php", r -> {
            String name = param(r, "name");
            JSONObject found = tools(s).getJSONObject("names").optJSONObject(name);
            if (found == null) {
                return json(new JSONObject().put("code", 201).put("msg", "未查询到该姓名"));
            }
            return json(ok().put("data", new JSONObject(found.toString()).put("name", name)));
        });
        s.route("api.pearktrue.cn", "/api/map/", r -> {
            double lat = Double.parseDouble(param(r, "lat"));
            double lng = Double.parseDouble(param(r, "lng"));
            JSONArray places = tools(s).getJSONArray("places");
            JSONObject nearest = null;
            double best = 1.0;
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                double d = Math.hypot(place.getDouble("lat") - lat, place.getDouble("lng") - lng);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            if (nearest == null) {
                return json(new JSONObject().put("code", 201).put("msg", "该坐标附近没有地址"));
            }
            return json(ok().put("data", new JSONObject().put("lat", String.valueOf(lat))
                    .put("lng", String.valueOf(lng)).put("address", nearest.getString("address"))));
        });
        s.route("api.pearktrue.cn", "/api/answersbook/", r -> {
            String question = param(r, "question");
            JSONArray answers = tools(s).getJSONArray("answers");
            return json(ok().put("question", question)
                    .put("data", answers.getJSONObject(Math.floorMod(question.hashCode(), answers.length()))));
        });
        s.route("api.pearktrue.cn", "/api/love/", r -> {
            String question = param(r, "question");
            JSONObject tools = tools(s);
            JSONArray love = tools.getJSONArray("love");
            String answer = null;
            for (int i = 0; i < love.length() && answer == null; i++) {
                JSONArray keywords = love.getJSONObject(i).getJSONArray("keywords");
                for (int k = 0; k < keywords.length(); k++) {
                    if (question.contains(keywords.getString(k))) {
                        answer = love.getJSONObject(i).getString("answer");
                        break;
                    }
                }
            }
            if (answer == null) {
                JSONArray plain = tools.getJSONArray("loveDefault");
                answer = plain.getString(Math.floorMod(question.hashCode(), plain.length()));
            }
            return json(ok().put("question", question).put("answer", answer));
        });
        s.route("api.pearktrue.cn", "/api/phone/", r -> {
            String mobile = param(r, "mobile");
            JSONObject info = phoneInfo(s, mobile);
            if (info == null) {
                return json(new JSONObject().put("code", 201).put("msg", "号码格式错误或暂无数据"));
            }
            JSONArray reports = tools(s).getJSONObject("spamReports").optJSONArray(mobile);
            return json(ok().put("info", info).put("data", reports == null ? new JSONArray() : reports));
        });
        s.route("apis.tianapi.com", "/ipquery/index", r -> {
            if (param(r, "key").isEmpty()) {
                return json(new JSONObject().put("code", 230).put("msg", "key错误或为空"));
            }
            // Without an ip the service answers for the caller, who is on this machine.
            String ip = r.param("ip") == null ? "127.0.0.1" : r.param("ip");
            JSONArray ips = tools(s).getJSONArray("ips");
            for (int i = 0; i < ips.length(); i++) {
                JSONObject range = ips.getJSONObject(i);
                if (ip.matches("\\d{1,3}(\\.\\d{1,3}){3}") && ip.startsWith(range.getString("prefix"))) {
                    JSONObject result = new JSONObject(range.toString()).put("ip", ip);
                    result.remove("prefix");
                    return json(ok().put("result", result));
                }
            }
            return json(new JSONObject().put("code", 250).put("msg", "数据查询失败"));
        });
        s.route("api.example", "/couplet", r -> {
            String first = param(r, "first");
            JSONObject tools = tools(s);
            String second = tools.getJSONObject("couplets").optString(first, null);
            if (second == null) {
                // Each character is answered by its pair where the table has one.
                JSONObject pairs = tools.getJSONObject("pairs");
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < first.length(); i++) {
                    String c = first.substring(i, i + 1);
                    text.append(pairs.optString(c, c));
                }
                second = text.toString();
            }
            return json(ok().put("data", new JSONObject().put("keyword", first).put("text", second)));
        });
        s.route("api.example", "/text/", r -> {
            JSONObject source = tools(s).getJSONObject("texts").optJSONObject(r.path.substring("/text/".length()));
            if (source == null) {
                return StandInServer.Reply.notFound(r.path);
            }
            JSONArray list = source.getJSONArray("list");
            String text = list.getString(RANDOM.nextInt(list.length()));
            switch (source.getString("shape")) {
                case "data":
                    return json(ok().put("data", text));
                case "data.text":
                    return json(ok().put("data", new JSONObject().put("text", text)));
                default:
                    return StandInServer.Reply.text(text);
            }
        });
    }

    static void registerScreens(StandInServer s) {
        s.route("so.picasso.adesk.com", "/v1/search/", r -> {
            // /v1/search/<vertical|wallpaper>/resource/<keyword>: that many made-up pictures a theme
            // has, paged by skip and limit.
            String[] parts = r.path.split("/");
            if (parts.length != 6 || !parts[4].equals("resource")) {
                return StandInServer.Reply.notFound(r.path);
            }
            String kind = parts[3];
            int count = new JSONObject(s.dataText("search/wallpapers.json")).getJSONObject(kind).optInt(parts[5], 0);
            int skip = param(r, "skip").isEmpty() ? 0 : Integer.parseInt(param(r, "skip"));
            int limit = param(r, "limit").isEmpty() ? 30 : Integer.parseInt(param(r, "limit"));
            JSONArray pictures = new JSONArray();
            for (int i = skip; i < Math.min(count, skip + limit); i++) {
                String id = kind + "-" + parts[5] + "-" + (i + 1);
                pictures.put(new JSONObject().put("id", id).put("img", s.base() + "/files/search/wallpaper.png?id=" + i));
            }
            return json(new JSONObject().put("msg", "success").put("res", new JSONObject().put(kind, pictures)));
        });
        s.route("api.example", "/icons/search", r -> {
            String q = param(r, "q");
            JSONArray icons = new JSONArray(s.dataText("search/icons.json"));
            JSONArray found = new JSONArray();
            for (int i = 0; i < icons.length(); i++) {
                if (!q.isEmpty() && icons.getJSONObject(i).getString("name").contains(q)) {
                    found.put(icons.getJSONObject(i));
                }
            }
            return json(ok().put("data", found));
        });
        s.route("api.example", "/movie/boxoffice", r -> {
            // Today's figures (in units of 10,000 yuan) ranked, with each film's shares worked out.
            JSONArray films = new JSONObject(s.dataText("search/movies.json")).getJSONArray("boxOffice");
            List<JSONObject> ranked = new ArrayList<>();
            double today = 0;
            for (int i = 0; i < films.length(); i++) {
                ranked.add(films.getJSONObject(i));
                today += films.getJSONObject(i).getDouble("today");
            }
            ranked.sort((a, b) -> Double.compare(b.optDouble("today"), a.optDouble("today")));
            JSONArray list = new JSONArray();
            for (JSONObject film : ranked) {
                int days = film.getInt("releaseDays");
                list.put(new JSONObject().put("movieName", film.getString("movieName"))
                        .put("releaseInfo", days == 0 ? "今日首映" : "上映" + days + "天")
                        .put("boxRate", percent(film.getDouble("today") / today))
                        .put("splitBoxRate", percent(film.getDouble("today") * SPLIT / (today * SPLIT)))
                        .put("showCount", String.valueOf(film.getInt("shows")))
                        .put("avgShowView", String.valueOf(film.getInt("viewers") / film.getInt("shows")))
                        .put("avgSeatView", percent(film.getDouble("viewers") / film.getDouble("seats")))
                        .put("sumBoxDesc", money(film.getDouble("total")))
                        .put("sumSplitBoxDesc", money(film.getDouble("total") * SPLIT)));
            }
            // The update time is always today at 12:00, however old the figures in movies.json
            // are, unlike a live box-office feed, whose time follows its data.
            return json(ok().put("data", new JSONObject().put("updateTime", LocalDate.now() + " 12:00").put("list", list)));
        });
        s.route("api.example", "/movie/quotes", r -> {
            // Lines holding the keyword, five a page, with the film's poster from the stand-in.
            String keyword = param(r, "keyword");
            int page = Math.max(1, Integer.parseInt(param(r, "page").isEmpty() ? "1" : param(r, "page")));
            JSONArray all = new JSONObject(s.dataText("search/movies.json")).getJSONArray("quotes");
            JSONArray found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (!keyword.isEmpty() && all.getJSONObject(i).getString("quote").contains(keyword)) {
                    found.put(new JSONObject(all.getJSONObject(i).toString()).put("poster", s.base() + "/files/search/poster.png"));
                }
            }
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * 5; i < Math.min(found.length(), page * 5); i++) {
                list.put(found.get(i));
            }
            return json(ok().put("data", new JSONObject().put("total", found.length()).put("list", list)));
        });
        s.route("api.example", "/phone/attribution", r -> {
            JSONObject info = phoneInfo(s, param(r, "mobile"));
            return json(info == null ? new JSONObject().put("code", 201).put("msg", "号码格式错误或暂无数据")
                    : ok().put("data", info));
        });
        s.route("api.example", "/postcode", r -> {
            // The cities of the number table, found by name or by postcode.
            String q = param(r, "q");
            JSONObject prefixes = tools(s).getJSONObject("phonePrefixes");
            for (Iterator<String> it = prefixes.keys(); it.hasNext(); ) {
                JSONObject city = prefixes.getJSONObject(it.next());
                if (!q.isEmpty() && (q.equals(city.getString("postCode")) || city.getString("city").contains(q)
                        || city.getString("province").contains(q))) {
                    city.remove("operator");
                    return json(ok().put("data", city));
                }
            }
            return json(new JSONObject().put("code", 201).put("msg", "没有找到该地区"));
        });
        s.route("api.example", "/qq/bind", r -> {
            String qq = param(r, "qq");
            String phone = tools(s).getJSONObject("qqBindings").optString(qq, null);
            if (phone == null) {
                return json(new JSONObject().put("code", 201).put("msg", "该QQ没有绑定记录"));
            }
            JSONObject info = phoneInfo(s, phone);
            return json(ok().put("data", new JSONObject().put("qq", qq)
                    .put("phone", phone.substring(0, 3) + "****" + phone.substring(7))
                    .put("place", info.getString("province") + " " + info.getString("city"))));
        });
        s.route("api.example", "/music/search", r -> json(new JSONObject().put("data", songs(s, param(r, "keyword")))));
        s.route("api.example", "/music/details", r -> {
            // n is the song's place (from 1) in the keyword's search result.
            JSONArray songs = songs(s, param(r, "keyword"));
            int n = Integer.parseInt(param(r, "n"));
            if (n < 1 || n > songs.length()) {
                return json(new JSONObject().put("code", 404).put("msg", "没有这首歌"));
            }
            return json(new JSONObject().put("code", 200).put("title", songs.getJSONObject(n - 1).getString("title"))
                    .put("music_url", s.base() + "/files/search/song.wav"));
        });
        s.route("api.example", "/wzry/heroes", r -> json(new JSONObject(s.dataText("search/wzry.json")).getJSONArray("heroes")));
        s.route("api.example", "/wzry/avatar/", r -> s.file("/search/hero.png"));
        s.route("api.example", "/wzry/power", r -> {
            JSONObject data = new JSONObject(s.dataText("search/wzry.json"));
            JSONObject region = data.getJSONObject("regions").optJSONObject(param(r, "type"));
            JSONArray heroes = data.getJSONArray("heroes");
            for (int i = 0; i < heroes.length() && region != null; i++) {
                JSONObject hero = heroes.getJSONObject(i);
                if (hero.getString("cname").equals(param(r, "hero"))) {
                    // The lowest power for a ranking grows from the area to the whole country.
                    int power = region.getInt("base") + hero.getInt("ename") * 7;
                    return json(ok().put("data", new JSONObject().put("alias", hero.getString("cname"))
                            .put("updatetime", LocalDate.now().toString())
                            .put("area", region.getString("area")).put("areaPower", String.valueOf(power))
                            .put("city", region.getString("city")).put("cityPower", String.valueOf(power + 900))
                            .put("province", region.getString("province")).put("provincePower", String.valueOf(power + 2600))
                            .put("guobiao", String.valueOf(power + 9000))));
                }
            }
            return json(new JSONObject().put("code", 404).put("msg", "英雄或分区不存在"));
        });
        s.route("api.example", "/netdisk", r -> {
            // A result page of one cloud-disk search site, as the tab's web view shows it.
            JSONObject data = new JSONObject(s.dataText("search/netdisk.json"));
            String site = param(r, "site");
            String q = param(r, "q");
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                    .append(data.getJSONObject("sites").optString(site, "网盘")).append("</title></head><body><ul>");
            JSONArray resources = data.getJSONArray("resources");
            for (int i = 0; i < resources.length(); i++) {
                JSONObject resource = resources.getJSONObject(i);
                if (resource.getString("site").equals(site) && !q.isEmpty() && resource.getString("name").contains(q)) {
                    page.append("<li>").append(resource.getString("name")).append(" (").append(resource.getString("size")).append(")</li>");
                }
            }
            return StandInServer.Reply.text(200, "text/html", page.append("</ul></body></html>").toString());
        });
        s.route("api.example", "/garbage", r -> {
            String name = param(r, "name");
            JSONArray items = new JSONArray(s.dataText("search/garbage.json"));
            JSONArray list = new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                String item = items.getJSONObject(i).getString("name");
                if (!name.isEmpty() && (item.contains(name) || name.contains(item))) {
                    list.put(items.getJSONObject(i));
                }
            }
            return json(ok().put("result", new JSONObject().put("list", list)));
        });
        s.route("api.pearktrue.cn", "/api/cookbook/", r -> {
            String search = param(r, "search");
            JSONArray recipes = new JSONArray(s.dataText("search/recipes.json"));
            JSONArray found = new JSONArray();
            for (int i = 0; i < recipes.length(); i++) {
                if (!search.isEmpty() && recipes.getJSONObject(i).getString("name").contains(search)) {
                    found.put(recipes.getJSONObject(i));
                }
            }
            return json(found.length() == 0 ? new JSONObject().put("code", "201").put("msg", "没有找到相关菜谱")
                    : new JSONObject().put("code", "200").put("msg", "success").put("data", found));
        });
        s.route("lab.magiconch.com", "/api/nbnhhsh/guess", r -> {
            // Each abbreviation in the text (letters and digits) gets its known meanings.
            JSONObject table = new JSONObject(s.dataText("search/abbreviations.json"));
            JSONArray answer = new JSONArray();
            for (String word : param(r, "text").toLowerCase().split("[^a-z0-9]+")) {
                if (!word.isEmpty()) {
                    JSONArray trans = table.optJSONArray(word);
                    answer.put(trans == null ? new JSONObject().put("name", word).put("inputting", new JSONArray())
                            : new JSONObject().put("name", word).put("trans", trans));
                }
            }
            return json(answer);
        });
        s.route("api.example", "/horoscope", r -> {
            String sign = param(r, "sign");
            JSONObject data = new JSONObject(s.dataText("search/horoscope.json"));
            String dates = data.getJSONObject("signs").optString(sign, null);
            if (dates == null) {
                return StandInServer.Reply.text(404, "text/plain", "没有这个星座: " + sign);
            }
            // The same sign gets the same fortune all day; it changes with the date.
            int seed = Math.floorMod((sign + LocalDate.now()).hashCode(), 1 << 16);
            return StandInServer.Reply.text(sign + "(" + dates + ") " + LocalDate.now() + "\n"
                    + "综合运势:" + pick(data.getJSONArray("luck"), seed) + "\n"
                    + "幸运颜色:" + pick(data.getJSONArray("colors"), seed / 4) + "\n"
                    + "今日提醒:" + pick(data.getJSONArray("advice"), seed / 24));
        });
    }

    /** The songs whose title or singer holds the keyword, numbered from 1 as "n". */
    static JSONArray songs(StandInServer s, String keyword) throws Exception {
        JSONArray all = new JSONArray(s.dataText("search/music.json"));
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject song = all.getJSONObject(i);
            if (!keyword.isEmpty() && (song.getString("title").contains(keyword) || song.getString("singer").contains(keyword))) {
                found.put(new JSONObject(song.toString()).put("n", String.valueOf(found.length() + 1)));
            }
        }
        return found;
    }

    /** The part of the box office left to the film after the service fee. */
    static final double SPLIT = 0.917;

    static String percent(double share) {
        return String.format(Locale.ROOT, "%.1f%%", share * 100);
    }

    /** An amount in units of 10,000 yuan, as 9.86亿 or 2011.1万. */
    static String money(double tenThousands) {
        return tenThousands >= 10000 ? String.format(Locale.ROOT, "%.2f亿", tenThousands / 10000)
                : String.format(Locale.ROOT, "%.1f万", tenThousands);
    }

    static String pick(JSONArray list, int seed) throws Exception {
        return list.getString(Math.floorMod(seed, list.length()));
    }

    /** Province, city and operator of a mobile number by its first seven digits, or null. */
    static JSONObject phoneInfo(StandInServer s, String mobile) throws Exception {
        if (!mobile.matches("1\\d{10}")) {
            return null;
        }
        return tools(s).getJSONObject("phonePrefixes").optJSONObject(mobile.substring(0, 7));
    }

    static JSONObject tools(StandInServer s) throws Exception {
        return new JSONObject(s.dataText("search/tools.json"));
    }

    static String param(StandInServer.Request r, String name) {
        String value = r.param(name);
        return value == null ? "" : value.trim();
    }

    static JSONObject ok() throws Exception {
        return new JSONObject().put("code", 200).put("msg", "success");
    }

    static StandInServer.Reply json(Object json) {
        return StandInServer.Reply.json(json.toString());
    }
}

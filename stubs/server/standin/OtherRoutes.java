package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the services of the Other, Recreation and Extract tools, from the made-up records
 * in stubs/server/data/other/ (media: stubs/server/data/files/other/):
 * - www.yikm.net: the retro game site's category pages (/TAG?page=N), search and game pages;
 * - api.example/history/[MMdd.html]: the events of today or of a chosen day;
 * - api.example/article/today: the article of the day;
 * - api.example/randomvideo: one of the stand-in's clips at random;
 * - api.example/dailyenglish, /daynews?date=yyyy-MM-dd: the sentence and the headlines of a day;
 * - api.example/douyin/video, /douyin/jx?url=LINK: a Douyin post's video, or its cover, text,
 *   music and pictures, for the share links in douyin.json;
 * - api.example/videosite/N[/play/ID.html] and /videoparse?line=L&url=LINK: the video sites and
 *   the parse lines, whose player page holds the video of a known play page.
 */
final class OtherRoutes {

    /** Games on one category page; pages are counted from 0. */
    static final int GAME_PAGE_SIZE = 6;

    private OtherRoutes() {
    }

    static void register(StandInServer s) {
        s.route("www.yikm.net", "/", request -> {
            JSONArray games = new JSONArray(s.dataText("other/games.json"));
            if (request.path.equals("/search")) {
                String name = request.param("name") == null ? "" : request.param("name").trim();
                List<JSONObject> found = new ArrayList<>();
                for (int i = 0; i < games.length(); i++) {
                    if (!name.isEmpty() && games.getJSONObject(i).getString("name").contains(name)) {
                        found.add(games.getJSONObject(i));
                    }
                }
                String body = found.isEmpty() ? "<p class=\"empty\">没有找到与“" + escape(name) + "”相关的游戏,换个名字试试</p>" : cards(s, found);
                return page("搜索 " + escape(name), "<h2>搜索结果</h2>" + body + PAGER);
            }
            if (request.path.equals("/play")) {
                JSONObject game = byId(games, request.param("id"));
                return game == null ? StandInServer.Reply.notFound(request.path)
                        : page(game.getString("name"), "<h1>" + game.getString("name") + "</h1><canvas id=\"screen\" width=\"256\" height=\"240\"></canvas>");
            }
            // A category page: /TAG?page=N lists the games tagged TAG, GAME_PAGE_SIZE at a time.
            String tag = request.path.substring(1);
            List<JSONObject> tagged = new ArrayList<>();
            for (int i = 0; i < games.length(); i++) {
                if (games.getJSONObject(i).getJSONArray("tags").toString().contains("\"" + tag + "\"")) {
                    tagged.add(games.getJSONObject(i));
                }
            }
            if (tagged.isEmpty()) {
                return StandInServer.Reply.notFound(request.path);
            }
            int pageNumber = request.param("page") == null ? 0 : Integer.parseInt(request.param("page"));
            int from = Math.min(tagged.size(), Math.max(0, pageNumber) * GAME_PAGE_SIZE);
            List<JSONObject> shown = tagged.subList(from, Math.min(tagged.size(), from + GAME_PAGE_SIZE));
            return page(tag, cards(s, shown) + PAGER);
        });
        s.route("api.example", "/history/", request -> history(s, request));
        s.route("api.example", "/article/", request -> {
            JSONArray articles = new JSONArray(s.dataText("other/articles.json"));
            if (!request.path.equals("/article/today")) {
                return StandInServer.Reply.notFound(request.path);
            }
            JSONObject article = articles.getJSONObject(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % articles.length());
            StringBuilder html = new StringBuilder("<article><h1>").append(escape(article.getString("title")))
                    .append("</h1><p class=\"article-meta\"><span class=\"border-right\">").append(escape(article.getString("author")))
                    .append("</span></p><div class=\"text\">");
            JSONArray paragraphs = article.getJSONArray("paragraphs");
            for (int i = 0; i < paragraphs.length(); i++) {
                html.append("<p>").append(escape(paragraphs.getString(i))).append("</p>");
            }
            return page(article.getString("title"), html.append("</div></article>").toString());
        });
        s.route("api.example", "/dailyenglish", request -> daily(request, (day, data) -> {
            JSONArray sentences = new JSONArray(s.dataText("other/english.json"));
            JSONObject sentence = sentences.getJSONObject(day % sentences.length());
            data.put("en", sentence.getString("en")).put("zh", sentence.getString("zh")).put("img", s.base() + "/files/other/english.png");
        }));
        // Six headlines a day, taken in turn from the stand-in's list.
        s.route("api.example", "/daynews", request -> daily(request, (day, data) -> {
            JSONArray headlines = new JSONArray(s.dataText("other/news.json"));
            JSONArray news = new JSONArray();
            for (int i = 0; i < 6; i++) {
                news.put(headlines.getString((day * 6 + i) % headlines.length()));
            }
            data.put("news", news).put("image", s.base() + "/files/other/news.png");
        }));
        s.route("api.example", "/douyin/", request -> {
            String link = String.valueOf(request.param("url")).replaceAll("/+$", "");
            JSONArray posts = new JSONArray(s.dataText("other/douyin.json"));
            JSONObject post = null;
            for (int i = 0; i < posts.length(); i++) {
                if (posts.getJSONObject(i).getString("link").replaceAll("/+$", "").equals(link)) {
                    post = posts.getJSONObject(i);
                }
            }
            if (post == null) {
                return douyinReply("0002", "解析失败，请检查链接是否正确", null);
            }
            String files = s.base() + "/files/other/";
            JSONObject data = new JSONObject().put("cover", files + post.getString("cover")).put("desc", post.getString("desc"));
            if (request.path.equals("/douyin/video")) {
                if (post.isNull("video")) {
                    return douyinReply("0002", "该作品是图集，没有视频", null);
                }
                return douyinReply("0001", "解析成功", data.put("playAddr", files + post.getString("video")));
            }
            JSONArray pics = new JSONArray();
            for (int i = 0; i < post.getJSONArray("pics").length(); i++) {
                pics.put(files + post.getJSONArray("pics").getString(i));
            }
            return douyinReply("0001", "解析成功", data.put("music", files + post.getString("music")).put("pics", pics));
        });
        s.route("api.example", "/videosite/", request -> {
            JSONArray videos = new JSONArray(s.dataText("other/videoparse.json"));
            Matcher play = Pattern.compile("/videosite/(\\d+)(/play/(\\d+)\\.html)?").matcher(request.path);
            if (!play.matches()) {
                return StandInServer.Reply.notFound(request.path);
            }
            if (play.group(3) != null) {
                JSONObject video = byId(videos, play.group(3));
                return video == null ? StandInServer.Reply.notFound(request.path)
                        : page(video.getString("title"), "<h1>" + video.getString("title") + "</h1><p>本片为会员专享，请使用解析接口观看</p>");
            }
            StringBuilder html = new StringBuilder("<h1>示例影视站" + play.group(1) + "</h1><ul>");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                if (String.valueOf(video.getInt("site")).equals(play.group(1))) {
                    html.append("<li><a href=\"").append(s.base()).append("/").append(request.host).append(request.path).append("/play/").append(video.getInt("id"))
                            .append(".html\">").append(video.getString("title")).append("</a></li>");
                }
            }
            return page("示例影视站" + play.group(1), html.append("</ul>").toString());
        });
        // A parse line's player page: line 1 plays every known play page, line 2 only some.
        s.route("api.example", "/videoparse", request -> {
            Matcher link = Pattern.compile("/play/(\\d+)\\.html").matcher(String.valueOf(request.param("url")));
            JSONObject video = link.find() ? byId(new JSONArray(s.dataText("other/videoparse.json")), link.group(1)) : null;
            boolean line1 = "1".equals(request.param("line"));
            if (video == null || !(line1 || "2".equals(request.param("line")) && video.getBoolean("line2"))) {
                return page("解析失败", "<p>解析失败：该接口暂不支持此链接</p>");
            }
            String clip = video.getInt("id") % 2 == 1 ? "video.mp4" : "video2.mp4";
            return page(video.getString("title"), "<video controls autoplay src=\"" + s.base() + "/files/other/" + clip + "\"></video>");
        });
        // One of the stand-in's clips at random, as {"code":200,"data":URL}.
        s.route("api.example", "/randomvideo", request -> {
            String[] clips = {"video.mp4", "video2.mp4"};
            return StandInServer.Reply.json(new JSONObject().put("code", 200)
                    .put("data", s.base() + "/files/other/" + clips[new Random().nextInt(clips.length)]).toString());
        });
    }

    /**
     * The events of a day as the history site lists them: /history/ is today (this machine's
     * date), /history/MMdd.html a chosen day. Its made-up records are kept by day of the month.
     */
    static StandInServer.Reply history(StandInServer s, StandInServer.Request request) throws Exception {
        String day = request.path.substring("/history/".length());
        if (day.isEmpty()) {
            day = new SimpleDateFormat("MMdd", Locale.ROOT).format(new Date());
        } else if (!day.matches("(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])\\.html")) {
            return StandInServer.Reply.notFound(request.path);
        }
        // Events are looked up only by the day of the month (characters 2 to 4 of MMdd), so
        // 0315.html and 1115.html list the same events, unlike a real today-in-history list, which
        // differs for each date.
        JSONArray events = new JSONObject(s.dataText("other/history.json")).getJSONArray(day.substring(2, 4));
        StringBuilder html = new StringBuilder("<h1>" + day.substring(0, 2) + "月" + day.substring(2, 4) + "日</h1><div class=\"tih-list\">");
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            html.append("<dl class=\"tih-item\"><dt>").append(i + 1).append(". ").append(event.getInt("year")).append("年-")
                    .append(escape(event.getString("title"))).append("</dt><dd><div class=\"desc\">").append(escape(event.getString("desc")))
                    .append("</div>");
            if (event.getBoolean("img")) {
                html.append("<img class=\"item-img\" src=\"\" data-src=\"").append(s.base()).append("/files/other/history.png\">");
            }
            html.append("<a class=\"read-btn\" href=\"#\">阅读全文</a></dd></dl>");
        }
        return page("历史上的今天", html.append("</div>").toString());
    }

    interface DailyContent {
        void fill(int dayOfYear, JSONObject data) throws Exception;
    }

    /**
     * A daily service's reply for ?date=yyyy-MM-dd: {"code":200,"data":{"date":...}} filled for
     * that day, or code 400 for a date it cannot read and 404 for one after today.
     */
    static StandInServer.Reply daily(StandInServer.Request request, DailyContent content) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(String.valueOf(request.param("date")));
        } catch (ParseException e) {
            return StandInServer.Reply.json(new JSONObject().put("code", 400).put("msg", "日期格式错误").toString());
        }
        if (date.after(new Date())) {
            return StandInServer.Reply.json(new JSONObject().put("code", 404).put("msg", "该日期的内容还没有发布").toString());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        JSONObject data = new JSONObject().put("date", format.format(date));
        content.fill(calendar.get(Calendar.DAY_OF_YEAR), data);
        return StandInServer.Reply.json(new JSONObject().put("code", 200).put("data", data).toString());
    }

    static StandInServer.Reply douyinReply(String code, String message, JSONObject data) throws JSONException {
        JSONObject reply = new JSONObject().put("code", code).put("message", message);
        return StandInServer.Reply.json((data == null ? reply : reply.put("data", data)).toString());
    }

    static final String PAGER = "<ul class=\"pagination\"><li><a href=\"#\">上一页</a></li><li><a href=\"#\">下一页</a></li></ul>";

    /** The site's game cards: picture and name, both linking to the game's page. */
    static String cards(StandInServer s, List<JSONObject> games) throws JSONException {
        StringBuilder html = new StringBuilder("<div class=\"row\">");
        for (JSONObject game : games) {
            String href = "play?id=" + game.getInt("id") + "&amp;from=list";
            html.append("<div class=\"col-md-3 col-xs-6\"><div class=\"card\"><div class=\"card-image\"><a href=\"").append(href)
                    .append("\"><img class=\"img img-raised\" src=\"").append(s.base()).append("/files/other/game.png\"></a></div>")
                    .append("<div class=\"card-content\"><h4 class=\"card-caption\"><a href=\"").append(href).append("\">")
                    .append(escape(game.getString("name"))).append("</a></h4></div></div></div>");
        }
        return html.append("</div>").toString();
    }

    static StandInServer.Reply page(String title, String body) {
        return StandInServer.Reply.text(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>" + body + "</body></html>");
    }

    static JSONObject byId(JSONArray list, String id) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (String.valueOf(list.getJSONObject(i).get("id")).equals(id)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

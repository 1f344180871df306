/*
 * Registers three handlers for fiction.example on the given StandInServer, and each of them parses
 * books.json again on every request through books(). A book is found by comparing the decimal form
 * of its integer id with a path segment. page() wraps every body in an HTML document with an
 * escaped title, and the handlers escape each data string before it goes into a body.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for a novel site that a book source (View/Fiction) describes: a search page, each
 * book's detail page with its chapter list, each chapter's page, and the covers, at
 * https://fiction.example/. Every page is made from the small made-up library in
 * stubs/server/data/fiction/books.json; stubs/server/data/fiction/sources.json is a book source
 * whose rules read these pages. Covers are tiny files under data/files/fiction/.
 */
final class FictionRoutes {

    private static final String HOST = "fiction.example";

    private FictionRoutes() {
    }

    static void register(StandInServer s) {
        // Books whose name or author holds the keyword; none for an empty one.
        s.route(HOST, "/search", request -> {
            String key = request.param("q") == null ? "" : request.param("q").trim();
            StringBuilder items = new StringBuilder();
            for (JSONObject book : books(s)) {
                if (!key.isEmpty() && (book.getString("name").contains(key) || book.getString("author").contains(key))) {
                    items.append("<li class=\"book\"><img src=\"/cover/").append(book.getInt("id")).append(".png\">")
                            .append("<a class=\"name\" href=\"/book/").append(book.getInt("id")).append("\">")
                            .append(escape(book.getString("name"))).append("</a><span class=\"author\">")
                            .append(escape(book.getString("author"))).append("</span></li>");
                }
            }
            return page("搜索：" + key, "<ul class=\"results\">" + items + "</ul>");
        });
        // /book/{id} is the detail page, /book/{id}/{n} its n-th chapter (from 1).
        s.route(HOST, "/book/", request -> {
            String[] parts = request.path.substring("/book/".length()).split("/");
            JSONObject book = book(s, parts[0]);
            if (book == null || parts.length > 2) {
                return StandInServer.Reply.notFound(request.path);
            }
            JSONArray chapters = book.getJSONArray("chapters");
            if (parts.length == 1) {
                StringBuilder list = new StringBuilder();
                for (int i = 0; i < chapters.length(); i++) {
                    list.append("<li><a href=\"/book/").append(parts[0]).append('/').append(i + 1).append("\">")
                            .append(escape(chapters.getJSONObject(i).getString("title"))).append("</a></li>");
                }
                return page(book.getString("name"), "<h1>" + escape(book.getString("name")) + "</h1><p class=\"author\">"
                        + escape(book.getString("author")) + "</p><ul id=\"chapters\">" + list + "</ul>");
            }
            int number = parts[1].matches("\\d{1,4}") ? Integer.parseInt(parts[1]) : 0;
            if (number < 1 || number > chapters.length()) {
                return StandInServer.Reply.notFound(request.path);
            }
            JSONObject chapter = chapters.getJSONObject(number - 1);
            StringBuilder text = new StringBuilder();
            JSONArray paragraphs = chapter.getJSONArray("paragraphs");
            for (int i = 0; i < paragraphs.length(); i++) {
                text.append("<p>").append(escape(paragraphs.getString(i))).append("</p>");
            }
            return page(chapter.getString("title"), "<h1>" + escape(chapter.getString("title")) + "</h1><div id=\"content\">"
                    + text + "</div>");
        });
        s.route(HOST, "/cover/", request -> {
            JSONObject book = book(s, request.path.substring("/cover/".length()).replace(".png", ""));
            return book == null ? StandInServer.Reply.notFound(request.path) : s.file("/" + book.getString("cover"));
        });
    }

    private static StandInServer.Reply page(String title, String body) {
        return StandInServer.Reply.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body>" + body + "</body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JSONObject[] books(StandInServer s) throws Exception {
        JSONArray all = new JSONArray(s.dataText("fiction/books.json"));
        JSONObject[] books = new JSONObject[all.length()];
        for (int i = 0; i < books.length; i++) {
            books[i] = all.getJSONObject(i);
        }
        return books;
    }

    private static JSONObject book(StandInServer s, String id) throws Exception {
        for (JSONObject book : books(s)) {
            if (String.valueOf(book.getInt("id")).equals(id)) {
                return book;
            }
        }
        return null;
    }
}

/*
 * Holds one site's addresses and extraction rules, and applies them to pages fetched with jsoup. A
 * search runs searchUrlFor, then fetch, then searchResults. A book's detail page goes through
 * chapters, and a chapter page through chapterText. Every rule passes through select, which splits
 * the rule into a CSS query and what to read. first keeps only the trimmed first value that select
 * returns.
 */
package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A book source: the site (url) and the rules that read its search, detail and chapter pages.
 * A rule is "CSS selector@what", what being text (the default), html or an attribute name (href
 * and src give absolute addresses); an empty selector means the element itself.
 */
public class SourceConfig {
    public String name;
    public String url;
    /** The search address; {{key}} stands for the URL-encoded keyword. */
    public String searchUrl;
    /** Selects each result on the search page; the four rules below read inside one result. */
    public String searchList;
    public String searchName;
    public String searchAuthor;
    public String searchCover;
    public String searchDetail;
    /** Selects each chapter on the detail page; chapterName and chapterUrl read inside one. */
    public String chapterList;
    public String chapterName;
    public String chapterUrl;
    /** Selects the text of a chapter page; several matches are joined one per line. */
    public String content;

    /** Fetches a page (through the stand-in when one is set), keeping url as its base address. */
    public static Document fetch(String url) throws IOException {
        Document page = Jsoup.connect(HttpClient.resolve(url)).get();
        // The address actually fetched may differ from url, so the base URI is set back to url.
        // absUrl in select then resolves relative links against the page's own address.
        page.setBaseUri(url);
        return page;
    }

    public String searchUrlFor(String keyword) throws UnsupportedEncodingException {
        // The keyword is form-encoded as UTF-8, so "a b" becomes "a+b". Every {{key}} in searchUrl
        // is replaced.
        return searchUrl.replace("{{key}}", URLEncoder.encode(keyword, "UTF-8"));
    }

    /** The books on a search page; results without a name or detail address are left out. */
    public List<BookEntity> searchResults(Document page, long sourceId) {
        List<BookEntity> books = new ArrayList<>();
        for (Element item : page.select(searchList)) {
            String bookName = first(item, searchName);
            String detailUrl = first(item, searchDetail);
            // first returns "" for a null or empty rule, so a source with no searchName or
            // searchDetail yields no books at all.
            if (!bookName.isEmpty() && !detailUrl.isEmpty()) {
                books.add(new BookEntity(sourceId, bookName, first(item, searchAuthor),
                        first(item, searchCover), detailUrl));
            }
        }
        return books;
    }

    /** The chapters on a detail page, in page order. */
    public List<ChapterEntity> chapters(Document page) {
        List<ChapterEntity> chapters = new ArrayList<>();
        for (Element item : page.select(chapterList)) {
            // The order number is the list size before adding, so chapters get 0, 1, 2 and so on
            // in page order. The first argument is 0 for every chapter.
            chapters.add(new ChapterEntity(0, first(item, chapterName), first(item, chapterUrl), chapters.size()));
        }
        return chapters;
    }

    public String chapterText(Document page) {
        // Each match of content becomes one line. No match at all gives an empty string.
        return String.join("\n", select(page, content));
    }

    private static String first(Element root, String rule) {
        List<String> values = select(root, rule);
        return values.isEmpty() ? "" : values.get(0).trim();
    }

    private static List<String> select(Element root, String rule) {
        List<String> values = new ArrayList<>();
        if (rule == null || rule.isEmpty()) {
            return values;
        }
        // The split is at the last '@'. For example, "div.info a@href" gives query "div.info a"
        // reading href, "h1" gives query "h1" reading text, and "@src" gives an empty query
        // reading src.
        int at = rule.lastIndexOf('@');
        String css = at < 0 ? rule : rule.substring(0, at).trim();
        String what = at < 0 ? "text" : rule.substring(at + 1).trim();
        // An empty query makes the element itself the only match, instead of searching its
        // descendants.
        for (Element element : css.isEmpty() ? new Elements(root) : root.select(css)) {
            if (what.equals("text")) {
                values.add(element.text());
            } else if (what.equals("html")) {
                values.add(element.html());
            } else if (what.equals("href") || what.equals("src")) {
                // jsoup's absUrl gives "" when the attribute is missing or cannot be resolved.
                values.add(element.absUrl(what));
            } else {
                // Any other name reads that attribute as written; a missing attribute gives "".
                values.add(element.attr(what));
            }
        }
        return values;
    }
}

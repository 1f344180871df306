package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the picture tools' services (View/Tool/Picture, View/Tool/System): the avatar and
 * wallpaper catalogues (adesk hosts), Bing wallpapers, the hero pictures of the WzryImg config,
 * the random "buyer show" picture, the services that turn text into a picture (handwriting,
 * templates, sign cards, the QQ card), the image host of the upload tool, and the pictures
 * themselves (img.example, s.cn.bing.net). Lists come from stubs/server/data/picture/; pictures
 * are small PNGs drawn here, coloured by their path, sized by the text they show.
 */
final class PictureRoutes {

    private PictureRoutes() {
    }

    static void register(StandInServer s) {
        s.route("img.example", "/", request -> image(request.path, 64, 64));
        s.route("s.cn.bing.net", "/", request -> image(request.path + request.query, 96, 54));
        s.route("api.example", "/wzry/img/avatar/", request -> image(request.path, 48, 48));

        s.route("m.adesk.com", "/v1/avatar/category", request -> res("category", data(s, "avatar_categories.json")));
        s.route("service.aibizhi.adesk.com", "/v1/avatar/avatar", request ->
                res("avatar", page(select(data(s, "avatars.json"), "cid", request.param("cid"), null), request, "id", "thumb")));
        s.route("service.picasso.adesk.com", "/v1/vertical/category", request -> {
            String[] parts = request.path.split("/");
            if (parts.length == 4) {
                return res("category", data(s, "wallpaper_categories.json"));
            }
            // /v1/vertical/category/<id>/vertical
            return res("vertical", page(select(data(s, "wallpapers.json"), "cid", parts[4], "vertical"), request, "id", "img"));
        });
        s.route("service.aibizhi.adesk.com", "/v1/wallpaper/category/", request ->
                res("wallpaper", page(select(data(s, "wallpapers.json"), "cid", request.path.split("/")[4], "wallpaper"), request, "id", "img")));

        s.route("api.wallpaper.example", "/app/bing-wallpaper", request -> {
            JSONArray all = data(s, "bing.json");
            int size = Integer.parseInt(request.param("size"));
            int from = (Integer.parseInt(request.param("page")) - 1) * size;
            JSONArray list = new JSONArray();
            for (int i = Math.max(0, from); i < Math.min(all.length(), from + size); i++) {
                list.put(all.get(i));
            }
            return json(new JSONObject().put("code", 200).put("data", new JSONObject().put("total", all.length()).put("list", list)));
        });

        s.route("api.example", "/wzry/img/heroes", request -> StandInServer.Reply.json(data(s, "heroes.json").toString()));
        s.route("api.example", "/wzry/img/skins", request -> {
            JSONObject skins = new JSONObject(s.dataText("picture/skins.json"));
            String hero = request.param("hero");
            return json(new JSONObject().put("data", hero != null && skins.has(hero) ? skins.getJSONArray(hero) : new JSONArray()));
        });

        s.route("api.example", "/buyershow", request -> {
            JSONArray pictures = data(s, "buyershow.json");
            String picture = pictures.getString(new Random().nextInt(pictures.length()));
            switch (String.valueOf(request.param("type"))) {
                case "0": return json(new JSONObject().put("code", 200).put("data", picture));
                case "1": return json(new JSONObject().put("code", 200).put("url", picture));
                case "3": return json(new JSONObject().put("code", 200).put("data", new JSONObject().put("imgUrl", picture)));
                default: return error("unknown type");
            }
        });
        s.route("api.example", "/handwriting", request -> textImage(request.param("style"), request.param("text")));
        s.route("api.example", "/recreation", request ->
                textImage(request.param("template"), join(request.param("title"), request.param("content"))));
        s.route("api.example", "/showcard", request -> textImage(request.param("style"), request.param("text")));
        s.route("api.example", "/placard", request -> textImage("placard", request.param("text")));
        s.route("api.cenguigui.cn", "/api/qq/api.php", request -> textImage(request.param("qq"),
                join(join(request.param("name"), request.param("qid")), request.param("msg"))));

        s.route("api.example", "/upload", request -> {
            byte[] file = filePart(request);
            if (file == null || file.length == 0) {
                return json(new JSONObject().put("code", 400).put("msg", "请选择要上传的图片"));
            }
            // The uploaded bytes are not kept. Only the first 16 hex digits of their MD5 name the
            // returned URL, and that URL leads to a picture drawn from its path. A real image host
            // would serve back the uploaded file.
            String name = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(file)).substring(0, 16);
            return json(new JSONObject().put("code", 200).put("msg", "上传成功").put("size", file.length)
                    .put("url", s.base() + "/img.example/upload/" + name + ".png"));
        });
    }

    private static JSONArray data(StandInServer s, String file) throws IOException, JSONException {
        return new JSONArray(s.dataText("picture/" + file));
    }

    /** The records whose key equals value (and whose "type" is type, when given). */
    private static List<JSONObject> select(JSONArray records, String key, String value, String type) throws JSONException {
        List<JSONObject> selected = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            if (record.getString(key).equals(value) && (type == null || type.equals(record.getString("type")))) {
                selected.add(record);
            }
        }
        return selected;
    }

    /** One page (skip, limit) of the records, hottest first for order=hot, else newest first. */
    private static JSONArray page(List<JSONObject> records, StandInServer.Request request, String... keys) throws JSONException {
        boolean hot = "hot".equals(request.param("order"));
        records.sort(Comparator.comparingInt((JSONObject r) -> hot ? r.optInt("hot") : r.optInt("time")).reversed());
        int skip = request.param("skip") == null ? 0 : Integer.parseInt(request.param("skip"));
        int limit = request.param("limit") == null ? 30 : Integer.parseInt(request.param("limit"));
        JSONArray page = new JSONArray();
        for (int i = skip; i < Math.min(records.size(), skip + limit); i++) {
            JSONObject entry = new JSONObject();
            for (String key : keys) {
                entry.put(key, records.get(i).get(key));
            }
            page.put(entry);
        }
        return page;
    }

    private static StandInServer.Reply res(String key, JSONArray list) throws JSONException {
        return json(new JSONObject().put("msg", "success").put("code", 0).put("res", new JSONObject().put(key, list)));
    }

    private static StandInServer.Reply json(JSONObject object) throws JSONException {
        return StandInServer.Reply.json(object.toString());
    }

    private static StandInServer.Reply error(String message) throws JSONException {
        return StandInServer.Reply.text(400, "application/json", new JSONObject().put("code", 400).put("msg", message).toString());
    }

    private static String join(String first, String second) {
        return first == null || second == null || first.isEmpty() || second.isEmpty() ? "" : first + "\n" + second;
    }

    /** A picture for the text: wider the longer the text, coloured by the style; no text is an error. */
    private static StandInServer.Reply textImage(String style, String text) throws IOException, JSONException {
        if (text == null || text.isEmpty()) {
            return error("text is empty");
        }
        return image(style + "/" + text, 32 + 16 * Math.min(text.length(), 40), 64);
    }

    /**
     * Every picture is drawn rather than fetched. The top half takes the colour from the key's
     * hash and the bottom half takes its complement, so the same path always gives the same PNG.
     * The Bing wallpaper host this stands in for serves photographs.
     */
    private static StandInServer.Reply image(String key, int width, int height) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = key.hashCode() & 0xFFFFFF;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                picture.setRGB(x, y, y < height / 2 ? rgb : ~rgb & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return new StandInServer.Reply(200, "image/png", out.toByteArray());
    }

    /** The bytes of the multipart part that carries a file name, or null. */
    private static byte[] filePart(StandInServer.Request request) {
        String type = String.valueOf(request.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9);
        for (String part : body.split(boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("filename=")) {
                String content = part.substring(headerEnd + 4, part.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}

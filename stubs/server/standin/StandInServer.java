/*
 * Splits each request's path into its first segment, taken as the host, and the rest, which is
 * matched against that host's route prefixes. The chosen handler gets a Request holding the
 * decoded query and, for urlencoded bodies, the form parameters. Any exception becomes a 500 text
 * reply. A whole 200 reply is then cut to a 206 part when a simple byte Range header asks for one,
 * and an empty reply goes out with no body at all.
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for every remote HTTP service the app calls, on 127.0.0.1 at a free port. The app's
 * HttpClient sends a request meant for http(s)://HOST/PATH?QUERY to BASE/HOST/PATH?QUERY when the
 * system property standin.url names BASE; this server hands it to the handler registered for that
 * host and the longest matching path prefix. Each area registers its routes in its own
 * &lt;Area&gt;Routes.register(StandInServer) and keeps its data in stubs/server/data/&lt;area&gt;/.
 */
public final class StandInServer {

    /** The folder of the stand-in's data files, relative to the project folder. */
    public static final Path DATA = Path.of("stubs", "server", "data");

    /** Answers one request routed to it. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** One request, as the client sent it to the original host. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Headers headers;
        public final byte[] body;

        Request(String method, String host, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = decodeParams(rawQuery);
            this.headers = headers;
            this.body = body;
            String contentType = headers.getFirst("Content-Type");
            this.form = contentType != null && contentType.contains("urlencoded")
                    ? decodeParams(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        }

        /** A query parameter, or else a form parameter, or null. */
        public String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** The status, content type and bytes sent back. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] bytes;

        public Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Reply text(int status, String contentType, String text) {
            return new Reply(status, contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(String text) {
            return text(200, "text/plain", text);
        }

        public static Reply json(String json) {
            return text(200, "application/json", json);
        }

        /** A file typed by its name; a text or JSON file gets {base} replaced by base. */
        public static Reply file(Path file, String base) throws IOException {
            String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            if (type != null && (type.startsWith("text/") || type.equals("application/json"))) {
                return text(200, type, Files.readString(file, StandardCharsets.UTF_8).replace("{base}", base));
            }
            return new Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        }

        public static Reply notFound(String what) {
            return text(404, "text/plain", "not found: " + what);
        }
    }

    private record Route(String host, String pathPrefix, Handler handler) {
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final String base;

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::exchange);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server with every area's routes and points standin.url at it. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.route("files", "/", request -> s.file(request.path));
        // One line per area.
        ConfigRoutes.register(s);
        DownloadsRoutes.register(s);
        DevRoutes.register(s);
        CalcRoutes.register(s);
        MusicRoutes.register(s);
        DailyRoutes.register(s);
        FictionRoutes.register(s);
        OtherRoutes.register(s);
        ShellRoutes.register(s);
        SearchRoutes.register(s);
        PictureRoutes.register(s);
        MovieRoutes.register(s);
        s.server.start();
        System.setProperty("standin.url", s.base);
        return s;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("standin.url");
    }

    /** The base URL, e.g. http://127.0.0.1:43210. */
    public String base() {
        return base;
    }

    /** Hands requests for host whose path starts with pathPrefix to handler. */
    public synchronized void route(String host, String pathPrefix, Handler handler) {
        routes.add(new Route(host, pathPrefix, handler));
    }

    /** A data file's text (relative to stubs/server/data/), with {base} replaced by base(). */
    public String dataText(String relative) throws IOException {
        return Files.readString(DATA.resolve(relative), StandardCharsets.UTF_8).replace("{base}", base);
    }

    /** A file under data/files/ by its path. */
    public Reply file(String path) throws IOException {
        Path files = DATA.resolve("files").normalize();
        Path file = files.resolve(path.substring(1)).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            return Reply.notFound(path);
        }
        return Reply.file(file, base);
    }

    private synchronized Route find(String host, String path) {
        Route best = null;
        for (Route route : routes) {
            if (route.host.equals(host) && path.startsWith(route.pathPrefix)
                    && (best == null || route.pathPrefix.length() > best.pathPrefix.length())) {
                best = route;
            }
        }
        return best;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // /HOST/PATH: the first segment is the original host.
            String full = exchange.getRequestURI().getPath();
            int slash = full.indexOf('/', 1);
            String host = slash < 0 ? full.substring(1) : full.substring(1, slash);
            String path = slash < 0 ? "/" : full.substring(slash);
            Route route = find(host, path);
            if (route == null) {
                reply = Reply.notFound(host + path);
            } else {
                byte[] body = exchange.getRequestBody().readAllBytes();
                reply = route.handler.handle(new Request(exchange.getRequestMethod(), host, path,
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body));
            }
        } catch (Exception e) {
            reply = Reply.text(500, "text/plain", String.valueOf(e));
        }
        reply = ranged(exchange, reply);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.bytes.length > 0) {
            sendLengthAsNamed(exchange, reply.bytes.length);
        }
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** Answers a "Range: bytes=first-[last]" request for a whole reply with its part (206). */
    private static Reply ranged(HttpExchange exchange, Reply reply) {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || reply.status != 200 || !range.matches("bytes=\\d+-\\d*")) {
            return reply;
        }
        String[] bounds = range.substring(6).split("-", -1);
        int first = Integer.parseInt(bounds[0]);
        int last = bounds[1].isEmpty() ? reply.bytes.length - 1 : Math.min(Integer.parseInt(bounds[1]), reply.bytes.length - 1);
        if (first > last) {
            return reply;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + reply.bytes.length);
        return new Reply(206, reply.contentType, java.util.Arrays.copyOfRange(reply.bytes, first, last + 1));
    }

    /**
     * Also sends the length as "Content-Length", as servers name it: this server's Headers write
     * "Content-length", and Aria reads getHeaderFields().get("Content-Length"), which on the JVM's
     * HttpURLConnection keeps the server's case (Android's ignores case). Needs the pom's
     * --add-opens jdk.httpserver/com.sun.net.httpserver; without it the length is sent once.
     */
    @SuppressWarnings("unchecked")
    private static void sendLengthAsNamed(HttpExchange exchange, int length) {
        try {
            Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            ((Map<String, List<String>>) map.get(exchange.getResponseHeaders()))
                    .put("Content-Length", List.of(String.valueOf(length)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The length still goes out as Content-length.
        }
    }

    private static Map<String, String> decodeParams(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        return params;
    }
}

/*
 * Stand-in for the app's own HTTP API (the server at AppConfig.IP, IP_STATIC, IP_M and the older
 * com.lanlador.business.url.Url hosts), which can't be had. A plain local server on the JDK's
 * com.sun.net.httpserver, listening on 127.0.0.1, compiled for the tests and the start only.
 * Every request is routed by its verb and path through stubs/server/data/routes.tsv to a
 * collection of the store (seeded from stubs/server/data/*.json); the path may carry any prefix
 * (the route is the longest matching tail of the path). A *.html path is a static web page, an
 * image path (*.jpg, *.png, *.gif) a one-pixel picture, a package path (*.apk) a small file.
 * A multipart POST to "/" is a Qiniu form upload (QiniuUtil's zone is this host): the file is kept
 * in memory under its key (the hash when none is given), answered as {key,hash,imageInfo}, and a
 * GET of /<key> returns it.
 * Login codes are printed to standard output as "[gateway] SMS to <phone>: ...<code>...".
 *
 * Start: LocalServer.start() on the port of the lanlador.server property (default 18080),
 * start(0) on a free port, or main() (java lanlador.server.LocalServer [port]).
 */
package lanlador.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer implements Closeable {
    /** The host the app reads from the lanlador.server property when it is not set. */
    public static final String DEFAULT_HOST = "http://127.0.0.1:18080";
    /** Names the thread that holds a running server, found again from any class loader (each Robolectric sandbox has its own). */
    private static final String RUNNING = "lanlador.server:";
    /** The picture every image path answers: one grey pixel. */
    private static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes;
    private final Api api;
    private final Holder holder;
    /** Files of Qiniu form uploads, by key. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private LocalServer(int port, File data) throws IOException {
        routes = Route.load(new File(data, "routes.tsv"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(new Store(data, url()));
        pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "lanlador-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        holder = new Holder(this);
        holder.start();
    }

    /** A fresh server (seed data only) on the port of the lanlador.server property. */
    public static LocalServer start() throws IOException {
        return start(URI.create(System.getProperty("lanlador.server", DEFAULT_HOST)).getPort());
    }

    /** A fresh server on the given port (0: a free one); a server this JVM already runs there stops first. */
    public static synchronized LocalServer start(int port) throws IOException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (port != 0 && thread.getName().equals(RUNNING + port) && thread instanceof Closeable) ((Closeable) thread).close();
        }
        String data = System.getProperty("lanlador.server.data", "stubs/server/data");
        return new LocalServer(port, new File(data).getAbsoluteFile());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The host to give the app as its lanlador.server property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last login or binding code sent to this phone, as the SMS gateway delivered it. */
    public String lastCode(String mobile) {
        synchronized (api) {
            return api.codes.get(mobile);
        }
    }

    public void stop() {
        holder.interrupt();
        http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("lanlador.server stand-in listening on " + server.url()
                + " (" + server.routes.size() + " routes); login codes are printed here as [gateway] lines");
    }

    /** Keeps a running server reachable by its thread's name, so a later start on its port can stop it. */
    private static final class Holder extends Thread implements Closeable {
        private final LocalServer server;

        Holder(LocalServer server) {
            super(RUNNING + server.port());
            this.server = server;
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException ignored) {
                // stopped
            }
        }

        @Override
        public void close() {
            server.stop();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Api.Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = api.fail(-500, "server error: " + e);
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Api.Reply answer(HttpExchange exchange) throws IOException {
        String verb = exchange.getRequestMethod().toUpperCase(Locale.US);
        String path = exchange.getRequestURI().getPath();
        // a path that starts with doubled slashes parses as host and path; it routes as one slash, as web servers do
        if (exchange.getRequestURI().getScheme() == null && exchange.getRequestURI().getAuthority() != null) path = "/" + exchange.getRequestURI().getAuthority() + path;
        String[] segments = path.replaceAll("^/+|/+$", "").split("/+");
        String last = segments[segments.length - 1].toLowerCase(Locale.US);
        if (verb.equals("POST") && path.replace("/", "").isEmpty()) return upload(exchange);
        if (verb.equals("GET") && files.containsKey(path.substring(1))) return new Api.Reply(200, "application/octet-stream", files.get(path.substring(1)));
        if (last.endsWith(".html")) return page(segments);
        if (last.matches(".*\\.(jpg|jpeg|png|gif)")) return new Api.Reply(200, "image/png", PIXEL);
        // an app or patch package (update downloads): a small file that names its path
        if (last.endsWith(".apk")) return new Api.Reply(200, "application/vnd.android.package-archive", path.getBytes(StandardCharsets.UTF_8));
        Route route = null;
        for (int i = 0; i < segments.length && route == null; i++) {
            route = routes.get(verb + " " + String.join("/", java.util.Arrays.copyOfRange(segments, i, segments.length)));
        }
        JsonObject params = new JsonObject();
        String tail = segments[segments.length - 1].replaceAll("^.*?(\\d+)$", "$1");
        if (route == null && tail.matches("\\d+")) {
            // an id appended to the last segment, or an id segment of its own (option tail=param names it)
            String[] trimmed = segments.clone();
            trimmed[trimmed.length - 1] = trimmed[trimmed.length - 1].substring(0, trimmed[trimmed.length - 1].length() - tail.length());
            if (trimmed[trimmed.length - 1].isEmpty()) trimmed = java.util.Arrays.copyOf(trimmed, trimmed.length - 1);
            for (int i = 0; i < trimmed.length && route == null; i++) {
                route = routes.get(verb + " " + String.join("/", java.util.Arrays.copyOfRange(trimmed, i, trimmed.length)));
            }
            if (route != null && route.has("tail")) params.addProperty(route.opt("tail"), tail);
            else route = null;
        }
        if (route == null) {
            System.out.println("[server] no route for " + verb + " " + path);
            return api.fail(-404, "no route: " + verb + " " + path);
        }
        fields(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.US);
        byte[] raw = read(exchange.getRequestBody());
        boolean json = type.contains("json");
        if (json && raw.length > 0) {
            JsonElement body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) params.add(field.getKey(), field.getValue());
            } else {
                params.add("list", body);
            }
        } else if (type.contains("multipart")) {
            multipart(new String(raw, StandardCharsets.ISO_8859_1), type, params);
            if (params.has("file")) params.addProperty("path", url() + "/upload/" + params.get("file").getAsString());
        } else {
            fields(new String(raw, StandardCharsets.UTF_8), params);
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(Locale.US), header.getValue().get(0));
        }
        synchronized (api) {
            return api.handle(route, new Api.Call(verb, params, json, headers));
        }
    }

    /**
     * Qiniu's form upload (fields token, key, file): keeps the file and answers the return body the
     * app's upload token asks for: key, hash (URL-safe Base64 of the SHA-1) and, for a picture, imageInfo.
     */
    private Api.Reply upload(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.US);
        JsonObject params = new JsonObject();
        byte[] file = type.contains("multipart") ? multipart(new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1), type, params) : null;
        if (file == null || !params.has("token")) return new Api.Reply(400, "application/json", "{\"error\":\"file or token missing\"}");
        String hash;
        try {
            hash = java.util.Base64.getUrlEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1").digest(file));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String key = params.has("key") ? params.get("key").getAsString() : hash;
        files.put(key, file);
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        body.addProperty("hash", hash);
        try (javax.imageio.stream.ImageInputStream in = javax.imageio.ImageIO.createImageInputStream(new java.io.ByteArrayInputStream(file))) {
            java.util.Iterator<javax.imageio.ImageReader> readers = javax.imageio.ImageIO.getImageReaders(in);
            if (readers.hasNext()) {
                javax.imageio.ImageReader reader = readers.next();
                reader.setInput(in);
                JsonObject info = new JsonObject();
                info.addProperty("format", reader.getFormatName().toLowerCase(Locale.US));
                info.addProperty("width", reader.getWidth(0));
                info.addProperty("height", reader.getHeight(0));
                body.add("imageInfo", info);
            }
        }
        return new Api.Reply(200, "application/json", body.toString());
    }

    /** A static web page (IP_STATIC, IP_M): a small HTML page that names itself. */
    private static Api.Reply page(String[] segments) {
        String name = segments[segments.length - 1];
        String title = String.join("/", segments);
        return new Api.Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + name + "</title></head><body><h1>" + name + "</h1><p>" + title + "</p></body></html>");
    }

    private static void fields(String encoded, JsonObject params) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.add(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), new JsonPrimitive(URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
        }
    }

    /** The text parts of a multipart form; a file part gives its file name as "file" (and its address as "path"); returns the file's bytes. */
    private static byte[] multipart(String body, String type, JsonObject params) {
        byte[] file = null;
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        for (String part : body.split("--" + type.substring(at + 9).trim())) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find()) continue;
            if (name.group(3) != null) {
                params.addProperty("file", name.group(3));
                file = part.substring(split + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
            } else {
                params.addProperty(name.group(1), new String(part.substring(split + 4).replaceAll("\r\n$", "")
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}

// Replacement for the app's HTTP backend: one process on the JDK's HTTP server answering every path the
// app sends, in the app's envelope {"code":"200","message":...,"data":...}, from an in-memory store
// seeded from stubs/server/seed.json. Areas register their routes from UserApi, HomeApi, BillApi,
// LandlordApi and RepairApi; files (photos, uploads) live in an in-memory object store under /files/<key>.
package com.dranoza.chengjiazufang.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class BackendServer {

    /** A request handler: returns the envelope's data (any Gson-serialisable value), or a Raw answer. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-200 envelope code with its message. */
    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A response outside the envelope (files, pages). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, JsonArray> collections = new LinkedHashMap<>();
    private JsonObject seed;
    /** The object store: key -> {content type, bytes}. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    /** Signed-in users: token -> userId. */
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** SMS codes sent: phone -> code (the last one per phone). */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Long> smsSentAt = new ConcurrentHashMap<>();
    volatile String lastSmsCode;
    /** The least time between two SMS codes to one phone; tests may set 0. */
    public volatile long smsIntervalMs = 60_000;
    /** Image codes drawn: id -> code. */
    final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    private HttpServer http;

    public BackendServer() {
        this(defaultSeed());
    }

    public BackendServer(Path seedFile) {
        loadSeed(seedFile);
        UserApi.register(this);
        HomeApi.register(this);
        BillApi.register(this);
        LandlordApi.register(this);
        RepairApi.register(this);
        route("GET", "/app/version/update", this::versionUpdate);
        route("GET", "/files/*", this::getFile);
        route("PUT", "/files/*", this::putFile);
    }

    private static Path defaultSeed() {
        String p = System.getProperty("server.seed");
        return Paths.get(p != null ? p : "stubs/server/seed.json");
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the real port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        int real = http.getAddress().getPort();
        log("backend listening on " + url());
        return real;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    /** http://127.0.0.1:port, the value for NetUrl.DEV_URL. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Runs the server alone: args = [port, seed file], or system properties server.port (default 8080) and server.seed. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        BackendServer server = args.length > 1 ? new BackendServer(Paths.get(args[1])) : new BackendServer();
        server.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ---------------------------------------------------------------- test access

    /** The last SMS code sent to any phone (null before any). */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** The last SMS code sent to this phone. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The text drawn in the image code with this id. */
    public String imageCode(String id) {
        return imageCodes.get(id);
    }

    /** A live collection of the store (e.g. "repairs", "claims", "withdrawals"). */
    public JsonArray collection(String name) {
        synchronized (this) {
            return collections.computeIfAbsent(name, k -> new JsonArray());
        }
    }

    public byte[] file(String key) {
        Object[] f = files.get(key);
        return f == null ? null : (byte[]) f[1];
    }

    // ---------------------------------------------------------------- routes and dispatch

    /** Registers a handler; a path ending in "/*" matches every path under it. */
    public void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        String method = ex.getRequestMethod();
        Handler h = routes.get(method + " " + path);
        for (int i = path.lastIndexOf('/'); h == null && i >= 0; i = path.lastIndexOf('/', i - 1)) {
            h = routes.get(method + " " + path.substring(0, i) + "/*");
        }
        Object out;
        int status = 200;
        try {
            if (h == null) {
                boolean known = false;
                for (String k : routes.keySet()) known |= k.endsWith(" " + path);
                status = known ? 405 : 404;
                throw new ApiError(String.valueOf(status), known ? "请求方式不支持" : "接口不存在");
            }
            Req req = new Req(this, ex, path);
            // Handlers change the shared JsonArrays and maps without locks of their own, so this
            // runs one handler at a time across the pool's four threads.
            synchronized (this) {
                out = h.handle(req);
            }
            if (!(out instanceof Raw)) out = envelope("200", "操作成功", out);
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope("500", "服务器错误：" + e, null);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(status, "application/json;charset=UTF-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        log(method + " " + ex.getRequestURI() + " -> " + (out instanceof JsonObject ? ((JsonObject) out).get("code").getAsString() : raw.status));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        // -1 tells HttpServer there is no body; 0 would mean a chunked body of unknown length.
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (var os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    public static JsonObject envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    /** One request: query, form and JSON body params, headers, and the signed-in user. */
    public static class Req {
        public final BackendServer srv;
        public final HttpExchange ex;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] bytes;
        public JsonObject body = new JsonObject();

        Req(BackendServer srv, HttpExchange ex, String path) throws IOException {
            this.srv = srv;
            this.ex = ex;
            this.path = path;
            parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            // String.valueOf turns a missing header into "null", which matches neither branch
            // test.
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (type.contains("x-www-form-urlencoded")) {
                parseForm(text);
            } else if (text.startsWith("{")) {
                try {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError("400", "请求体不是合法的JSON");
                }
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** A param from the JSON body or the query/form; null when absent, JSON null or "null". */
        public JsonElement el(String name) {
            JsonElement e = body.get(name);
            // A body field wins over a query or form value of the same name.
            if (e == null && query.containsKey(name)) e = new com.google.gson.JsonPrimitive(query.get(name));
            if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().equals("null"))) return null;
            return e;
        }

        public String str(String name) {
            JsonElement e = el(name);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String name, String def) {
            String s = str(name);
            return s == null || s.isEmpty() ? def : s;
        }

        /** A required non-empty param. */
        public String need(String name) {
            String s = str(name);
            if (s == null || s.trim().isEmpty()) throw new ApiError("400", "缺少参数" + name);
            return s.trim();
        }

        public long num(String name, long def) {
            String s = str(name);
            if (s == null || s.trim().isEmpty()) return def;
            try {
                // The value is parsed as a double and then truncated, so "12.9" gives 12 and "1e3"
                // gives 1000.
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("400", "参数" + name + "不是数字");
            }
        }

        public double dbl(String name, double def) {
            String s = str(name);
            if (s == null || s.trim().isEmpty()) return def;
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("400", "参数" + name + "不是数字");
            }
        }

        /** A list param (JSON array in the body), as strings. */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = el(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            } else if (e != null && !e.getAsString().isEmpty()) {
                out.add(e.getAsString());
            }
            return out;
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The user of the request's "token" header, or null. */
        public JsonObject userOrNull() {
            String t = header("token");
            Long id = t == null ? null : srv.tokens.get(t);
            return id == null ? null : srv.find("users", "userId", id);
        }

        /** The signed-in user; code 401 when the token is missing or unknown. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError("401", "登录已失效，请重新登录");
            return u;
        }

        /** The server's own address as the client reached it, for absolute links. */
        public String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + srv.http.getAddress().getPort());
        }

        /** The absolute URL of an object-store key (or the value itself if it is already a URL). */
        public String fileUrl(String key) {
            if (key == null || key.isEmpty()) return "";
            return key.startsWith("http") ? key : base() + "/files/" + key;
        }
    }

    // ---------------------------------------------------------------- store

    private void loadSeed(Path file) {
        try {
            seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + file.toAbsolutePath(), e);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) collections.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
        }
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
                files.put(e.getKey(), new Object[]{"image/png", drawPng(e.getValue().getAsString(), e.getKey().hashCode(), 480, 320)});
            }
        }
        // files kept beside the seed file, stored as they are (the claims' video)
        if (seed.has("storedFiles")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("storedFiles").entrySet()) {
                Path f = file.resolveSibling(e.getValue().getAsString());
                try {
                    files.put(e.getKey(), new Object[]{URLConnection.guessContentTypeFromName(f.toString()), Files.readAllBytes(f)});
                } catch (IOException x) {
                    throw new IllegalStateException("cannot read seed file " + f.toAbsolutePath(), x);
                }
            }
        }
    }

    /** A non-collection seed entry (e.g. "sift", "tradingTip"). */
    public JsonElement seed(String name) {
        return seed.get(name);
    }

    public List<JsonObject> list(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : collection(coll)) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(coll)) if (p.test(o)) out.add(o);
        return out;
    }

    /** The first object whose field equals the value (compared as text), or null. */
    public JsonObject find(String coll, String field, Object value) {
        if (value == null) return null;
        // Numbers go through numText, so 5 and 5.0 both compare as "5", the same text that text()
        // gives for stored numbers.
        String v = value instanceof Number ? numText((Number) value) : value.toString();
        for (JsonObject o : list(coll)) if (v.equals(text(o, field))) return o;
        return null;
    }

    /** Like find, but code 404 with the message when absent. */
    public JsonObject get(String coll, String field, Object value, String message) {
        JsonObject o = find(coll, field, value);
        if (o == null) throw new ApiError("404", message);
        return o;
    }

    /** Adds an object with the next numeric id in idField and returns it. */
    public JsonObject insert(String coll, String idField, JsonObject o) {
        long max = 0;
        // The next id is the largest present plus 1. An empty collection starts at 1, and removing
        // the top id lets the next insert reuse it.
        for (JsonObject x : list(coll)) if (x.has(idField)) max = Math.max(max, (long) num(x, idField));
        o.addProperty(idField, max + 1);
        collection(coll).add(o);
        return o;
    }

    // ---------------------------------------------------------------- JSON helpers

    public static String text(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return numText(e.getAsNumber());
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String text(JsonObject o, String k, String def) {
        String s = text(o, k);
        return s == null ? def : s;
    }

    public static double num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    public static String numText(Number n) {
        double d = n.doubleValue();
        // Whole values under 1e15 print without a decimal part: 3.0 gives "3", and 2.5 stays
        // "2.5".
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** Money as text with two decimals, e.g. 1500 -> "1500.00". */
    public static String money(double d) {
        return String.format("%.2f", round2(d));
    }

    public static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** A JsonObject from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        return a;
    }

    public static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    /** One page (pageNum from 1) of a list. */
    public static <T> List<T> page(List<T> all, long pageNum, long pageSize) {
        if (pageSize <= 0) return all;
        // pageNum below 1 counts as 1. With 25 items and size 10, page 3 gives items 20 to 24 and
        // page 4 an empty list.
        int from = (int) Math.min(all.size(), Math.max(0, pageNum - 1) * pageSize);
        return all.subList(from, (int) Math.min(all.size(), from + pageSize));
    }

    public static boolean hasMore(int total, long pageNum, long pageSize) {
        return pageSize > 0 && Math.max(1, pageNum) * pageSize < total;
    }

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static LocalDate day(String s) {
        return LocalDate.parse(s.substring(0, 10));
    }

    // ---------------------------------------------------------------- version check

    /** The newest Android release in the seed's "versions": its version and its notes. */
    private Object versionUpdate(Req r) {
        JsonObject best = null;
        for (JsonObject v : list("versions")) {
            if (best == null || compareVersions(text(v, "version"), text(best, "version")) > 0) best = v;
        }
        if (best == null) throw new ApiError("404", "暂无版本信息");
        StringBuilder content = new StringBuilder("V" + text(best, "version") + "（" + text(best, "date", "") + "）");
        for (String line : strings(best, "notes")) content.append("\n").append(line);
        return obj("androidVersion", text(best, "version"), "androidContent", content.toString(),
                "isAndroidForce", (int) num(best, "force"), "iosVersion", "", "iosContent", "", "isIosForce", 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0". A non-numeric part throws
            // NumberFormatException, which serve answers with code 500.
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---------------------------------------------------------------- object store

    private String fileKey(Req r) {
        String key = URLDecoder.decode(r.path.substring("/files/".length()), StandardCharsets.UTF_8);
        if (key.isEmpty() || key.contains("..")) throw new ApiError("400", "文件名不合法");
        return key;
    }

    private Object putFile(Req r) {
        String key = fileKey(r);
        String type = r.header("Content-Type");
        files.put(key, new Object[]{type == null ? "application/octet-stream" : type, r.bytes});
        return obj("key", key, "url", r.fileUrl(key), "size", r.bytes.length);
    }

    /** GET a stored file; a "!ckthumb-w<N>" suffix answers the image scaled to N pixels wide. */
    private Object getFile(Req r) throws IOException {
        String key = fileKey(r);
        int width = 0;
        int bang = key.lastIndexOf("!ckthumb-w");
        if (bang > 0) {
            // Non-digits become 0 before parsing, so "w2x" reads as 20. The check bang > 0 needs
            // some key before the suffix.
            width = Integer.parseInt(key.substring(bang + 10).replaceAll("\\D", "0"));
            key = key.substring(0, bang);
        }
        Object[] f = files.get(key);
        if (f == null) return new Raw(404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
        byte[] bytes = (byte[]) f[1];
        if (width > 0) {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img != null) {
                // The height keeps the aspect ratio, with a minimum of 1 pixel: 480x320 scaled to
                // width 240 gives 160.
                int h = Math.max(1, img.getHeight() * width / img.getWidth());
                BufferedImage small = new BufferedImage(width, h, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = small.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                g.drawImage(img, 0, 0, width, h, null);
                g.dispose();
                return new Raw(200, "image/png", png(small));
            }
        }
        return new Raw(200, (String) f[0], bytes);
    }

    /** A PNG with the text drawn on a background coloured from the seed value (headless java.awt). */
    static byte[] drawPng(String text, int colorSeed, int w, int h) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((colorSeed & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, h / 8)));
        int tw = g.getFontMetrics().stringWidth(text);
        g.drawString(text, Math.max(4, (w - tw) / 2), h / 2 + g.getFontMetrics().getAscent() / 3);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's server: a small HTTP server on 127.0.0.1 that answers from a JSON data set. Not the real server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in: answers the app's {@code POST /<group>/<method>} calls with its envelope
 * {@code {"code":..,"info":..,"data":..,<other top-level fields>}}, checks logins, keeps every
 * request, stores uploads and serves them back.
 *
 * <p>Data set (JSON):
 * <pre>
 * {
 *   "users": [ {"mobile": "13800000000", "password": "123456", "data": { ...user object returned on login... }} ],
 *   "loginFailInfo": "账号或密码错误",            (optional: info of a failed login)
 *   "responses": {
 *     "&lt;group&gt;/&lt;method&gt;": {"data": ...},                      (an envelope: code, info, data, label, status, exteral, schedule ...)
 *     "&lt;group&gt;/&lt;method&gt;": {"code": 201, "info": "..."},
 *     "&lt;group&gt;/&lt;method&gt;": [ {"data": 1}, {"data": 2} ]          (handed out in turn; the last one repeats)
 *   }
 * }
 * </pre>
 * An envelope without "code" gets 200, without "info" gets "success", without "data" gets null.
 * A path with no entry answers {@code {"code":200,"info":"success","data":null}}.
 * Keys starting with "_" at the top level are ignored (comments).
 *
 * <p>Login ({@code user/login}) always checks the body's {@code mobile} and {@code password}
 * (JSON body, or form fields) against {@code users}: a match answers 200 with the user's
 * {@code data}, otherwise {@code {"code":201,"info":<loginFailInfo>,"data":null}}.
 *
 * <p>Uploads: a multipart request with a part named {@code file} has that file stored; the answer
 * is {@code data = {"url": "<baseUrl>files/<stored name>", "name": "<original filename>"}} unless
 * the data set has an entry for the path (the entry wins; the file is still stored).
 * {@code GET /files/<stored name>} serves the bytes back.
 *
 * <p>Each request is recorded after its answer has been sent, so when {@link #awaitRequest}
 * returns, the client has its reply.
 */
public class BackendStandIn {
    private static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path fileDir;
    private final List<JsonObject> users = new ArrayList<>();
    private String loginFailInfo;
    private final Map<String, JsonElement> responses = new HashMap<>();
    private final Map<String, Integer> handedOut = new HashMap<>();
    private final Map<String, Path> storedFiles = new ConcurrentHashMap<>();
    private final AtomicInteger fileCounter = new AtomicInteger();
    private final List<Recorded> requests = new ArrayList<>();

    private BackendStandIn() throws IOException {
        fileDir = Files.createTempDirectory("backend-files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server answering from the given data set (JSON text). */
    public static BackendStandIn start(String dataJson) {
        try {
            BackendStandIn backend = new BackendStandIn();
            backend.load(dataJson);
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** Answers from now on from the given data set (JSON text), and forgets the requests kept so far. */
    public synchronized void load(String dataJson) {
        JsonObject dataSet = JsonParser.parseString(dataJson == null || dataJson.isBlank() ? "{}" : dataJson).getAsJsonObject();
        users.clear();
        responses.clear();
        handedOut.clear();
        JsonElement us = dataSet.get("users");
        if (us != null && us.isJsonArray()) {
            for (JsonElement u : us.getAsJsonArray()) {
                users.add(u.getAsJsonObject());
            }
        }
        JsonElement fail = dataSet.get("loginFailInfo");
        loginFailInfo = fail != null && !fail.isJsonNull() ? fail.getAsString() : "账号或密码错误";
        JsonElement rs = dataSet.get("responses");
        if (rs != null && rs.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : rs.getAsJsonObject().entrySet()) {
                responses.put(stripSlashes(e.getKey()), e.getValue());
            }
        }
        clearRequests();
    }


    /** "http://127.0.0.1:&lt;port&gt;/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops the server and deletes the stored uploads. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (var walk = Files.walk(fileDir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // temp files only
        }
    }

    // ---- recorded requests ----

    /** Every request so far, in order of arrival. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests to one path ("user/login" or "/user/login"), in order. */
    public List<Recorded> requests(String path) {
        String p = stripSlashes(path);
        List<Recorded> out = new ArrayList<>();
        synchronized (requests) {
            for (Recorded r : requests) {
                if (r.path.equals(p)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The latest request to a path, or null when none. */
    public Recorded last(String path) {
        List<Recorded> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }


    /** Forgets the requests kept so far. */
    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    // ---- handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = stripSlashes(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod();
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), String.join(", ", h.getValue()));
            }
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String ctLower = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);

            Map<String, String> form = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), form);
            List<Part> parts = new ArrayList<>();
            String body = "";
            List<Path> stored = new ArrayList<>();
            List<String> storedOriginal = new ArrayList<>();
            if (ctLower.startsWith("multipart/")) {
                String boundary = param(contentType, "boundary");
                for (RawPart rp : boundary == null ? List.<RawPart>of() : parseMultipart(raw, boundary)) {
                    String value = rp.filename == null ? new String(rp.content, StandardCharsets.UTF_8) : null;
                    parts.add(new Part(rp.name, rp.filename, rp.contentType, rp.content.length, value));
                    if ("file".equals(rp.name)) {
                        stored.add(store(rp));
                        storedOriginal.add(rp.filename);
                    }
                }
            } else {
                body = new String(raw, StandardCharsets.UTF_8);
                if (ctLower.startsWith("application/x-www-form-urlencoded")) {
                    parseUrlEncoded(body, form);
                }
            }
            Recorded rec = new Recorded(path, method, headers, body, form, parts);

            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
            } else {
                JsonObject answer;
                if (path.equals("user/login")) {
                    answer = login(rec);
                } else if (responses.containsKey(path)) {
                    answer = nextEntry(path);
                } else if (!stored.isEmpty()) {
                    JsonObject data = new JsonObject();
                    data.addProperty("url", baseUrl() + "files/" + stored.get(0).getFileName());
                    data.addProperty("name", storedOriginal.get(0));
                    answer = envelope(new JsonObject());
                    answer.add("data", data);
                } else {
                    answer = envelope(new JsonObject());
                }
                send(ex, 200, "application/json; charset=utf-8", OUT.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
            synchronized (requests) {
                requests.add(rec);
                requests.notifyAll();
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            throw e;
        } finally {
            ex.close();
        }
    }

    private JsonObject login(Recorded rec) {
        String mobile;
        String password;
        JsonObject body = rec.json();
        if (body != null) {
            mobile = string(body.get("mobile"));
            password = string(body.get("password"));
        } else {
            mobile = rec.form.get("mobile");
            password = rec.form.get("password");
        }
        if (mobile != null && password != null) {
            for (JsonObject u : users) {
                if (mobile.equals(string(u.get("mobile"))) && password.equals(string(u.get("password")))) {
                    JsonObject ok = envelope(new JsonObject());
                    JsonElement data = u.get("data");
                    ok.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
                    return ok;
                }
            }
        }
        JsonObject fail = new JsonObject();
        fail.addProperty("code", 201);
        fail.addProperty("info", loginFailInfo);
        return envelope(fail);
    }

    /** The entry for a path; an array hands out its elements in turn, the last one repeating. */
    private JsonObject nextEntry(String path) {
        JsonElement entry = responses.get(path);
        if (entry.isJsonArray()) {
            JsonArray arr = entry.getAsJsonArray();
            if (arr.size() == 0) {
                return envelope(new JsonObject());
            }
            int i;
            synchronized (handedOut) {
                i = handedOut.merge(path, 1, Integer::sum) - 1;
            }
            entry = arr.get(Math.min(i, arr.size() - 1));
        }
        return envelope(entry.isJsonObject() ? entry.getAsJsonObject() : new JsonObject());
    }

    /** Copies an entry into an envelope with code, info and data first and defaults filled in. */
    private static JsonObject envelope(JsonObject entry) {
        JsonObject out = new JsonObject();
        out.add("code", entry.has("code") ? entry.get("code").deepCopy() : new JsonPrimitive(200));
        out.add("info", entry.has("info") ? entry.get("info").deepCopy() : new JsonPrimitive("success"));
        out.add("data", entry.has("data") ? entry.get("data").deepCopy() : JsonNull.INSTANCE);
        for (Map.Entry<String, JsonElement> e : entry.entrySet()) {
            if (!out.has(e.getKey())) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    private Path store(RawPart rp) throws IOException {
        String original = rp.filename == null || rp.filename.isEmpty() ? "file" : rp.filename;
        String base = original.substring(Math.max(original.lastIndexOf('/'), original.lastIndexOf('\\')) + 1);
        String name = fileCounter.incrementAndGet() + "-" + base.replaceAll("[^A-Za-z0-9._-]", "_");
        Path target = fileDir.resolve(name);
        Files.write(target, rp.content);
        storedFiles.put(name, target);
        return target;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = storedFiles.get(name);
        if (p == null || !Files.exists(p)) {
            send(ex, 404, "text/plain; charset=utf-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentTypeOf(name), Files.readAllBytes(p));
    }

    private static String contentTypeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "mp3":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "pdf":
                return "application/pdf";
            case "json":
                return "application/json";
            case "txt":
                return "text/plain; charset=utf-8";
            default:
                String guess = URLConnection.guessContentTypeFromName(name);
                return guess != null ? guess : "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- parsing helpers ----

    private static String stripSlashes(String path) {
        int a = 0;
        int b = path.length();
        while (a < b && path.charAt(a) == '/') {
            a++;
        }
        while (b > a && path.charAt(b - 1) == '/') {
            b--;
        }
        return path.substring(a, b);
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A parameter of a header value such as {@code multipart/form-data; boundary=xyz}, or null. */
    private static String param(String header, String key) {
        if (header == null) {
            return null;
        }
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))",
                Pattern.CASE_INSENSITIVE).matcher(header);
        if (!m.find()) {
            return null;
        }
        return m.group(1) != null ? m.group(1) : m.group(2);
    }

    private static final class RawPart {
        String name;
        String filename;
        String contentType;
        byte[] content;
    }

    private static List<RawPart> parseMultipart(byte[] body, String boundary) {
        List<RawPart> out = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int end = indexOf(body, next, start);
            if (end < 0) {
                break;
            }
            String headerText;
            int contentStart;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                headerText = "";
                contentStart = start + 2;
            } else {
                int he = indexOf(body, blank, start);
                if (he < 0 || he > end) {
                    he = end;
                }
                headerText = new String(body, start, he - start, StandardCharsets.UTF_8);
                contentStart = Math.min(he + 4, end);
            }
            RawPart p = new RawPart();
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String hn = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String hv = line.substring(colon + 1).trim();
                if (hn.equals("content-disposition")) {
                    p.name = param(hv, "name");
                    p.filename = param(hv, "filename");
                } else if (hn.equals("content-type")) {
                    p.contentType = hv;
                }
            }
            p.content = Arrays.copyOfRange(body, contentStart, end);
            out.add(p);
            pos = end + 2;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

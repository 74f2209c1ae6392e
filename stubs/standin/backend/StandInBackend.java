/*
 * Stand-in for the app's server (the city bus backend), which can't be had here.
 * A small HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver. It answers the
 * app's Retrofit calls in the app's shape {"code":0,"msg":"...","data":...} from its own data files
 * (stubs/backend-data/) and its own in-memory state (users, tokens, clicks, read marks).
 * Run alone: java -cp <classes>:<gson jar> standin.backend.StandInBackend
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    /** The one place the port is set; the manifest's base URLs are http://127.0.0.1:18080/ */
    public static final int PORT = 18080;
    public static final String HOST = "127.0.0.1";

    /** Business error codes; 0 is success and 401 means the login expired, as the app reads them. */
    public static final int OK = 0;
    public static final int BAD_REQUEST = 400;
    public static final int LOGIN_EXPIRED = 401;
    public static final int NOT_FOUND = 404;
    public static final int REFUSED = 1;

    /** The running copy's secret, kept in the system properties for other copies in this JVM. */
    private static final String SECRET_KEY = "standin.backend.secret";
    private static final String SECRET_HEADER = "X-Stand-In-Secret";
    private static final String HANDOVER_PATH = "/stand-in/hand-over";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String secret;
    private static ExecutorService executor;
    private static BackendState state;
    private static final Map<String, Route> routes = new LinkedHashMap<>();
    /** Path -> how many times it was answered since start(). */
    private static final Map<String, Integer> served = new LinkedHashMap<>();

    private StandInBackend() {
    }

    /** Starts the server once; later calls return the same base URL. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl();
        }
        File dataDir = findDataDir();
        BackendData data = BackendData.load(dataDir);
        state = new BackendState(data);
        routes.clear();
        PublishRoutes.register(state);
        UserRoutes.register(state);
        MediaRoutes.register(state);
        WindMillRoutes.register(state);
        RealBusRoutes.register(state);
        RealTimeRoutes.register(state);
        CustomBusRoutes.register(state);
        CharterRoutes.register(state);
        CustomServiceRoutes.register(state);
        DynamicBusRoutes.register(state);
        HttpServer s;
        try {
            s = bind();
        } catch (IOException e) {
            state = null;
            throw new IllegalStateException("stand-in backend cannot listen on " + HOST + ":" + PORT, e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.createContext("/", StandInBackend::serve);
        secret = UUID.randomUUID().toString();
        s.createContext(HANDOVER_PATH, StandInBackend::handOver);
        s.start();
        server = s;
        System.setProperty(SECRET_KEY, secret);
        return baseUrl();
    }

    /**
     * Binds the port. Robolectric may load this class again in another sandbox of the same JVM:
     * when the port is held by such a copy (it knows the secret in the system properties), that
     * copy is asked to hand the port over.
     */
    private static HttpServer bind() throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(HOST), PORT);
        try {
            return HttpServer.create(address, 0);
        } catch (BindException e) {
            String other = System.getProperty(SECRET_KEY);
            if (other == null) {
                throw e;
            }
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + HANDOVER_PATH.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty(SECRET_HEADER, other);
            if (c.getResponseCode() != 200) {
                throw e;
            }
            for (int i = 0; ; i++) {
                try {
                    return HttpServer.create(address, 0);
                } catch (BindException again) {
                    if (i == 50) {
                        throw again;
                    }
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        throw again;
                    }
                }
            }
        }
    }

    /** Another copy of this class in the same JVM takes the port over: this one stops. */
    private static void handOver(HttpExchange ex) throws IOException {
        boolean ours;
        synchronized (StandInBackend.class) {
            ours = secret != null && secret.equals(ex.getRequestHeaders().getFirst(SECRET_HEADER));
        }
        ex.sendResponseHeaders(ours ? 200 : 403, -1);
        ex.close();
        if (ours) {
            new Thread(StandInBackend::stop, "stand-in-backend-handover").start();
        }
    }

    /** Stops the server and drops its state; the next start() begins afresh from the data files. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            if (secret != null && secret.equals(System.getProperty(SECRET_KEY))) {
                System.clearProperty(SECRET_KEY);
            }
            secret = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        state = null;
        routes.clear();
        served.clear();
    }

    public static String baseUrl() {
        return "http://" + HOST + ":" + PORT + "/";
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** How many times the endpoint at this path was answered since start(). */
    public static synchronized int served(String path) {
        return served.getOrDefault(normalize(path), 0);
    }

    /** The running server's state (users, sms codes, clicks), for a test to look into. */
    public static synchronized BackendState state() {
        if (state == null) {
            throw new IllegalStateException("stand-in backend is not running");
        }
        return state;
    }

    static void route(String path, Handler handler) {
        String p = normalize(path);
        routes.put(p, new Route(needsLogin(p), handler));
    }

    /** The first access segment decides, as the paths spell it: auth/author need a login, noAuth/notAuthor don't. */
    static boolean needsLogin(String path) {
        for (String seg : path.split("/")) {
            if (seg.equals("auth") || seg.equals("author")) return true;
            if (seg.equals("noAuth") || seg.equals("notAuthor")) return false;
        }
        return false;
    }

    /** "/api/x" and "api/x" are the same endpoint: the base URL has no path of its own. */
    static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            if (path.startsWith("file/")) {
                serveFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                reply(ex, 404, NOT_FOUND, "no such endpoint: /" + path, null);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) && !"GET".equals(ex.getRequestMethod())) {
                reply(ex, 405, 405, "method not allowed", null);
                return;
            }
            JsonObject body;
            try {
                body = readBody(ex.getRequestBody());
            } catch (RuntimeException e) {
                reply(ex, 200, BAD_REQUEST, "request body is not a JSON object", null);
                return;
            }
            BackendState st;
            synchronized (StandInBackend.class) {
                st = state;
            }
            if (st == null) {
                reply(ex, 503, 503, "stand-in backend stopped", null);
                return;
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            BackendState.User user = st.userForToken(token);
            if (route.needsLogin && user == null) {
                reply(ex, 200, LOGIN_EXPIRED, "登录已失效，请重新登录", null);
                return;
            }
            synchronized (StandInBackend.class) {
                served.merge(path, 1, Integer::sum);
            }
            Request req = new Request(path, body, user, token, ex);
            Object data;
            try {
                data = route.handler.handle(req);
            } catch (ApiError e) {
                reply(ex, 200, e.code, e.getMessage(), null);
                return;
            }
            if (data instanceof Raw) {
                send(ex, 200, ((Raw) data).body);
                return;
            }
            reply(ex, 200, OK, "success", data);
        } catch (RuntimeException e) {
            reply(ex, 500, 500, "stand-in backend error: " + e, null);
        } finally {
            ex.close();
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement el = JsonParser.parseString(text);
        if (el.isJsonNull()) {
            return new JsonObject();
        }
        if (el.isJsonArray()) {
            // a list body (the real-time bus calls) is handed on as "list"
            JsonObject wrap = new JsonObject();
            wrap.add("list", el);
            return wrap;
        }
        return el.getAsJsonObject();
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
        send(ex, status, out);
    }

    private static void send(HttpExchange ex, int status, Object out) throws IOException {
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Pages and pictures the menus, notices and agreements point at, from backend-data/files/. */
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        BackendState st;
        synchronized (StandInBackend.class) {
            st = state;
        }
        File root = st == null ? null : new File(st.data.dir, "files");
        String rel = path.substring("file/".length());
        File f = root == null ? null : new File(root, rel);
        if (f == null || rel.contains("..") || !f.isFile()) {
            reply(ex, 404, NOT_FOUND, "no such file: /" + path, null);
            return;
        }
        st.countRead("/" + path);
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.getResponseHeaders().set("Content-Type", contentType(f.getName()));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(200, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    /**
     * The data folder: -Dbackend.data, else -Dbackend.dir (the folder itself or its sibling
     * backend-data), else stubs/backend-data found upwards from the working directory.
     */
    static File findDataDir() {
        String prop = System.getProperty("backend.data");
        if (prop != null && new File(prop, "city.json").isFile()) {
            return new File(prop);
        }
        String dir = System.getProperty("backend.dir");
        if (dir != null) {
            File d = new File(dir);
            if (new File(d, "city.json").isFile()) return d;
            File sibling = new File(d.getParentFile(), "backend-data");
            if (new File(sibling, "city.json").isFile()) return sibling;
        }
        File cur = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (cur != null) {
            File candidate = new File(cur, "stubs/backend-data");
            if (new File(candidate, "city.json").isFile()) return candidate;
            cur = cur.getParentFile();
        }
        throw new IllegalStateException("stand-in backend: no stubs/backend-data (set -Dbackend.data)");
    }

    /** Runs the server in the foreground: java ... standin.backend.StandInBackend */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in backend at " + start());
        Thread.currentThread().join();
    }

    interface Handler {
        Object handle(Request req) throws ApiError;
    }

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    /** One call: its path, its JSON body and the logged-in user (null when none). */
    static final class Request {
        final String path;
        final JsonObject body;
        final BackendState.User user;
        final String token;
        final HttpExchange exchange;

        Request(String path, JsonObject body, BackendState.User user, String token, HttpExchange exchange) {
            this.path = path;
            this.body = body;
            this.user = user;
            this.token = token;
            this.exchange = exchange;
        }

        /** The first of the named string fields that is present, else null. */
        String str(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && e.isJsonPrimitive()) {
                    return e.getAsString();
                }
            }
            return null;
        }

        /** The named field, else the body's only string field (for beans whose field name varies). */
        String soleString(String... names) {
            String v = str(names);
            if (v != null) {
                return v;
            }
            String found = null;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    if (found != null) {
                        return null;
                    }
                    found = e.getValue().getAsString();
                }
            }
            return found;
        }

        int intOr(int def, String... names) {
            String v = str(names);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** A reply sent as it is, without the app's {code, msg, data} envelope (the ad server's shapes). */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    /** A refused call: answered with HTTP 200 and this code and message. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}

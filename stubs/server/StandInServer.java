package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (not the app's code): a small HTTP server on 127.0.0.1 with an
 * in-memory store seeded from stubs/server/seed.json (or -Dstandin.seed=FILE) and one handler a
 * area. Every base URL of the app points at {@link #url()}; an unknown path answers 404.
 * Run: java -cp target/classes:GSON_JAR server.StandInServer [port]  (prints its URL).
 */
public class StandInServer {

    private static final class Route {
        final String method, pattern;
        final String[] parts;
        final boolean open, shared;
        final AreaHandler.Action action;

        Route(String method, String pattern, boolean open, boolean shared, AreaHandler.Action action) {
            this.method = method;
            this.pattern = pattern;
            this.parts = pattern.split("/");
            this.open = open;
            this.shared = shared;
            this.action = action;
        }

        boolean exact() {
            return !pattern.contains("{") && !pattern.endsWith("*");
        }

        /** Path parameters when the path matches, else null. */
        Map<String, String> match(String[] path) {
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*") && i == parts.length - 1) {
                    params.put("*", String.join("/", java.util.Arrays.copyOfRange(path, Math.min(i, path.length), path.length)));
                    return params;
                }
                if (i >= path.length) return null;
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return parts.length == path.length ? params : null;
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer http;

    public StandInServer() throws IOException {
        this(Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json")));
    }

    public StandInServer(Path seed) throws IOException {
        store = new Store(seed);
        for (AreaHandler h : new AreaHandler[]{new ShellHandler(), new WorkOrderHandler(), new InspectionHandler(),
                new CkAddPageHandler(), new PatrolHandler(), new InternalControlHandler()}) {
            h.attach(this);
        }
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:40123/api/ (under a segment: the JDK server refuses a target that begins "//", and the app joins "/path" to its bases) */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public Store store() {
        return store;
    }

    /** Puts the seed back (tokens stay valid: the app may keep one in a static between tests). */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    /** A new token for a seeded account (what log-in hands out). */
    public String issueToken(String account) {
        String token = "tk-" + UUID.randomUUID();
        tokens.put(token, account);
        return token;
    }

    /** Ends a token's session, as the backend does once a log-in has expired. */
    public void expire(String token) {
        tokens.remove(token);
    }

    /** The account a token was handed out to, or null. */
    String accountOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    void route(String method, String pattern, boolean open, AreaHandler.Action action) {
        route(method, pattern, open, false, action);
    }

    /** shared: several handlers may register the path; each passes a request on by answering null. */
    void route(String method, String pattern, boolean open, boolean shared, AreaHandler.Action action) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.pattern.equals(pattern) && !(r.shared && shared)) {
                throw new IllegalStateException("stand-in server: " + method + " " + pattern + " registered twice");
            }
        }
        routes.add(new Route(method, pattern, open, shared, action));
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        return p.startsWith("api/") ? p.substring(4) : p;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        // the raw target: a path starting "//" must not be taken for a host
        String target = ex.getRequestURI().toString(), rawQuery = null;
        if (target.indexOf('?') >= 0) {
            rawQuery = target.substring(target.indexOf('?') + 1);
            target = target.substring(0, target.indexOf('?'));
        }
        String method = ex.getRequestMethod(), path = normalize(URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8));
        try (InputStream in = ex.getRequestBody()) {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            Request req = new Request(method, path, rawQuery, headers, in.readAllBytes());
            reply = dispatch(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, failure(String.valueOf(e)));
        }
        if (reply.status >= 400 || Boolean.getBoolean("standin.log")) {
            System.err.println("stand-in server: " + method + " /" + path + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Request req) throws Exception {
        String[] path = req.path.split("/");
        List<Route> found = new ArrayList<>();
        boolean otherMethod = false;
        for (int pass = 0; pass < 2 && found.isEmpty(); pass++) {
            for (Route r : routes) {
                if (r.exact() != (pass == 0)) continue;
                Map<String, String> params = r.match(path);
                if (params == null) continue;
                if (!r.method.equals(req.method)) {
                    otherMethod = true;
                    continue;
                }
                if (found.isEmpty()) req.pathParams.putAll(params);
                if (found.isEmpty() || r.pattern.equals(found.get(0).pattern)) found.add(r);
            }
        }
        if (found.isEmpty()) {
            return Reply.status(otherMethod ? 405 : 404, failure((otherMethod ? "method not allowed: " : "no such path: ") + req.method + " /" + req.path));
        }
        synchronized (store) {
            String auth = req.header("Authorization");
            String account = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
            req.user = account == null ? null : store.account(account);
            if (req.user == null && !found.get(0).open) {
                return Reply.status(401, failure("登录已失效，请重新登录"));
            }
            for (Route r : found) {
                Reply reply = r.action.handle(req);
                if (reply != null) return reply;
            }
            return Reply.status(404, failure("no handler took: " + req.method + " /" + req.path));
        }
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", false);
        o.addProperty("message", message);
        return o;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}

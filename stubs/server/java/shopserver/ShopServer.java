// Stands in for the shop's API server (the host Constant.Host points the app at): a small local
// server for KNetPageService, AnalystService, GoogleMapService and WasabiService, answering in
// the JSON shape of com.prirevik.fd.bean.BaseResponse ({"code":0,"msg":"","data":...}).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: routes by method and path pattern ("{name}" matches one segment; the first segment
 * of every app path is the {language}), hands each call to the area that owns it, and wraps what
 * the handler returns in the BaseResponse envelope. A handler reports a refusal by throwing
 * {@link ApiError}; an unknown path answers code 404 with a message naming it.
 * <p>
 * Start: {@code ShopServer.start(0)} (any free loopback port), then point the app's host setting
 * (debug_config_api_url / current_host / current_api_host) at {@link #baseUrl()}. From a shell:
 * {@code java -cp <gson.jar>:<classes> shopserver.ShopServer [port] [catalog.json]}.
 */
public final class ShopServer {
    /** Codes the app reacts to (ObservableExtensions.handleResponseCode, CartPL, HomeFragmentV1). */
    public static final int OK = 0;
    public static final int ERR_FAILED = 1;
    public static final int ERR_NOT_LOGGED_IN = 10015;
    public static final int ERR_OUT_OF_STOCK = 10014;
    public static final int ERR_UNKNOWN_PATH = 404;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Catalog catalog;
    final ShopState state;

    private ShopServer(int port, Catalog catalog) throws IOException {
        this.catalog = catalog;
        this.state = new ShopState(catalog);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        StartRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        UserRoutes.register(this);
        AddressRoutes.register(this);
        OrderRoutes.register(this);
        RewardRoutes.register(this);
        ContentRoutes.register(this);
        WebRoutes.register(this);
    }

    /** Starts on the loopback interface; port 0 takes any free port. Reads the catalogue first. */
    public static ShopServer start(int port) {
        return start(port, null);
    }

    public static ShopServer start(int port, String catalogPath) {
        try {
            ShopServer s = new ShopServer(port, Catalog.load(catalogPath));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("shop server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's API host setting: "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println("shop server on " + s.baseUrl() + " (" + s.catalog.goods.size() + " goods)");
    }

    // ---- routing -------------------------------------------------------------------------

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** A body sent as it is, not wrapped in BaseResponse (Wasabi, images, collectors). */
    static final class Raw {
        final String contentType;
        final byte[] body;

        Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw("application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A refusal the app shows: code and message go into the envelope; data stays null unless the
     * refusal carries details the app reads (the address check's corrections and suggestions).
     */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        ApiError(String msg) {
            this(ERR_FAILED, msg);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            String p = pattern.startsWith("/") ? pattern.substring(1) : pattern;
            this.parts = p.split("/");
            this.handler = handler;
        }

        boolean match(String m, String[] segs, Map<String, String> vars) {
            if (!method.equals(m) || segs.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), segs[i]);
                } else if (!p.equals(segs[i])) {
                    vars.clear();
                    return false;
                }
            }
            return true;
        }
    }

    /** Registers a handler; paths are written as in KNetPageService ("/{language}/v3/cart"). */
    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req q = Req.read(ex);
            String path = ex.getRequestURI().getPath();
            String[] segs = (path.startsWith("/") ? path.substring(1) : path).split("/");
            Route hit = null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (Route r : routes) {
                if (r.match(q.method, segs, vars)) {
                    hit = r;
                    break;
                }
            }
            Map<String, Object> env = new LinkedHashMap<>();
            if (hit == null) {
                env.put("code", ERR_UNKNOWN_PATH);
                env.put("msg", "No such API: " + q.method + " " + path);
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            } else {
                q.vars.putAll(vars);
                q.server = this;
                Object data;
                try {
                    data = hit.handler.handle(q);
                    if (data instanceof Raw) {
                        Raw raw = (Raw) data;
                        send(ex, 200, raw.contentType, raw.body);
                        return;
                    }
                    env.put("code", OK);
                    env.put("msg", "");
                    if (data != null) {
                        env.put("data", data);
                    }
                } catch (ApiError e) {
                    env.put("code", e.code);
                    env.put("msg", e.getMessage());
                    if (e.data != null) {
                        env.put("data", e.data);
                    }
                } catch (RuntimeException e) {
                    // A value the handler could not read (a number that is not one, bad JSON).
                    env.put("code", ERR_FAILED);
                    env.put("msg", "The request could not be handled: " + e.getMessage());
                }
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", 500);
            env.put("msg", "Server error: " + e);
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Finds stubs/server/catalog.json from the working folder or one of its parents. */
    static File findCatalogFile() {
        String prop = System.getProperty("shopserver.catalog");
        if (prop != null && new File(prop).isFile()) {
            return new File(prop);
        }
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, "stubs/server/catalog.json");
            if (f.isFile()) {
                return f;
            }
            dir = dir.getParentFile();
        }
        return null;
    }
}

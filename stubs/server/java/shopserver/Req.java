// Part of the shop API stand-in (see ShopServer): one parsed request.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the handlers see it: query, form fields, a JSON body (@Body), multipart parts and
 * the path variables, all read by name through {@link #str}. Form and JSON fields win over query
 * parameters of the same name.
 */
final class Req {
    final String method;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> vars = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    JsonElement json;
    byte[] body = new byte[0];
    String host;
    ShopServer server;

    private Req(String method, Map<String, List<String>> headers) {
        this.method = method;
        this.headers = headers;
    }

    static Req read(HttpExchange ex) throws IOException {
        Req q = new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestHeaders());
        q.host = ex.getRequestHeaders().getFirst("Host");
        parseForm(ex.getRequestURI().getRawQuery(), q.query);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            q.body = bo.toByteArray();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct.toLowerCase();
        if (q.body.length > 0) {
            String text = new String(q.body, StandardCharsets.UTF_8);
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text, q.fields);
            } else if (ct.startsWith("multipart/")) {
                Multipart.parse(q.body, ct, q.fields, q.files);
            } else {
                String t = text.trim();
                if (t.startsWith("{") || t.startsWith("[")) {
                    try {
                        q.json = JsonParser.parseString(t);
                        if (q.json.isJsonObject()) {
                            for (Map.Entry<String, JsonElement> e : q.json.getAsJsonObject().entrySet()) {
                                JsonElement v = e.getValue();
                                q.fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                            }
                        }
                    } catch (RuntimeException ignored) {
                        // not JSON after all: the raw body stays readable
                    }
                } else if (t.contains("=")) {
                    parseForm(t, q.fields);
                }
            }
        }
        return q;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // Repeated names ("rec_ids[]=3&rec_ids[]=7") collect as "3,7" under the bare name.
            String key = URLDecoder.decode(k, StandardCharsets.UTF_8);
            if (key.endsWith("[]")) {
                key = key.substring(0, key.length() - 2);
            }
            String val = URLDecoder.decode(v, StandardCharsets.UTF_8);
            String had = into.get(key);
            into.put(key, had == null ? val : had + "," + val);
        }
    }

    /** A field, query parameter or path variable by name; null when absent. */
    String str(String name) {
        String v = fields.get(name);
        if (v == null) {
            v = query.get(name);
        }
        if (v == null) {
            v = vars.get(name);
        }
        return v;
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : v;
    }

    int integer(String name, int def) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean flag(String name) {
        String v = str(name);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes"));
    }

    JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** Absolute URL on this server for a path such as "/img/...". */
    String url(String path) {
        String h = host != null ? host : "127.0.0.1:" + server.port();
        return "http://" + h + path;
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The token the client sent, if any (header or field). */
    String token() {
        String t = header("access-token");
        if (t == null) {
            t = header("token");
        }
        if (t == null) {
            String auth = header("Authorization");
            if (auth != null) {
                t = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            }
        }
        if (t == null) {
            t = str("access_token");
        }
        return t;
    }

    /** The signed-in shopper, or null for a guest. */
    ShopState.User user() {
        return server.state.userFor(token());
    }

    ShopState.User requireUser() {
        ShopState.User u = user();
        if (u == null) {
            throw new ShopServer.ApiError(ShopServer.ERR_NOT_LOGGED_IN, "Please sign in first.");
        }
        return u;
    }

    /** Owner key of per-shopper state (cart, history): the user id, or "guest". */
    String owner() {
        ShopState.User u = user();
        return u == null ? ShopState.GUEST : u.id;
    }
}

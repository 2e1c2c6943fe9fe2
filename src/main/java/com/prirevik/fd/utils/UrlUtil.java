package com.prirevik.fd.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.prirevik.fd.base.Constant;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * URL helpers: absolute image/video URLs from what the API sends, href parameters, form arrays.
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    /**
     * The URL as something a loader can fetch: "" for none, "//host/x" gets https, a path
     * ("/x") is taken on the API host, blanks are trimmed and inner spaces encoded.
     */
    public static String refactorUrl(String url) {
        if (url == null) {
            return "";
        }
        // Only spaces are encoded; e.g. " /img/a b.jpg " becomes "/img/a%20b.jpg" before the
        // checks below.
        String u = url.trim().replace(" ", "%20");
        // Absolute and local URLs are returned as they are, and an empty or blank one returns "".
        if (u.isEmpty() || u.startsWith("http://") || u.startsWith("https://") || u.startsWith("file:")
                || u.startsWith("content:") || u.startsWith("data:")) {
            return u;
        }
        if (u.startsWith("//")) {
            // A protocol-relative URL always gets https.
            return "https:" + u;
        }
        if (u.startsWith("/")) {
            String host = Constant.Host.API_HOST;
            // A host ending in "/" has it dropped, so with the path "/a" only one slash joins
            // them.
            if (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            return Constant.Host.PROTOCOL + host + u;
        }
        // Anything else, such as a bare "img/a.jpg", is returned unchanged.
        return u;
    }

    /**
     * The parameters of an href, "a=1&b=2" or "/path?a=1&b=2", decoded; an empty map for none.
     */
    public static HashMap<String, String> href2Params(String href) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(href)) {
            return map;
        }
        // Everything after the first '?' is the query; without '?' the whole href is, so a bare
        // "a=1&b=2" works too.
        String query = href.contains("?") ? href.substring(href.indexOf('?') + 1) : href;
        if (query.contains("#")) {
            // A fragment is not part of the parameters: "a=1#top" gives a=1.
            query = query.substring(0, query.indexOf('#'));
        }
        // With no '=' the href is taken as a plain path, so "/path" gives an empty map.
        if (!query.contains("=")) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without '=' maps to ""; a repeated key keeps its last value; Uri.decode
            // leaves '+' as '+'.
            String key = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : Uri.decode(pair.substring(eq + 1));
            map.put(key, value);
        }
        return map;
    }

    /** A form array, e.g. ("rec_ids", [1, 2]) gives "rec_ids%5B%5D=1&rec_ids%5B%5D=2". */
    public static String transform2IntArrayParams(String name, List<Integer> values) {
        StringBuilder sb = new StringBuilder();
        String key;
        try {
            // The brackets are encoded; Integer values need no encoding.
            key = URLEncoder.encode(name + "[]", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            key = name + "[]";
        }
        // A null or empty list gives "".
        if (values != null) {
            for (Integer v : values) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(key).append('=').append(v);
            }
        }
        return sb.toString();
    }
}

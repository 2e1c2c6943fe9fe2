package com.prirevik.fd.base;

import android.text.TextUtils;

import com.prirevik.common.util.Utils;
import com.prirevik.fd.utils.SPUtils;

import java.io.File;

/**
 * App-wide constants: the server hosts, local paths, keys and region levels.
 */
public final class Constant {
    /** Region levels the address picker walks through. */
    public static final int REGION_TYPE_STATE = 1;
    public static final int REGION_TYPE_CITY = 2;
    public static final int REGION_TYPE_AREA = 3;

    private Constant() {
    }

    /**
     * Server hosts, read once when first used (the developer screen relaunches the app after a
     * change). The API host is the first one set of: the developer screen's debug API address
     * (debug_config_api_url), its saved host (current_host), the derived API host
     * (current_api_host), then the default. A stored value may carry its scheme
     * ("http://localhost:8080/"), which then replaces PROTOCOL, so the app can talk to a local
     * server without TLS.
     */
    public static final class Host {
        /**
         * Ends in a slash, as every API_HOST does after the static block; PROTOCOL is not part of
         * it.
         */
        private static final String DEFAULT_API_HOST = "api.shopsite.example/";
        /**
         * Never ends in a slash; a stored web host loses its trailing one.
         */
        private static final String DEFAULT_WEB_HOST = "www.shopsite.example";

        /**
         * Not final: the static block replaces it when the stored API host carries a scheme.
         */
        public static String PROTOCOL = "https://";
        public static String API_HOST = DEFAULT_API_HOST;
        public static String WEB_HOST = DEFAULT_WEB_HOST;
        public static String HOST_ANALYST = "analyst.shopsite.example";
        /** Scheme for web pages on WEB_HOST; taken from a stored web host that carries one. */
        public static String WEB_PROTOCOL = "https://";

        static {
            // Key order is precedence: the first non-blank value wins.
            String api = firstSet("debug_config_api_url", "current_host", "current_api_host");
            if (api != null) {
                int scheme = api.indexOf("://");
                if (scheme > 0) {
                    PROTOCOL = api.substring(0, scheme + 3);
                    api = api.substring(scheme + 3);
                }
                API_HOST = api.endsWith("/") ? api : api + "/";
            }
            String web = firstSet("debug_config_web_host", "web_url");
            if (web != null) {
                int scheme = web.indexOf("://");
                if (scheme > 0) {
                    WEB_PROTOCOL = web.substring(0, scheme + 3);
                    web = web.substring(scheme + 3);
                }
                // For example, "localhost:8080/" with no scheme gives WEB_HOST "localhost:8080"
                // and keeps WEB_PROTOCOL.
                WEB_HOST = web.endsWith("/") ? web.substring(0, web.length() - 1) : web;
            }
        }

        private Host() {
        }

        private static String firstSet(String... keys) {
            try {
                for (String key : keys) {
                    String value = SPUtils.getString(key);
                    // Whitespace-only values count as unset, and the value returned is trimmed.
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim())) {
                        return value.trim();
                    }
                }
            } catch (RuntimeException e) {
                // no store yet (no Application): the defaults stay
            }
            return null;
        }
    }

    /** Local folders and files, all inside the app's cache folder. */
    public static final class Path {
        /**
         * Reading Path needs an Application. If getApp throws here, Path's initialization fails
         * and every later use throws NoClassDefFoundError.
         */
        private static final String CACHE = Utils.getApp().getCacheDir().getAbsolutePath();

        public static final String CRASH_COUNT_FILE_NAME = CACHE + File.separator + "crash_count";
        /**
         * Only this path ends with a separator, so file names are appended directly.
         */
        public static final String IMAGE_PATH = CACHE + File.separator + "image" + File.separator;
        public static final String WEBVIEW_CACHE = CACHE + File.separator + "webview";
        /** The folder the OkHttp response cache lives in (NetworkManager's "http"). */
        public static final String HTTP_CACHE = CACHE + File.separator + "http";

        private Path() {
        }
    }

    public static final class Key {
        /** Key of the route path in the map SchemeManager.convertOrigin2Path gives. */
        public static final String ROUTE_PATH = "route_path";
        /** Names of MainActivity's tabs, in tab order (HOME_TAB_HOME, _CATEGORY, _CART, _ACCOUNT). */
        public static final String[] HOME_TABS = {"home", "category", "cart", "account"};

        private Key() {
        }
    }
}

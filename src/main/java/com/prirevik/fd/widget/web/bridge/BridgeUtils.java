package com.prirevik.fd.widget.web.bridge;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL forms of the JavaScript bridge. The page answers a native call by loading
 * "yy://return/{function}/{data}"; native code calls the page with
 * "javascript:TXWebKitJavascriptBridge.{function}();".
 */
public class BridgeUtils {

    static final String YY_OVERRIDE_SCHEMA = "yy://";
    static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    /**
     * A queue fetch uses the fixed function name _fetchQueue. Its data is everything after it.
     */
    static final String YY_FETCH_QUEUE = YY_RETURN_DATA + "_fetchQueue/";
    static final String JS_PREFIX = "javascript:TXWebKitJavascriptBridge.";

    /** The data part of a return URL. */
    public static String getDataFromReturnUrl(String url) {
        if (url.startsWith(YY_FETCH_QUEUE)) {
            return url.replace(YY_FETCH_QUEUE, "");
        }
        String temp = url.replace(YY_RETURN_DATA, "");
        int slash = temp.indexOf('/');
        if (slash >= 0 && slash + 1 < temp.length()) {
            return temp.substring(slash + 1);
        }
        return null;
    }

    /** The function name part of a return URL. */
    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int slash = temp.indexOf('/');
        return slash >= 0 ? temp.substring(0, slash) : temp;
    }

    /** The function a "javascript:TXWebKitJavascriptBridge.x();" URL calls, here "x". */
    public static String parseFuncName(String jsUrl) {
        // The greedy pattern removes everything from the first "(" through the last ");".
        return jsUrl.replace(JS_PREFIX, "").replaceAll("\\(.*\\);", "");
    }

    /** The URL with its %-escapes decoded; unchanged when it cannot be decoded. */
    public static String decode(String url) {
        try {
            // A lone % not followed by two hex digits is escaped to %25 first, so "100%" decodes
            // to "100%" instead of throwing. URLDecoder also turns + into a space.
            return URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return url;
        }
    }

    /** Runs the script of the asset at path in the page. */
    public static void injectLocalJS(WebView view, String path) {
        // A missing or unreadable asset injects nothing.
        String jsContent = assetFile2Str(view.getContext(), path);
        if (jsContent != null) {
            view.loadUrl("javascript:" + jsContent);
        }
    }

    private static String assetFile2Str(Context c, String urlStr) {
        InputStream in = null;
        try {
            in = c.getAssets().open(urlStr);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are kept, so a // comment in the script does not swallow the code
                // after it.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

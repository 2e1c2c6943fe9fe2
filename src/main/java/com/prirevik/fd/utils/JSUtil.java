package com.prirevik.fd.utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reading the JSON messages web pages send through the app's JS bridge, and building the
 * javascript: URLs that answer them through window.TXWebKitJavascriptBridge.
 */
public class JSUtil {

    /**
     * The javascript: scheme makes each result a URL that runs on the page when loaded.
     */
    private static final String BRIDGE = "javascript:window.TXWebKitJavascriptBridge.";

    private JSUtil() {
    }

    /**
     * The int under {@code key}; -1 when it is missing or not a number.
     */
    public static int getJsonInt(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key)) {
            return -1;
        }
        try {
            // getInt also converts numeric text and truncates decimals, so "3.7" gives 3. A stored
            // -1 cannot be told apart from a missing key.
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            return -1;
        }
    }

    /**
     * The value under {@code key} as text; null when it is missing or JSON null.
     */
    public static String getJsonStringContent(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        // The isNull check keeps JSON null from coming back as the text "null". Numbers and
        // booleans come back as their text.
        return jsonObject.optString(key, null);
    }

    /**
     * The value under {@code key}: a JSONObject or JSONArray, also when it came as text holding
     * JSON; otherwise the plain value. Null when it is missing.
     */
    public static Object getJsonContent(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        Object value = jsonObject.opt(key);
        if (value instanceof String) {
            String text = ((String) value).trim();
            // Only text that looks like an object or array is parsed, so text such as "12" stays a
            // String.
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    return new JSONTokener(text).nextValue();
                } catch (JSONException e) {
                    // Malformed JSON falls back to the original, untrimmed text.
                    return value;
                }
            }
        }
        return value;
    }

    /**
     * A message's data as text: the text itself, or the "data" of a JSON object; null otherwise.
     */
    public static String getDataString(Object json) {
        if (json instanceof String) {
            return (String) json;
        }
        if (json instanceof JSONObject) {
            return getJsonStringContent((JSONObject) json, "data");
        }
        return null;
    }

    /**
     * Script that answers the page's call {@code cid} with {@code data} ("{}" when there is none).
     */
    public static String getResponseJs(String cid, String data) {
        // Both arguments sit inside single quotes, so each goes through escape().
        return BRIDGE + "responseMessage('" + escape(cid) + "','" + escape(data == null ? "{}" : data) + "')";
    }

    /**
     * Script that sends the page the message {@code name} with {@code data}.
     */
    public static String getDispatchJs(String name, String data) {
        return BRIDGE + "dispatchMessage('" + escape(name) + "','" + escape(data == null ? "{}" : data) + "')";
    }

    /** Keeps the text inside a single-quoted JavaScript string. */
    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        // Backslashes are doubled first. Doing it later would double the backslashes added for
        // quotes and line breaks.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}

package com.prirevik.fd.utils;

import com.prirevik.common.util.L;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds form and query strings ("a=1&b=2"), URL-encoded.
 */
public class URLBuilder {

    private static final String UTF_8 = "UTF-8";

    private URLBuilder() {
    }

    /**
     * The bean's own fields (not those of its super classes) as a UTF-8 query string, in declaration
     * order. Fields whose value is null are left out.
     */
    public static String getParams(Object bean) {
        StringBuilder sb = new StringBuilder();
        if (bean == null) {
            return sb.toString();
        }
        for (Field field : bean.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static and transient fields are not part of the bean's data; synthetic ones, such as
            // an inner class's outer reference, would leak into the query.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            try {
                // Needed for private fields; a field that still cannot be read is logged and
                // skipped, and the rest still go in.
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null) {
                    // Values go through String.valueOf; e.g. name "a b" and age 3 give
                    // "name=a+b&age=3".
                    append(sb, field.getName(), value, UTF_8);
                }
            } catch (IllegalAccessException | UnsupportedEncodingException e) {
                L.e("URLBuilder", e);
            }
        }
        return sb.toString();
    }

    /**
     * The map as a query string encoded with the given charset; null values are left out.
     */
    public static String httpBuildQuery(Map<String, ?> params, String charset) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return sb.toString();
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // A null key or value is dropped rather than encoded as "null".
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            try {
                // With an unknown charset every entry throws, so the result is "" with one log
                // line per entry.
                append(sb, entry.getKey(), entry.getValue(), charset);
            } catch (UnsupportedEncodingException e) {
                L.e("URLBuilder", e);
            }
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String key, Object value, String charset)
            throws UnsupportedEncodingException {
        // '&' goes only between pairs, never at the start or the end.
        if (sb.length() > 0) {
            sb.append('&');
        }
        // Form encoding turns a space into '+' and escapes '&' and '=', so a key or value cannot
        // split a pair.
        sb.append(URLEncoder.encode(key, charset))
                .append('=')
                .append(URLEncoder.encode(String.valueOf(value), charset));
    }
}

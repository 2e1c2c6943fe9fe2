/*
 * i joins its values with single spaces and logs them at info level through L under the default
 * tag.
 */
package com.prirevik.common.util;

/**
 * Logs any number of values on one line.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void i(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            // Null elements print as "null"; a null array logs an empty line.
            for (Object o : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o);
            }
        }
        L.i(sb.toString());
    }
}

package com.prirevik.fd.framework.utils;

import com.prirevik.common.util.L;

/**
 * Logging for the framework base classes, through the app's log switch {@link L}.
 */
public class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into "null", so L.e never receives null.
        L.e(tag, String.valueOf(msg));
    }
}

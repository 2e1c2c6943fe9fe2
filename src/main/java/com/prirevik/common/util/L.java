/*
 * Each method turns the message into text with String.valueOf, so a null message logs as "null"
 * instead of throwing.
 */
package com.prirevik.common.util;

import android.util.Log;

/**
 * Short logging front for android.util.Log. Calls without a tag log under the default tag.
 */
public final class L {
    /**
     * Tag used by every method without a tag parameter.
     */
    private static final String TAG = "FD";

    private L() {
    }

    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Uses the throwable's toString as the message and still passes the throwable, so its stack
     * trace is logged too.
     */
    public static void e(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}

/*
 * closeIO takes any number of Closeables in one call.
 */
package com.prirevik.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and readers, ignoring nulls and close errors.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        // A failing close does not stop the loop: the remaining closeables are still closed, and
        // the IOException is only printed.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

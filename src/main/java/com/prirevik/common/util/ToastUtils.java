/*
 * Shows a long toast through Utils' Application, so callers need no context; null text shows an
 * empty toast.
 */
package com.prirevik.common.util;

import android.widget.Toast;

/**
 * Long toasts with the application context.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(Utils.getApp(), text == null ? "" : text, Toast.LENGTH_LONG).show();
    }
}

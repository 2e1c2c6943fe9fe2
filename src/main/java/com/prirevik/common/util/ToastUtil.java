/*
 * Shows a short toast through Utils' Application, so callers need no context; null text shows an
 * empty toast.
 */
package com.prirevik.common.util;

import android.widget.Toast;

/**
 * Short toasts with the application context.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text == null ? "" : text, Toast.LENGTH_SHORT).show();
    }
}

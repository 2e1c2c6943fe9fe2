package com.prirevik.fd.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.prirevik.common.util.Utils;

/**
 * Sizes of the device screen.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The whole screen height in pixels, status and navigation bars included.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a window manager this uses the display metrics, which can be shorter than
            // the real size because system bars may be left out.
            return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        }
        Point point = new Point();
        // getRealSize counts the status and navigation bars, unlike the display metrics.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}

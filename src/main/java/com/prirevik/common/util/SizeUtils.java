package com.prirevik.common.util;

/**
 * Unit conversion with the app's display density.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Rounds to nearest for positive values: 10dp at density 2.75 is 27.5, giving 28px.
        return (int) (dpValue * scale + 0.5f);
    }
}

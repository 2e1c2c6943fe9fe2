/*
 * Both lookups scan Utils.ACTIVITY_LIST and skip activities that are finishing.
 */
package com.prirevik.common.util;

import android.app.Activity;

/**
 * Looks at the activities the app has open (kept by Utils, newest last).
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static Activity getTopActivity() {
        Utils.getApp();
        // Walks from the end, so the newest activity that is not finishing wins; the result is
        // null when the list is empty or every activity is finishing.
        for (int i = Utils.ACTIVITY_LIST.size() - 1; i >= 0; i--) {
            Activity activity = Utils.ACTIVITY_LIST.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        Utils.getApp();
        for (Activity activity : Utils.ACTIVITY_LIST) {
            // Compares the exact class, so an instance of a subclass of clz does not count.
            if (activity.getClass() == clz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}

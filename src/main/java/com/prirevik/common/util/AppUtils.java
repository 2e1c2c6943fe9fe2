package com.prirevik.common.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The app's own version, relaunch and exit, and small text helpers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppVersionName() {
        try {
            String name = Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The view's text with leading and trailing blanks removed; null for a null view. */
    public static String getTextTrim(TextView view) {
        if (view == null) {
            return null;
        }
        // A null view gives null, a view with null text gives "".
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    /** Starts the app's launcher activity as a fresh task and ends this process. */
    public static void relaunchApp() {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        // Without a launcher activity nothing happens and the process keeps running.
        if (intent == null) {
            return;
        }
        // NEW_TASK with CLEAR_TASK drops the old task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
        // The process ends right after the start request, so the activity comes up in a new
        // process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /** Finishes every open activity of the app. */
    public static void exitApp() {
        Utils.getApp();
        // Iterates over a copy so the list may change while activities finish.
        for (Activity activity : new ArrayList<>(Utils.ACTIVITY_LIST)) {
            activity.finish();
        }
        Utils.ACTIVITY_LIST.clear();
    }
}

/*
 * Holds one process-wide Application and, through lifecycle callbacks registered on it, a list of
 * activities ordered by when each was last created, started or resumed, with destroyed ones
 * dropped. getApp fills the Application lazily, and that first init registers the callbacks, so
 * activities created before it are never listed.
 */
package com.prirevik.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Gives library code the Application without a context parameter. The Application is taken from
 * the running process (ActivityThread) the first time it is asked for; from then on the activities
 * the app creates are kept in order, so the top one can be looked up.
 */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application sApp;
    /**
     * The last element is the activity most recently created, started or resumed; for example [A,
     * B] becomes [B, A] when A resumes.
     */
    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // Null or the Application already held returns early, so the callbacks are never
        // registered twice on it.
        if (app == null || sApp == app) {
            return;
        }
        // A different Application detaches the old callbacks and empties the list, so entries
        // recorded through the old one do not linger.
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
            ACTIVITY_LIST.clear();
        }
        sApp = app;
        sApp.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        if (sApp == null) {
            init(currentApplication());
            if (sApp == null) {
                throw new NullPointerException("no Application in this process yet");
            }
        }
        return sApp;
    }

    private static void setTop(Activity activity) {
        // Skips the move when the activity is already last, the usual case because its created,
        // started and resumed calls arrive in a row.
        if (ACTIVITY_LIST.isEmpty() || ACTIVITY_LIST.getLast() != activity) {
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }
    }

    private static Application currentApplication() {
        try {
            // The class is reached by name through reflection; any exception, including a wrong
            // return type, makes the result null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }
}

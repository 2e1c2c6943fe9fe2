package com.prirevik.fd.third.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * Sends the app's Firebase Analytics events and screen views. This build has no Firebase SDK,
 * so each event is built with Firebase's event and parameter names and written to the log under
 * the tag "FirebaseAnalytics", like DefaultFirebaseAnalyticsBridgeImpl does.
 */
public class FirebaseAnalyticsAssist {

    private static final String TAG = "FirebaseAnalytics";
    /**
     * Created eagerly with the class; every caller shares it.
     */
    private static final FirebaseAnalyticsAssist INSTANCE = new FirebaseAnalyticsAssist();

    private Context mContext;

    private FirebaseAnalyticsAssist() {
    }

    public static FirebaseAnalyticsAssist getInstance() {
        return INSTANCE;
    }

    /** Binds the analytics to the application of context; events are sent from then on. */
    public void init(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        mContext = context.getApplicationContext();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, new Bundle());
    }

    public void logEvent(String eventName, Bundle params) {
        // Null or empty names are dropped without a log line.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        StringBuilder sb = new StringBuilder(eventName);
        // Params must not be null; the one-argument logEvent passes an empty Bundle. Each key is
        // written as key=value after the name.
        for (String key : params.keySet()) {
            sb.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.d(TAG, sb.toString());
    }

    /** Reports that activity shows the screen screenName. */
    public void logScreen(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        // screen_class is null, and shows as null in the log, when no activity is given.
        params.putString("screen_class", activity == null ? null : activity.getClass().getSimpleName());
        logEvent("screen_view", params);
    }
}

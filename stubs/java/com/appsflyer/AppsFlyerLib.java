// Stand-in for the AppsFlyer SDK's AppsFlyerLib (an attribution/analytics SDK; not used here): it
// keeps the settings it is given, logs tracked events to logcat, and gives a per-install id kept in
// SharedPreferences. No attribution data ever arrives.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private String androidId;
    private String imei;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    /**
     * This stub only sets a flag here, whereas AppsFlyer's SDK starts reporting app launches and
     * sessions to its servers.
     */
    public synchronized void startTracking(Context context) {
        started = true;
    }

    public synchronized void start(Context context) {
        started = true;
    }

    public synchronized void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    public synchronized void setImeiData(String imei) {
        this.imei = imei;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "trackEvent " + eventName + " " + eventValues);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        trackEvent(context, eventName, eventValues);
    }

    /** Reads deep link data from the activity's intent: none reaches this stand-in, so nothing happens. */
    public void sendDeepLinkData(android.app.Activity activity) {
        Log.d(TAG, "sendDeepLinkData " + (activity.getIntent() != null ? activity.getIntent().getData() : null));
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        synchronized (this) {
            String uid = prefs.getString("uid", null);
            if (uid == null) {
                uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
                prefs.edit().putString("uid", uid).commit();
            }
            return uid;
        }
    }
}

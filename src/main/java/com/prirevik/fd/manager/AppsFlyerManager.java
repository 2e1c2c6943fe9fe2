/*
 * Initialises the AppsFlyer SDK once, when the singleton is first fetched through get. The
 * listener it registers only writes conversion and app-open attribution data to logcat, and it
 * ignores failures. After that, sendDeepLinkData hands an activity to the SDK's deep link
 * reporting.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.prirevik.common.Singleton;
import com.prirevik.common.util.Utils;

import java.util.Map;

public class AppsFlyerManager {

    private final static String TAG = "AppsFlyerManager";

    private static Singleton<AppsFlyerManager> sDefault = new Singleton<AppsFlyerManager>() {

        @Override
        protected AppsFlyerManager create() {
            return new AppsFlyerManager();
        }
    };

    public static AppsFlyerManager get() {
        return sDefault.get();
    }

    private AppsFlyerManager() {
        // Each map entry is logged as one debug line holding its key and value, so attribution
        // payloads can be read in logcat.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String logString = "onConversionDataSuccess => " + entry.getKey() + " : " + entry.getValue();
                    Log.d(TAG, logString);
                }
            }

            @Override
            public void onConversionDataFail(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (Map.Entry entry : conversionData.entrySet()) {

                    String logString = "onAppOpenAttribution => " + entry.getKey() + " : " + entry.getValue();
                    Log.d(TAG, logString);
                }
            }

            @Override
            public void onAttributionFailure(String s) {

            }
        };
        // Init runs before startTracking, so the listener is registered before tracking begins;
        // both calls use the application context from Utils.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, Utils.getApp());
        AppsFlyerLib.getInstance().startTracking(Utils.getApp());
    }

    private AppsFlyerLib getAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }

    /**
     * Calling get() first has already initialised the SDK, so the deep link data is sent through
     * an instance that is set up.
     */
    public void sendDeepLinkData(Activity activity) {
        getAppsFlyerLib().sendDeepLinkData(activity);
    }
}

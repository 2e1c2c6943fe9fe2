// Stand-in for the Facebook SDK's appevents.AppEventsLogger: app events go to logcat only (no
// Facebook analytics in this build).
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        FacebookSdk.sdkInitialize(application);
    }

    public static void activateApp(Context context) {
        FacebookSdk.sdkInitialize(context);
    }

    /**
     * The context is ignored here, and the returned logger only writes to logcat.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Events are written to logcat under this tag and go nowhere else, unlike the SDK, which
     * queues them for upload.
     */
    public void logEvent(String eventName) {
        Log.d(TAG, eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum) {
        Log.d(TAG, eventName + " " + valueToSum);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.d(TAG, eventName + " " + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        logPurchase(purchaseAmount, currency, null);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Log.d(TAG, AppEventsConstants.EVENT_NAME_PURCHASED + " " + purchaseAmount + " " + currency + " " + parameters);
    }

    /**
     * Does nothing in this stub, whereas the SDK's flush sends queued events.
     */
    public void flush() {
    }
}

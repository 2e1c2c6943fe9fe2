// Stand-in for the Snowplow Android tracker that the app carries repackaged under
// com.prirevik.snowplowanalytics: a small working tracker written from the app's calls.
package com.prirevik.snowplowanalytics.snowplow.tracker.utils;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;

/** Helpers of the tracker: event ids, base64 and the device advertising id. */
public class Util {

    private static volatile String sAdvertisingId;

    /** A new random id for an event. */
    public static String getEventId() {
        return UUID.randomUUID().toString();
    }

    /** The text as URL-safe base64 without padding or line breaks. */
    public static String base64Encode(String string) {
        return Base64.encodeToString(string.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Reads the Google advertising id in the background when the Play services ads client is
     * present; without it the id stays unknown.
     */
    public static void initGAID(final Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, app);
                Method getId = info.getClass().getMethod("getId");
                sAdvertisingId = (String) getId.invoke(info);
            } catch (Throwable ignored) {
                // No Play services ads client: the id stays unknown.
            }
        });
    }

    /** The advertising id read by initGAID, or null. */
    public static String getAdvertisingId() {
        return sAdvertisingId;
    }
}

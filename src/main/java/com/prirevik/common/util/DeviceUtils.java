package com.prirevik.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers and versions.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Settings.Secure.ANDROID_ID, or "" when the device gives none. */
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; callers always get a string.
        return id == null ? "" : id;
    }

    /** The IMEI where the system still hands it out (needs READ_PHONE_STATE, below Android 10), else "". */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImeiId() {
        // Any failure, including a missing permission, gives "".
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Android release, e.g. "10". */
    public static String getSDKVersionName() {
        // Text such as "10" or "8.1.0", not the API level.
        return Build.VERSION.RELEASE;
    }
}

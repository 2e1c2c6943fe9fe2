package com.prirevik.fd.utils;

import com.prirevik.common.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * Key/value storage of the app, in MMKV's default store: the same store KSPUtils reads and writes,
 * so a value put by one is read by the other. Absent keys read as "", false, 0L, and -1 for ints.
 */
public final class SPUtils {
    /** The login keys dropped at logout; "user_email_keep" stays to prefill the login form. */
    private static final String[] USER_INFO_KEYS = {"user_email", "user_password", "uid", "access_token",
            "ar_uid", "age_group", "post_id", "update_time"};

    /**
     * Volatile, so a thread that skips the lock sees true only after MMKV.initialize has finished.
     */
    private static volatile boolean sInitialized;

    private SPUtils() {
    }

    /** Opens the store for the app once; every other member calls it first. */
    public static void initTODO() {
        // Double-checked: the lock is taken only until the first initialisation, and
        // MMKV.initialize runs once even when threads race.
        if (!sInitialized) {
            synchronized (SPUtils.class) {
                if (!sInitialized) {
                    MMKV.initialize(Utils.getApp());
                    sInitialized = true;
                }
            }
        }
    }

    private static MMKV store() {
        initTODO();
        return MMKV.defaultMMKV();
    }

    public static void putString(String key, String value) {
        store().putString(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return store().getBoolean(key, false);
    }

    /**
     * An absent key reads true, so a flag such as first_rate_app stays set until false is stored.
     */
    public static boolean getBooleanDefaultTrue(String key) {
        return store().getBoolean(key, true);
    }

    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    /** The stored int, or -1 when the key was never stored. */
    public static int getInt(String key) {
        return store().getInt(key, -1);
    }

    public static void putLong(String key, long value) {
        store().putLong(key, value);
    }

    public static long getLong(String key) {
        return store().getLong(key, 0L);
    }

    public static void removeKey(String key) {
        // Removing a key that was never stored changes nothing.
        store().removeValuesForKeys(new String[]{key});
    }

    /**
     * Only the listed keys go; every other value, such as user_email_keep, stays.
     */
    public static void removeUserInfo() {
        store().removeValuesForKeys(USER_INFO_KEYS);
    }
}

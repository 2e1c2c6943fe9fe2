package com.prirevik.appdiff;

/**
 * Build constants of the appdiff module. APP_NAME names the app this build is for, one of the
 * ConstantApp values; this build is the CB app.
 */
public final class BuildConfig {
    public static final String APP_NAME = "cb";
}

// Stand-in for the Facebook SDK (com.facebook.android; the served 16.x needs newer AndroidX than
// this build links, and talks to Facebook's servers from its initialisation). This build has no
// Facebook: the SDK only remembers the application context; logins and shares end cancelled
// (see LoginManager, ShareDialog), app events are logged to logcat only.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        // Throws a plain FacebookException; the SDK throws its FacebookSdkNotInitializedException
        // subclass.
        if (applicationContext == null) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }
}

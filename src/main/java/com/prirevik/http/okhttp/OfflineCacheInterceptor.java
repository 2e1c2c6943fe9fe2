/*
 * Each request passes through unchanged, except a GET made while no network is connected, which is
 * rebuilt with FORCE_CACHE before it goes on. The connectivity check reads the Application kept by
 * NetworkManager, so it depends on NetworkManager.init having run.
 */
package com.prirevik.http.okhttp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prirevik.http.NetworkManager;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With no network connection, a GET is answered from the HTTP cache, however old the stored
 * response is (OkHttp answers 504 when nothing is stored).
 */
public class OfflineCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only GET is rewritten because OkHttp caches only GET responses, so other methods could
        // never be answered from the cache.
        if ("GET".equals(request.method()) && !isNetworkAvailable()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        return chain.proceed(request);
    }

    @SuppressWarnings("deprecation")
    private static boolean isNetworkAvailable() {
        Context app = NetworkManager.getInstance().getApp();
        // Before NetworkManager.init there is no context to ask, so the request is treated as
        // online and goes to the network.
        if (app == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as offline.
        return info != null && info.isConnected();
    }
}

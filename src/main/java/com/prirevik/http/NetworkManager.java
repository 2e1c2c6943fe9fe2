package com.prirevik.http;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.EventListener;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the http module: init(app) must run in Application.onCreate before any request;
 * it builds the shared OkHttp client (HTTP cache under the app's cache dir, common headers,
 * offline cache) and hands out one Retrofit per base URL on top of it.
 */
public class NetworkManager {

    private static final String HTTP_CACHE_DIR = "http";

    /**
     * Holder idiom: class initialisation creates the instance on the first getInstance call, once,
     * even across threads.
     */
    private static class Holder {
        private static final NetworkManager INSTANCE = new NetworkManager();
    }

    private Application mApp;
    private OKHttpManager mOKHttpManager;
    /**
     * Keyed by the exact base URL string. Retrofit rejects a base URL whose path does not end with
     * "/".
     */
    private final Map<String, Retrofit> mRetrofits = new ConcurrentHashMap<>();

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Runs once; later calls keep the client built first.
     */
    public synchronized NetworkManager init(Application app) {
        // Repeat calls return early, so an Application passed later is ignored.
        if (mApp != null) {
            return this;
        }
        mApp = app;
        // The cache sits in the app cache dir under "http". The system may clear it when storage
        // runs low.
        File cacheDirectory = new File(app.getCacheDir(), HTTP_CACHE_DIR);
        mOKHttpManager = OKHttpManager.init(cacheDirectory, new AppParametersBuilder(app),
                new ArrayList<>(), call -> EventListener.NONE);
        return this;
    }

    public Application getApp() {
        return mApp;
    }

    public OKHttpManager getOKHttpManager() {
        // Throws until init has run, so no Retrofit can be built without the shared client.
        if (mOKHttpManager == null) {
            throw new RuntimeException("must call NetworkManager.getInstance().init(Application app) in Application.onCreate before used");
        }
        return mOKHttpManager;
    }

    /**
     * One Retrofit per base URL, all on the shared client: RxJava2 calls run on the io scheduler,
     * bodies are parsed with the app's Gson (JSONUtils).
     */
    public Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOKHttpManager().getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create(com.prirevik.fd.utils.JSONUtils.getGson()))
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Headers every request carries: the client platform, app version and device.
     */
    private static class AppParametersBuilder implements OKHttpManager.CommonParametersBuilder {
        /**
         * Built once, and the same map is handed to every request, so callers must not change it.
         */
        private final Map<String, String> headers = new HashMap<>();

        AppParametersBuilder(Application app) {
            // Falls back to an empty version if the package lookup fails, so no header value is
            // ever null.
            String versionName = "";
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                versionName = info.versionName == null ? "" : info.versionName;
            } catch (Exception ignored) {
            }
            headers.put("platform", "android");
            headers.put("app-version", versionName);
            headers.put("os-version", String.valueOf(Build.VERSION.SDK_INT));
            headers.put("device-model", Build.MODEL == null ? "" : Build.MODEL);
        }

        @Override
        public Map<String, String> buildHeaders() {
            return headers;
        }

        @Override
        public Map<String, String> buildQueries(String url, String requestType) {
            // No common query parameters and no excluded URLs.
            return Collections.emptyMap();
        }

        @Override
        public List<String> excludes() {
            return Collections.emptyList();
        }
    }
}

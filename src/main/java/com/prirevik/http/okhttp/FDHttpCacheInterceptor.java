package com.prirevik.http.okhttp;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that decides what goes into the HTTP cache:
 * - a request marked with the header "needCache: true" is sent without that header, and its
 *   successful response is stored (max-age 0: it is revalidated when online and served by
 *   OfflineCacheInterceptor when offline);
 * - a request that carries its own Cache-Control (e.g. "max-age=600") has that policy written onto
 *   the response, so the server's headers do not keep it out of the cache.
 * Other responses keep the server's caching headers.
 */
public class FDHttpCacheInterceptor implements Interceptor {
    public static final String HEADER_NEED_CACHE = "needCache";
    private static final String CACHE_CONTROL = "Cache-Control";

    private final File cacheDirectory;

    public FDHttpCacheInterceptor(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        // The result of mkdirs is not checked. intercept skips caching while the directory is
        // missing.
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the value "true", in any case, counts as the marker.
        boolean needCache = "true".equalsIgnoreCase(request.header(HEADER_NEED_CACHE));
        String requestCacheControl = request.header(CACHE_CONTROL);
        if (needCache) {
            // The marker is meant for this interceptor alone and is removed before the request
            // goes out.
            request = request.newBuilder().removeHeader(HEADER_NEED_CACHE).build();
        }
        Response response = chain.proceed(request);
        // Failed responses, and any response while the cache directory is missing, keep the
        // server's headers.
        if (!response.isSuccessful() || !cacheDirectory.exists()) {
            return response;
        }
        if (!TextUtils.isEmpty(requestCacheControl)) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header(CACHE_CONTROL, "public, " + requestCacheControl)
                    .build();
        }
        if (needCache) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header(CACHE_CONTROL, "public, max-age=0")
                    .build();
        }
        return response;
    }
}

/*
 * Builds and holds one shared OkHttp client with a 100 MB disk cache, the caller's interceptors, a
 * common-parameter interceptor, an offline-cache interceptor, a logging interceptor and a network
 * cache interceptor. init must run before getOkHttpClient or getmOkHttpClientBuild, which throw
 * while nothing has been built. The first touch of the singleton throws unless NetworkManager
 * already has an app. On API levels up to Lollipop the builder is also switched to a TLS 1.2
 * socket factory before the client is built.
 */
package com.prirevik.http;

import android.os.Build;

import com.prirevik.http.okhttp.FDHttpCacheInterceptor;
import com.prirevik.http.okhttp.OfflineCacheInterceptor;
import com.prirevik.http.okhttp.Tls12SocketFactory;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

public class OKHttpManager {

    private OkHttpClient mOkHttpClient;
    private OkHttpClient.Builder mOkHttpClientBuild;
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes, computed in int (well under its limit) and then
     * widened to long.
     */
    private static final long CACHE_SIZE = 1024 * 1024 * 100; //缓存文件最大限制大小100M

    /**
     * The holder class is loaded on the first get(), so the single instance is created lazily and
     * the JVM ensures it is made once. If the constructor throws there, later get() calls fail
     * with NoClassDefFoundError.
     */
    private static class OKHttpManagerSingletonHolder {
        private static OKHttpManager INSTANCE = new OKHttpManager();
    }

    protected static OKHttpManager get() {
        return OKHttpManagerSingletonHolder.INSTANCE;
    }

    private OKHttpManager() {
        if (NetworkManager.getInstance().getApp() == null) {
            throw new RuntimeException("must call NetworkManager.getInstance().init(Application app) in Application.onCreate before used");
        }
    }

    /**
     * The passed list is changed in place and must be mutable. Calling init again appends the two
     * interceptors again and replaces the client.
     */
    protected static OKHttpManager init(File cacheDirectory, CommonParametersBuilder queryBuilder, List<Interceptor> interceptors, EventListener.Factory eventListener) {
        get().initialize(cacheDirectory, queryBuilder, interceptors, eventListener);
        return get();
    }

    private void initialize(File cacheDirectory, CommonParametersBuilder queryBuilder, List<Interceptor> interceptors, EventListener.Factory eventListener) {
        // These go after the caller's interceptors, so the caller's interceptors see each request
        // before the common headers and queries are added.
        interceptors.add(buildQueryInterceptor(queryBuilder));
        interceptors.add(new OfflineCacheInterceptor());

        List<Interceptor> netWorkInterceptors = new ArrayList<>();
        cacheDirectory.getAbsolutePath();
        netWorkInterceptors.add(new FDHttpCacheInterceptor(cacheDirectory));

        mOkHttpClient = initOKHttpClient(cacheDirectory, interceptors, netWorkInterceptors, eventListener);
    }

    /**
     * 公共参数的作用, 都在拦截器中添加，全局可控.
     */
    public interface CommonParametersBuilder {
        Map<String, String> buildHeaders();
        Map<String, String> buildQueries(String url, String requestType);
        List<String> excludes(); //包含这些字符串的host不添加公共参数.
    }

    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient != null) {
            return mOkHttpClient;
        } else {
            throw new RuntimeException("u must call initialize method");
        }
    }

    public OkHttpClient.Builder getmOkHttpClientBuild() {
        if (mOkHttpClientBuild != null) {
            return mOkHttpClientBuild;
        } else {
            throw new RuntimeException("u must call initialize method");
        }
    }

    /**
     * Hosts are matched by substring, so an exclude entry "abc" skips host "x.abc.y" as well as
     * "abc". A matching request is passed on unchanged.
     */
    private Interceptor buildQueryInterceptor(final CommonParametersBuilder commonParametersBuilder){
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                String finalHost = request.url().host();
                for (String host : commonParametersBuilder.excludes()) { //排除一些url.
                    if (finalHost.contains(host)) {
                        return chain.proceed(request);
                    }
                }

                // add, not set, so a header the request already carries gets a second value
                // instead of being replaced.
                Headers.Builder headerBuilder = request.headers().newBuilder();
                for (Map.Entry<String, String> entry : commonParametersBuilder.buildHeaders().entrySet()) {
                    headerBuilder.add(entry.getKey(), entry.getValue());
                }

                HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
                String url = request.url().toString();
                String requestType = request.method();
                // buildQueries gets the original URL and method. addQueryParameter appends, so a
                // name already in the URL appears twice.
                for (Map.Entry<String, String> entry : commonParametersBuilder.buildQueries(url, requestType).entrySet()) {
                    httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }

                // The method is set again with the same body, so POST bodies survive the rebuild.
                Request newRequest = request.newBuilder()
                        .method(request.method(), request.body())
                        .url(httpUrlBuilder.build())
                        .headers(headerBuilder.build())
                        .build();

                return chain.proceed(newRequest);
            }
        };
    }

    /**
     * Application interceptors run in the order added: the caller's, then common parameters, then
     * offline cache, then logging. Network interceptors run later, between the cache layer and the
     * server.
     */
    private OkHttpClient initOKHttpClient(File cacheDirectory, List<Interceptor> noNetWorkInterceptors, List<Interceptor> netWorkInterceptors, EventListener.Factory eventListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)//连接超时
                .readTimeout(30, TimeUnit.SECONDS)//读取响应超时
                .writeTimeout(30, TimeUnit.SECONDS)//写入请求超时
                .eventListenerFactory(eventListener)
                .followRedirects(true)
                .followSslRedirects(true)
                .cache(new Cache(cacheDirectory, CACHE_SIZE)); //设置缓存

        for (Interceptor interceptor : noNetWorkInterceptors) {
            builder.addInterceptor(interceptor);
        }

        LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .log(4)
                .request("Request")
                .response("Response")
                .build();
        builder.addInterceptor(loggingInterceptor);

        for (Interceptor interceptor : netWorkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }

        // The builder is kept so callers can derive a variant client from the same configuration
        // through getmOkHttpClientBuild.
        mOkHttpClientBuild = enableTls12OnPreLollipop(builder);
        return mOkHttpClientBuild.build();
    }

	private OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
		// LOLLIPOP is API 21, so API 21 itself is included, not only older versions.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments make the context use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                // OkHttp tries these specs in order: TLS 1.2 with modern ciphers first, then the
                // compatible set. CLEARTEXT keeps plain http URLs usable.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception e) {
           }
        }

        return client;
    }

    /**
     * Deletes every cached response file. Before init, mOkHttpClient is null, so this throws
     * NullPointerException.
     */
    public void removeAll() {
        try {
            final Cache cache = mOkHttpClient.cache();
            if (cache != null) {
                cache.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

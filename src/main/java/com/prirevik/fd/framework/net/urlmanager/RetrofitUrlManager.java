package com.prirevik.fd.framework.net.urlmanager;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Changes the host of Retrofit requests at run time: a request with the header
 * DOMAIN_NAME_HEADER ("Domain-Name: name") goes to the URL registered with putDomain(name, url);
 * any other request goes to the global domain when one is set. Only scheme, host and port are
 * replaced; path and query stay.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    /**
     * The map is concurrent and the global domain is volatile. Domains may be changed on any
     * thread while OkHttp's threads read them in the interceptor.
     */
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the host-changing interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        Utils.checkNotNull(builder, "builder cannot be null");
        // Added as an application interceptor, so the host is chosen once per call.
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = Utils.checkUrl(globalDomain);
    }

    public void putDomain(String domainName, String domainUrl) {
        Utils.checkNotNull(domainName, "domainName cannot be null");
        mDomainNameHub.put(domainName, Utils.checkUrl(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl target;
        Request.Builder builder = request.newBuilder();
        // A named request whose name is not registered does not fall back to the global domain.
        if (!TextUtils.isEmpty(domainName)) {
            target = mDomainNameHub.get(domainName);
            // The routing header is dropped so it never reaches the server, even when the name has
            // no registered URL.
            builder.removeHeader(DOMAIN_NAME);
        } else {
            target = mGlobalDomain;
        }
        // With no match the request goes out as it was, apart from the dropped header.
        if (target == null) {
            return builder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return builder.url(url).build();
    }
}

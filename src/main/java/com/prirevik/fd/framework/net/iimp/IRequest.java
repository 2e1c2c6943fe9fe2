/*
 * Every request method takes the same three things: a Retrofit Call to run, the Type its response
 * is parsed as, and a Config holding the tag, listener and mode. cancelRequest takes the tag a
 * Config names, and only sendHttpRequest and sendSyncHttpRequest hand back a T directly.
 */
package com.prirevik.fd.framework.net.iimp;

import android.widget.ImageView;

import com.prirevik.fd.framework.net.Config;

import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * Sends requests through RequestManager, from the network, the data cache or both.
 */
public interface IRequest<T> {
    T sendHttpRequest(Call call, Type clazz, Config setting);

    void sendAsynHttpRequest(Call call, Type clazz, Config config);

    T sendSyncHttpRequest(Call call, Type clazz, Config config);

    void requestData(Call call, Type type, Config config);

    void requestDataByUrl(Call call, Type type, Config config);

    void requestFromCacheThenByUrl(Call call, Type type, Config config);

    void requestFromCache(Call call, Type type, Config config);

    void requestAllCallsData(Config config, Type[] types, Call... calls);

    void cancelRequest(String callTag);

    void setBitmapToImageView(ImageView imageView, String url, int drawable);
}

/*
 * Base for presenters that send Retrofit calls through the RequestManager singleton and keep
 * results in the DataCacheManager singleton. The screen side is held only through weak references,
 * so a pending request does not keep it alive. dispose clears those references, after which
 * loading, toast and image calls are skipped. Config decides whether a loading indicator is shown,
 * whether a call is sync or async, and whether cached data is delivered before the network result.
 * Single responses and failures are passed to an AbstractResponse, which hides loading and caches
 * or reports.
 */
package com.prirevik.fd.framework.base.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.prirevik.fd.R;
import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.Config;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.annotation.APIBind;
import com.prirevik.fd.framework.net.iimp.IRequest;
import com.prirevik.fd.framework.net.iimp.IResponse;
import com.prirevik.fd.framework.utils.GlideUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 管理所有相关业务流程点，连接Model与View层
 */
public abstract class AbstractPresenter<T> implements IResponse<T>, IRequest<T> {
    private static final String TAG = AbstractPresenter.class.getSimpleName();
    /**
     * setBitmapToImageView casts this object to Context, so for image loading the IBaseMethod
     * passed in must also be a Context.
     */
    protected WeakReference<IBaseMethod<T>> context;
    public DataCacheManager cacheManager;
    private RequestManager mRequestManager;
    private WeakReference<IBaseView<T>> baseView;
    private AbstractResponse abstractResponse;

    public AbstractPresenter(IBaseMethod<T> methods, IBaseView<T> view) {
        // APIBind.bind runs last, on a fully assigned instance; any exception is caught and
        // ignored, so fields set before the throw keep their values and the rest stay null.
        try {
            this.mRequestManager = RequestManager.getInstance();
            this.cacheManager = DataCacheManager.getInstance();
            this.context = new WeakReference<>(methods);
            this.baseView = new WeakReference<>(view);
            this.abstractResponse = new AbstractResponse(methods);
            APIBind.bind(AbstractPresenter.this);
        } catch (Exception e) {
        }
    }

    /**
     * @param call    需要请求的网络请求的call后的call
     * @param clazz   对象的class
     * @param setting Config对象
     * @return 请求后的对象
     */
    @Override
    public T sendHttpRequest(retrofit2.Call call, Type clazz, final Config setting) {
        // The indicator is hidden later by cancelLoading in the response handlers, not here.
        if (setting.isShowLoading() && context.get() != null) {
            context.get().showLoading();
        }
        // Async dispatch returns null at once; only the sync path returns data, cast from
        // callSync's result, and clazz is not passed on in either case.
        if (setting.isAsync()) {
            sendAsynHttpRequest(call, clazz, setting);
            return null;
        } else {
            return sendSyncHttpRequest(call, clazz, setting);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void sendAsynHttpRequest(Call call, Type clazz, Config config) {
        mRequestManager.callAsyn(call, config);
    }

    @Override
    public T sendSyncHttpRequest(Call call, Type clazz, Config config) {
        return (T) mRequestManager.callSync(call, config);
    }

    @Override
    public void requestData(Call call, Type classT, Config config) {
        // A cache-enabled config still goes to the network; the cache only supplies an early
        // result.
        if (config.isFromCache()) {
            requestFromCacheThenByUrl(call, classT, config);
        } else {
            requestDataByUrl(call, classT, config);
        }
    }

    @Override
    public void requestDataByUrl(Call call, Type type, Config config) {
        sendHttpRequest(call, type, config);
    }

    @Override
    public void requestFromCacheThenByUrl(Call call, Type type, Config config) {
        // Cache first, so the listener gets stored data before the network answer arrives.
        requestFromCache(call, type, config);
        requestDataByUrl(call, type, config);
    }

    @Override
    public void requestFromCache(Call call, Type type, Config config) {
        // Without a callTag the listener is called only when a value cached for the type exists;
        // with a callTag it is called even if the lookup returns null.
        if (TextUtils.isEmpty(config.getCallTag())) { //不加callTag的情况
            if (cacheManager.getObject(type) != null) {
                config.getListener().onResponse(config.getCallTag(), cacheManager.getObject(type));
            }
        } else {
            config.getListener().onResponse(config.getCallTag(), cacheManager.getObject(
                    config.getCallTag(), type)); //带CallTag的情况
        }
    }

    @Override
    public void cancelRequest(String callTag) {
        mRequestManager.cancelCall(callTag);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(String callTag, T data) {
        abstractResponse.onResponse(callTag, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void requestAllCallsData(Config config, Type[] firstType, Call... call) {
        // firstType supplies one cache key per type and is not checked against the number of
        // calls.
        if (call == null) {
            return;
        }
        if (config.isFromCache()) { //判断如果是从缓存中读取数据
            Map<Type, Object> map = new HashMap<>();
            // Every type gets an entry, null if nothing is cached, and the listener is called once
            // with the whole map before the network calls are sent.
            for (Type type : firstType) {
                map.put(type, cacheManager.getObject(type));
            }
            config.getListener().onAllResponse(config.getCallTag(), map);
        }
        mRequestManager.callAllResponse(config, firstType, call);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAllResponse(String callTag, Map<Type, Object> responseList) {
        if (context.get() != null) {
            context.get().cancelLoading();
        }
        // The cache key is the Type's toString, so String.class is stored as "class
        // java.lang.String", not under a callTag.
        for (Map.Entry<Type, Object> entry : responseList.entrySet()) {
            cacheManager.insertObject(entry.getKey().toString(), entry.getValue());
        }
    }

    @Override
    public void onFailure(String callTag, Throwable throwable) {
        abstractResponse.onFailure(callTag, throwable);
    }

    /**
     * 加载图片到图片上面的方法
     */
    public void setBitmapToImageView(ImageView imageView, String url) {
        // Uses R.drawable.white_radius as the default drawable.
        setBitmapToImageView(imageView, url, R.drawable.white_radius);
    }


    /**
     * 加载图片到图片上面的方法
     */
    @Override
    public void setBitmapToImageView(ImageView imageView, String url, int drawable) {
        if (context.get() != null) {
            // The same drawable id is given for both of the last two arguments; nothing loads once
            // the IBaseMethod has been collected or cleared.
            GlideUtils.loadImage(((Context) context.get()), url, imageView,
                    null, drawable, drawable);
        }
    }

    /**
     * 获取与该业务绑定的view层
     */
    @SuppressWarnings("unchecked")
    public <V> V getBaseView(final Class<V> va) {
        if (baseView.get() != null) {
            return (V) baseView.get();
        }
        return null;
    }

    public void dispose() {
        // Null checks cover a constructor that threw before these fields were set.
        if (context != null) {
            context.clear();
        }
        if (baseView != null) {
            baseView.clear();
        }
    }
}

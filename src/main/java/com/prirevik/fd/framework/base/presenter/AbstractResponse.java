/*
 * Handles single request callbacks for a presenter. A success hides the loading indicator and
 * stores the data in the shared cache, under the callTag when one is given or under the cache's
 * default key otherwise. A failure is turned into a message that is logged and, while the screen
 * is still reachable, shown as a toast. The screen is held weakly, so callbacks after it is gone
 * only touch the cache and the log.
 */
package com.prirevik.fd.framework.base.presenter;

import android.text.TextUtils;

import com.prirevik.fd.framework.base.activity.AbstractApplication;
import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.iimp.IResponse;
import com.prirevik.fd.framework.utils.ExceptionHandle;
import com.prirevik.fd.framework.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 默认的请求回调处理：关闭加载框并缓存返回数据，失败时提示错误信息
 */

public class AbstractResponse<T> implements IResponse<T> {
    private static final String TAG = AbstractResponse.class.getCanonicalName();
    protected WeakReference<IBaseMethod<T>> context;
    protected DataCacheManager cacheManager;
    private RequestManager mRequestManager;

    public AbstractResponse(IBaseMethod<T> context) {
        this.context = new WeakReference<>(context);
        cacheManager = DataCacheManager.getInstance();
        mRequestManager = RequestManager.getInstance();
    }

    /**
     * @param callTag 请求返回的标签
     * @param data    请求完成后的数据模型
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(String callTag, Object data) {
        // Loading is hidden before caching, and caching still happens when the screen is gone.
        if (context.get() != null) {
            context.get().cancelLoading();
        }
        // An empty or null callTag falls back to the cache's default key; a non-empty one keeps
        // results from different calls apart.
        if (TextUtils.isEmpty(callTag)) {
            cacheManager.insertObject(data); //如果callTag没设置，则使用默认tag存取
        } else {
            cacheManager.insertObject(callTag, data); //callTag不为空，则使用callTag存取
        }
    }

    @Override
    public void onFailure(String callTag, Throwable throwable) {
        // The message is built with the application instance rather than the weak screen
        // reference, so it is logged even when the screen is gone.
        ExceptionHandle.ResponseException result = ExceptionHandle.handleException(throwable, AbstractApplication.instance);
        LogUtils.e(TAG, result.message);
        if (context.get() != null) {
            context.get().cancelLoading();
            context.get().showToast(result.message);
        }
    }

    /**
     * Batch results are not handled here; AbstractPresenter implements its own onAllResponse that
     * caches by type.
     */
    @Override
    public void onAllResponse(String callTag, Map responseList) {

    }

}

package com.prirevik.fd.framework.net;

import com.prirevik.fd.framework.net.iimp.IResponse;

/**
 * Settings of one request made through RequestManager: the tag it is registered, cached and
 * cancelled under, who gets the result, whether a loading view is shown, whether it runs
 * asynchronously and whether cached data is delivered first.
 */
public class Config {
    private String callTag;
    private IResponse listener;
    private boolean showLoading;
    /**
     * Runs asynchronously unless setAsync(false) is called; the other flags start false, and the
     * tag and listener start null.
     */
    private boolean async = true;
    private boolean fromCache;

    public String getCallTag() {
        return callTag;
    }

    /**
     * Each setter returns this so settings chain, e.g. new
     * Config().setCallTag(tag).setListener(listener).setShowLoading(true).
     */
    public Config setCallTag(String callTag) {
        this.callTag = callTag;
        return this;
    }

    public IResponse getListener() {
        return listener;
    }

    public Config setListener(IResponse listener) {
        this.listener = listener;
        return this;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public Config setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public boolean isAsync() {
        return async;
    }

    public Config setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public Config setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }
}

package com.prirevik.fd.widget.web;

import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;

/**
 * The web view a {@link FDWebContainer} shows: loads pages and talks to the page's JavaScript
 * through named handlers.
 */
public interface IWebView {
    /**
     * An implementation may do nothing here, as FDNoneWebView does, so callers must not wait on a
     * page loading.
     */
    void loadUrl(String url);

    void reload();

    /** Calls the page's JavaScript handler handlerName with data; its answer goes to callback. */
    void callHandler(String handlerName, String data, Function<String, Void> callback);

    /** Lets the page's JavaScript call handler under handlerName. */
    void registerHandler(String handlerName, BridgeHandler handler);

    /**
     * The page can no longer reach the handler registered under that name.
     */
    void unregisterHandler(String handlerName);

    /** Detaches and destroys the view. */
    void destroyView();
}

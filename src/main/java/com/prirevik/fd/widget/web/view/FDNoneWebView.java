package com.prirevik.fd.widget.web.view;

import android.content.Context;
import android.view.View;

import com.prirevik.fd.widget.web.IWebView;
import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;

/**
 * Stands in for the web view when the device cannot create one (for example while its WebView
 * package is being updated): an empty view on which every web call does nothing.
 */
public class FDNoneWebView extends View implements IWebView {

    /**
     * Draws nothing and only holds the web view's place in the layout.
     */
    public FDNoneWebView(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
    }

    @Override
    public void reload() {
    }

    /**
     * The callback is never called, so a caller waiting for an answer gets none.
     */
    @Override
    public void callHandler(String handlerName, String data, Function<String, Void> callback) {
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
    }

    @Override
    public void unregisterHandler(String handlerName) {
    }

    /**
     * There is nothing to release, so this may be called any number of times.
     */
    @Override
    public void destroyView() {
    }
}

package com.prirevik.fd.widget.web.bridge;

/**
 * Native handler the page's JavaScript calls by name with data; the handler answers through
 * callBack.
 */
public interface BridgeHandler {
    /**
     * Check callBack for null before answering, as DefaultHandler does.
     */
    void handler(String data, Function<String, Void> callBack);
}

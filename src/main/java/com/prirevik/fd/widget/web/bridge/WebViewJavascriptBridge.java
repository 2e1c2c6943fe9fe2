package com.prirevik.fd.widget.web.bridge;

/**
 * Native side of the JavaScript bridge: sends data to the page's default handler.
 */
public interface WebViewJavascriptBridge {
    void send(String data);

    /**
     * The raw Function type means the callback's data type is not checked at compile time.
     */
    void send(String data, Function callback);
}

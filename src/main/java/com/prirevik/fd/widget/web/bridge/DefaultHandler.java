package com.prirevik.fd.widget.web.bridge;

/**
 * Handles messages the page sends without a handler name: answers that no handler took it.
 */
public class DefaultHandler implements BridgeHandler {

    static final String NO_HANDLER_RESPONSE = "DefaultHandler response data";

    @Override
    public void handler(String data, Function<String, Void> callBack) {
        if (callBack != null) {
            // The page gets this fixed text as the answer to any message without a handler name.
            callBack.apply(NO_HANDLER_RESPONSE);
        }
    }
}

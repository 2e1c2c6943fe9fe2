package com.prirevik.fd.hawk;

/**
 * Result of an asynchronous Hawk write, called on the main thread.
 */
public interface CallBackAsyn {
    void onSuccess();

    /**
     * Called when the write threw; the exception itself is not passed on.
     */
    void onFail();
}

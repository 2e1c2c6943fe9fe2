package com.prirevik.fd.extensions;

/**
 * Result of one request run with runWithContext: the response data on success (code 0), or the
 * error code and message.
 */
public interface OnResultListener<T> {
    /**
     * Receives the error code and message when the request fails.
     */
    void e(int code, String msg);

    void sucess(T data);
}

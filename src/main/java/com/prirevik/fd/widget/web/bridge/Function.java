package com.prirevik.fd.widget.web.bridge;

/**
 * A callback of the JavaScript bridge: takes the data the other side answered with.
 */
public interface Function<F, T> {
    /**
     * With Void as T, implementations return null.
     */
    T apply(F data);
}

package com.prirevik.fd.framework.base.activity.iimp;

/**
 * The view layer a presenter is bound to; the presenter hands it out through getBaseView.
 *
 * @param <T> the response type of the screen's requests
 */
public interface IBaseView<T> {
}

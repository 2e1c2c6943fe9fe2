package com.prirevik.fd.presenter;

/**
 * A typed {@link FdBasePresenter.OnRrefreshListener}: the data of a successful request arrives as
 * T in onSuccess, a failure arrives as its message in OnError.
 */
public abstract class FdNetCallback<T> implements FdBasePresenter.OnRrefreshListener {

    @SuppressWarnings("unchecked")
    @Override
    public void onRrefresh(Object data) {
        // Unchecked: data of another type fails with a ClassCastException once it reaches the
        // subclass's onSuccess.
        onSuccess((T) data);
    }

    @Override
    public void onError(int code, String msg) {
        // The error code is dropped here; only the message goes on.
        OnError(msg);
    }

    public abstract void onSuccess(T result);

    public abstract void OnError(String message);
}

package com.prirevik.fd.presenter;

/**
 * A view served by an {@link FdBasePresenter}: gets the data of a finished request, or its error,
 * with the action id the request was started with.
 */
public interface IFdBaseView {
    /**
     * actionId tells apart requests that share one view; 0 when the caller gave none.
     */
    void onSucess(Object object, int actionId);

    void onError(int code, String message, int actionId);
}

package com.prirevik.fd.framework.base.activity.iimp;

import android.app.Dialog;

/**
 * Loading and error states a screen can show while it waits for data.
 */
public interface ILoading {

    /** Why the error page is shown. */
    enum ErrorType {
        NET_ERROR,
        SERVER_ERROR,
        NO_DATA
    }

    Dialog showLoading();

    Dialog showLoading(String message);

    void showGifLoading();

    void cancelGifLoading();

    Dialog cancelLoading();

    Dialog getLoadingView();

    void showErrorNetPage(ErrorType type);

    /**
     * Spelled "cancle"; implementers must override this exact name.
     */
    void cancleErrorNetPage();

    void hasLockForever();
}

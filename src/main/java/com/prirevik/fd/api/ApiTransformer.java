package com.prirevik.fd.api;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers for API calls.
 */
public final class ApiTransformer {

    private ApiTransformer() {
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread.
     */
    public static <T> ObservableTransformer<T, T> defaultSchedulers() {
        // Operators composed after this run on the main thread, so heavy work belongs before the
        // compose.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.prirevik.fd.presenter;

import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs API requests for a view: each request runs on the io scheduler, its result comes back on
 * the main thread either to the view (onSucess/onError with the action id) or to a one-off
 * {@link OnRrefreshListener}. Requests still running are cancelled by {@link #detachView()}.
 *
 * @param <V> the view type
 */
public class FdBasePresenter<V extends IFdBaseView> {

    /** Action id given to the view when the caller names none. */
    protected static final int DEFAULT_ACTION_ID = 0;

    protected V mView;
    private CompositeDisposable mCompositeDisposable;

    public FdBasePresenter() {
    }

    public FdBasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        // The view is cleared before disposing, so a result that still arrives is dropped by the
        // null checks.
        mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    private void addDisposable(Disposable d) {
        // A disposed CompositeDisposable disposes whatever is added later at once, so a new one is
        // made after detachView.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /** The response data goes to the view's onSucess with {@link #DEFAULT_ACTION_ID}. */
    protected <T> void addSubscription(Observable<? extends BaseResponse<T>> observable, Class<T> clazz) {
        addSubscription(observable, clazz, DEFAULT_ACTION_ID);
    }

    protected <T> void addSubscription(Observable<? extends BaseResponse<T>> observable, Class<T> clazz, int actionId) {
        addSubscription(observable, actionId);
    }

    /**
     * Code 0 hands the response data to the view's onSucess, any other code hands code and message
     * to its onError; both with actionId.
     */
    protected void addSubscription(Observable<? extends BaseResponse<?>> observable, final int actionId) {
        subscribe(observable, new MyObserver<BaseResponse<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so detachView can cancel the request while it runs.
                addDisposable(d);
            }

            @Override
            public void onNext1(BaseResponse<?> bean) {
                // After detachView the response is dropped.
                if (mView == null) {
                    return;
                }
                // Only code 0 counts as success; any other code is a server-side error with its
                // message.
                if (bean.getCode() == 0) {
                    mView.onSucess(bean.getData(), actionId);
                } else {
                    mView.onError(bean.getCode(), bean.getMsg(), actionId);
                }
            }

            @Override
            public void onError1(int code, String msg) {
                if (mView != null) {
                    mView.onError(code, msg, actionId);
                }
            }
        });
    }

    protected void addSubscriptionBaseResponseCallback(Observable<? extends BaseResponse<?>> observable, OnRrefreshListener listener) {
        addSubscriptionBaseResponseCallback(observable, listener, true);
    }

    /**
     * Code 0 hands the response data to the listener's onRrefresh, any other code the code and
     * message to its onError. With isLoadingVisible the view's loading dialog shows meanwhile.
     */
    protected void addSubscriptionBaseResponseCallback(Observable<? extends BaseResponse<?>> observable,
                                                      final OnRrefreshListener listener, final boolean isLoadingVisible) {
        addCallbackSubscription(observable, listener, isLoadingVisible, false);
    }

    protected void addSubscriptionCodeMsgCallback(Observable<? extends BaseResponse<?>> observable, OnRrefreshListener listener) {
        addSubscriptionCodeMsgCallback(observable, listener, true);
    }

    /**
     * For requests that answer with a code and a message only: code 0 hands the message to the
     * listener's onRrefresh, any other code the code and message to its onError.
     */
    protected void addSubscriptionCodeMsgCallback(Observable<? extends BaseResponse<?>> observable,
                                                 final OnRrefreshListener listener, final boolean isLoadingVisible) {
        addCallbackSubscription(observable, listener, isLoadingVisible, true);
    }

    private void addCallbackSubscription(Observable<? extends BaseResponse<?>> observable, final OnRrefreshListener listener,
                                         final boolean isLoadingVisible, final boolean passMessage) {
        // Shown before subscribing, so the dialog is up before any result can arrive.
        if (isLoadingVisible) {
            showLoading();
        }
        subscribe(observable, new MyObserver<BaseResponse<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext1(BaseResponse<?> bean) {
                // Hidden on every outcome, so the dialog never stays up after the reply.
                if (isLoadingVisible) {
                    hideLoading();
                }
                // A null listener still gets the loading dialog hidden above.
                if (listener == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    // Message-only requests carry nothing useful in data, so the message is passed
                    // instead.
                    listener.onRrefresh(passMessage ? bean.getMsg() : bean.getData());
                } else {
                    listener.onError(bean.getCode(), bean.getMsg());
                }
            }

            @Override
            public void onError1(int code, String msg) {
                if (isLoadingVisible) {
                    hideLoading();
                }
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Observable<? extends BaseResponse<?>> observable, MyObserver<BaseResponse<?>> observer) {
        ((Observable) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void showLoading() {
        // Only a BaseActivity view gets a loading dialog; other views get none.
        if (mView instanceof BaseActivity) {
            ((BaseActivity) mView).showloading();
        }
    }

    private void hideLoading() {
        if (mView instanceof BaseActivity) {
            ((BaseActivity) mView).hideloading();
        }
    }

    /**
     * One-off result of a request: the response data (or message) on success, the error code and
     * message otherwise.
     */
    public interface OnRrefreshListener {
        void onRrefresh(Object data);

        void onError(int code, String msg);
    }
}

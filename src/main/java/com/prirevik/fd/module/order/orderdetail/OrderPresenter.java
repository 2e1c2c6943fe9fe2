/*
 * mView is the only state. takeView sets it, and each step checks it for null. A request made with
 * no view does nothing, and a reply that arrives after takeView(null) is dropped. The language
 * sent with the request is read from LanguageManager at call time.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.model.OrderDetailBean;
import com.prirevik.fd.manager.LanguageManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an order's details for the order screen: shows loading, asks the server on the io
 * scheduler and hands the order (code 0) or the error to the view on the main thread.
 */
public class OrderPresenter implements OrderContract.Presenter {
    private OrderContract.View mView;

    @Override
    public void takeView(OrderContract.View view) {
        mView = view;
    }

    @Override
    public void getOrderDetailInfo(String orderSn) {
        // Without a view, no request is sent and no loading is shown.
        if (mView == null) {
            return;
        }
        mView.showLoading();
        KApi.Companion.getInstance().getNetPageService()
                .getOrderDetailInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onNext1(BaseResponse<OrderDetailBean> response) {
                        // The view may have been set to null while the request ran.
                        if (mView == null) {
                            return;
                        }
                        mView.dismissLoading();
                        // Any non-zero code is treated as an error, even with data; the view gets
                        // the server's code and message.
                        if (response.getCode() == 0) {
                            mView.onRefreshOrderInfo(response.getData());
                        } else {
                            mView.showInfoError(response.getCode(), response.getMsg());
                        }
                    }

                    @Override
                    public void onError1(int code, String msg) {
                        // Loading is dismissed on both the reply and the failure path.
                        if (mView != null) {
                            mView.dismissLoading();
                            mView.showInfoError(code, msg);
                        }
                    }
                });
    }
}

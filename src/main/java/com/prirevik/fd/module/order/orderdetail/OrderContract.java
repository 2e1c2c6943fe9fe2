package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.bean.model.OrderDetailBean;

/** Between the order detail screen and the presenter that loads the order. */
public interface OrderContract {

    interface View {
        void showLoading();

        void dismissLoading();

        /** The order as loaded. */
        void onRefreshOrderInfo(OrderDetailBean orderDetail);

        /** Loading failed with the server's (or the network's) code and message. */
        void showInfoError(int code, String msg);
    }

    interface Presenter {
        /**
         * Must be called before getOrderDetailInfo, or the request does nothing.
         */
        void takeView(View view);

        /** Loads the order with number orderSn for the view. */
        void getOrderDetailInfo(String orderSn);
    }
}

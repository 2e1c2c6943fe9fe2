package com.prirevik.fd.bean;

import com.prirevik.fd.bean.model.PaymentinfoData;

/**
 * Answer of the iDEAL (Adyen) payment details call: the payment's outcome (status 0 paid, 1
 * failed, 2 cancelled, 3 see the order) and the order it belongs to, with the paid order's
 * summary as for the other payment methods.
 */
public class IdealPayResult extends PaymentinfoData {
    /**
     * An int, so a reply without status reads as 0, which is the paid outcome; only 0 to 3 have a
     * meaning.
     */
    private int status;
    /**
     * The order this payment outcome belongs to, kept beside the inherited order summary.
     */
    private String order_sn;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}

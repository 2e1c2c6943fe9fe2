package com.prirevik.fd.bean.model;

/**
 * Payment result a web payment page (Sofort, P24 and the like) hands back to the app through its
 * JS bridge: the payment answer plus the order and the outcome (payment_result 1 paid, -1 to go
 * back to checkout, anything else failed).
 */
public class SofortPaymentResultBean extends PaymentinfoData {

    private String order_sn;
    /**
     * 0 when the page leaves it out, which is neither 1 nor -1 and so counts as failed.
     */
    private int payment_result;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getPayment_result() {
        return payment_result;
    }

    public void setPayment_result(int payment_result) {
        this.payment_result = payment_result;
    }
}

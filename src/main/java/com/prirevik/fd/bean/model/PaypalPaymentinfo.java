package com.prirevik.fd.bean.model;

/**
 * What a PayPal payment of an order needs: its amount in the order currency and in US dollars,
 * and the description shown to the payer.
 */
public class PaypalPaymentinfo {

    /** Amount in the order currency. */
    private String order_currency_account;
    /** The order currency code. */
    private String order_currency_name;
    /** Amount in US dollars, used when PayPal does not take the order currency. */
    private String order_account;
    /** Currency code of order_account (USD). */
    private String order_name;
    /** Description shown on the PayPal payment. */
    private String order_describe;

    /**
     * Pair each amount with its own code: order_currency_account with order_currency_name, and
     * order_account with order_name. All five fields are null when not set.
     */
    public String getOrder_currency_account() {
        return order_currency_account;
    }

    public void setOrder_currency_account(String order_currency_account) {
        this.order_currency_account = order_currency_account;
    }

    public String getOrder_currency_name() {
        return order_currency_name;
    }

    public void setOrder_currency_name(String order_currency_name) {
        this.order_currency_name = order_currency_name;
    }

    /**
     * Kept as strings as received, so no floating-point rounding happens in this class.
     */
    public String getOrder_account() {
        return order_account;
    }

    public void setOrder_account(String order_account) {
        this.order_account = order_account;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrder_describe() {
        return order_describe;
    }

    public void setOrder_describe(String order_describe) {
        this.order_describe = order_describe;
    }

}

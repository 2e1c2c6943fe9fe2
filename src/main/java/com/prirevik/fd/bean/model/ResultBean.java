package com.prirevik.fd.bean.model;

import java.io.Serializable;

/**
 * Data of replies that only say whether the action was carried out: {"result": true}. The
 * create-order and edit-order replies add the order number, whether the order may still be
 * cancelled within 2 hours and, for Mercado Pago, the checkout preference id. Serializable
 * because MercadoPagoPayActivity receives it as an intent extra.
 */
public class ResultBean implements Serializable {
    /**
     * Fields are public and read directly; only result also has accessors.
     */
    public boolean result;

    public String order_sn;

    public boolean isCancelIn2Hours;

    public String pref_id;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}

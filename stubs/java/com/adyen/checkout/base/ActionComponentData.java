// Stand-in for Adyen Checkout 3.x's base.ActionComponentData: what an action component reports back.
package com.adyen.checkout.base;

import org.json.JSONObject;

public class ActionComponentData {
    private String paymentData;
    private JSONObject details;

    public ActionComponentData(String paymentData, JSONObject details) {
        this.paymentData = paymentData;
        this.details = details;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public JSONObject getDetails() {
        return details;
    }
}

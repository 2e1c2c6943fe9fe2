// Stand-in for Adyen Checkout 3.x's payments.response.Action: the next step the /payments call asks for.
package com.adyen.checkout.base.model.payments.response;

public class Action {
    private String type;
    private String paymentData;
    private String paymentMethodType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }
}

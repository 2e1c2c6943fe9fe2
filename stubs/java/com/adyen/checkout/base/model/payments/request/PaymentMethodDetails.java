// Stand-in for Adyen Checkout 3.x's payments.request.PaymentMethodDetails: the chosen method and its
// inputs, sent to the server's /payments call.
package com.adyen.checkout.base.model.payments.request;

public abstract class PaymentMethodDetails {
    private String type;

    protected PaymentMethodDetails(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

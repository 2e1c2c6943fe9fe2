// Stand-in for Adyen Checkout 3.x's payments.request.IdealPaymentMethod: iDEAL with the chosen bank.
package com.adyen.checkout.base.model.payments.request;

public class IdealPaymentMethod extends PaymentMethodDetails {
    public static final String PAYMENT_METHOD_TYPE = "ideal";

    private String issuer;

    public IdealPaymentMethod(String issuer) {
        super(PAYMENT_METHOD_TYPE);
        this.issuer = issuer;
    }

    public String getIssuer() {
        return issuer;
    }
}

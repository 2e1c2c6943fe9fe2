// Stand-in for Braintree 3.x's models.PaymentMethodNonce: the one-time token of an authorised payment.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    protected String mNonce;
    protected String mDescription;

    public PaymentMethodNonce(String nonce, String description) {
        this.mNonce = nonce;
        this.mDescription = description;
    }

    public String getNonce() {
        return mNonce;
    }

    public String getDescription() {
        return mDescription;
    }
}

// Stand-in for Adyen Checkout 3.x's payments.request.PaymentComponentData: what a payment component
// collected.
package com.adyen.checkout.base.model.payments.request;

public class PaymentComponentData<T extends PaymentMethodDetails> {
    private T paymentMethod;

    public T getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(T paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}

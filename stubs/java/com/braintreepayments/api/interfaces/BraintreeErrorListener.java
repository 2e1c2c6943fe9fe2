// Stand-in for Braintree 3.x's interfaces.BraintreeErrorListener: the payment failed.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}

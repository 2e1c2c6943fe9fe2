// Stand-in for Braintree 3.x's interfaces.BraintreeCancelListener: the buyer left the payment.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}

// Stand-in for Braintree 3.x's PayPal: a one-time PayPal payment. PayPal's checkout cannot run in
// this build, so the request ends cancelled (onCancel with PAYPAL_REQUEST_CODE); a request without
// an amount ends in an error.
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    public static final int PAYPAL_REQUEST_CODE = 13591;

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        if (request == null || request.getAmount() == null) {
            fragment.postError(new InvalidArgumentException("An amount must be specified for the Single Payment flow."));
            return;
        }
        fragment.postCancel(PAYPAL_REQUEST_CODE);
    }
}

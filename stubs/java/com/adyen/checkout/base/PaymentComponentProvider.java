// Stand-in for Adyen Checkout 3.x's base.PaymentComponentProvider: makes a payment component.
package com.adyen.checkout.base;

import androidx.fragment.app.FragmentActivity;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

public interface PaymentComponentProvider<C, K> {
    C get(FragmentActivity activity, PaymentMethod paymentMethod, K configuration);
}

// Stand-in for Braintree 3.x's interfaces.BraintreeListener: any listener a BraintreeFragment takes.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}

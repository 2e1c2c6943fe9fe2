// Stand-in for Braintree 3.x's exceptions.InvalidArgumentException (Braintree 3 is not on Maven Central).
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}

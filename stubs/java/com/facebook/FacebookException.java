// Stand-in for the Facebook SDK's FacebookException (the SDK is replaced in this build: see FacebookSdk).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() {
        super();
    }

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}

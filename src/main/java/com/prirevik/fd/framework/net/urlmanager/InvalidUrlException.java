package com.prirevik.fd.framework.net.urlmanager;

/**
 * Thrown for a URL that is not a valid http or https URL.
 */
public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String url) {
        // A null, empty or blank url is reported as EMPTY_OR_NULL_URL, so the message never ends
        // in nothing.
        super("You've configured an invalid url : " + (url == null || url.trim().isEmpty() ? "EMPTY_OR_NULL_URL" : url));
    }
}

/*
 * Static fail-fast checks for the URL manager: an unparseable URL raises InvalidUrlException and a
 * null reference raises NullPointerException with the given message.
 */
package com.prirevik.fd.framework.net.urlmanager;

import okhttp3.HttpUrl;

class Utils {
    private Utils() {
        throw new IllegalStateException("do not instantiation me");
    }

    static HttpUrl checkUrl(String urlString) {
        HttpUrl httpUrl = HttpUrl.parse(urlString);
        if (httpUrl == null) {
            throw new InvalidUrlException(urlString);
        }
        return httpUrl;
    }

    static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}

/*
 * handleException tests the throwable against exception classes in a fixed order and wraps it in a
 * ResponseException. The code comes from ERROR, and the message is a fixed text, the HTTP status,
 * or the app's no-network string for failed connections. Anything unmatched becomes UNKNOWN.
 */
package com.prirevik.fd.framework.utils;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.prirevik.fd.R;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failed request's throwable into a code and a message the screen can show.
 */
public class ExceptionHandle {

    /** The failure kinds, as codes of {@link ResponseException}. */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    private ExceptionHandle() {
    }

    /**
     * A null e matches no instanceof test and so comes back as UNKNOWN.
     */
    public static ResponseException handleException(Throwable e, Context context) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // For example, a 404 reply gives code 1003 and "Server error (404)".
            return new ResponseException(e, ERROR.HTTP_ERROR,
                    "Server error (" + httpException.code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseException(e, ERROR.PARSE_ERROR, "Data could not be read");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseException(e, ERROR.TIMEOUT_ERROR, "Connection timed out");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Only this branch reads context; with a null context the English fallback text is
            // used, and every other branch ignores context.
            String message = context != null ? context.getString(R.string.no_net) : "Network unavailable";
            return new ResponseException(e, ERROR.NETWORK_ERROR, message);
        }
        if (e instanceof SSLException) {
            return new ResponseException(e, ERROR.SSL_ERROR, "Secure connection failed");
        }
        return new ResponseException(e, ERROR.UNKNOWN, "Unknown error");
    }

    /** A request failure with its kind and its message for the user. */
    public static class ResponseException extends Exception {
        /**
         * This holds the same text passed to super, so getMessage() and this field agree until one
         * of them is reassigned.
         */
        public int code;
        public String message;

        public ResponseException(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}

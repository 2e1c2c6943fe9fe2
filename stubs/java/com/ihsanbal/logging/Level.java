// Stand-in for LoggingInterceptor's Level (com.ihsanbal.logging, not on Maven Central).
package com.ihsanbal.logging;

public enum Level {
    /** nothing */
    NONE,
    /** the request line, the response code, their bodies */
    BASIC,
    /** headers only */
    HEADERS,
    /** request and response lines only */
    BODY
}

package com.prirevik.fd.statistic.type

/**
 * The field of the shared AppCommon an @AppCommon parameter fills.
 */
enum class AppCommonType {
    /**
     * A field with no argument keeps the value registered for the service's screen.
     */
    PAGE_CODE,
    REFERRER,
    URI
}

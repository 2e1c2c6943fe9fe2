package com.prirevik.fd.statistic.type

/**
 * The kind of event a statistic service method sends, taken from its method annotation.
 */
enum class MethodType {
    CLICK,
    IMPRESSION,
    /**
     * NEW_CLICK and NEW_IMPRESSION go with the NORMAL and GOODS subtypes, CLICK and IMPRESSION
     * with COMMON and GOODS.
     */
    NEW_CLICK,
    NEW_IMPRESSION,
    DATA,
    SCREEN
}

package com.prirevik.fd.statistic.type

/**
 * COMMON and GOODS serve the old click and impression events, NORMAL and GOODS the new ones.
 */
enum class MethodSubType {
    COMMON,
    GOODS,
    NORMAL
}

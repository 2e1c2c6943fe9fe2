package com.prirevik.fd.bean.track

/**
 * Base type of a tracked click or impression; sent lower-cased ("normal", "goods").
 */
enum class TrackType {
    /**
     * The constant name is the value sent, so renaming one changes what is tracked.
     */
    NORMAL,
    GOODS
}

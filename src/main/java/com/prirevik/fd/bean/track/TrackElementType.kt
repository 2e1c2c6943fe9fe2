package com.prirevik.fd.bean.track

/**
 * Type of the tracked element; sent lower-cased ("goods", "product").
 */
enum class TrackElementType {
    /**
     * The constant name is the value sent, so renaming one changes what is tracked.
     */
    GOODS,
    PRODUCT
}

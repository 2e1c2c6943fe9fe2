/*
 * Holds a banner's integer width and height, both of them mutable.
 */
package com.prirevik.fd.bean

data class BannerSize(
    var width: Int,
    var height: Int
)

/*
 * A mutable holder for optional text, a list of image strings, a link and a referrer; any of them
 * may be null.
 */
package com.prirevik.fd.bean.distb

data class DistbWebMaterial(
    var text: String?,
    var imgList: List<String>?,
    var link: String?,
    var referrer: String?
)

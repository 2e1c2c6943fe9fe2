/*
 * Pairs a nullable ShareConfigItems value named line with a nullable discount string.
 */
package com.prirevik.fd.bean

data class ShareConfig(
    val line: ShareConfigItems?,
    val discount: String?
)

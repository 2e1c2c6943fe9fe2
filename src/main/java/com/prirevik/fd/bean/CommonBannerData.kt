/*
 * Describes a banner through a nullable url, width, height and href.
 */
package com.prirevik.fd.bean

data class CommonBannerData(val url: String?,
                            val width: Int?,
                            val height: Int?,
                            val href: String?)

/*
 * Serializable category banner with link, event and id fields; only size can change after
 * construction.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class CategoryAdvertise(
    val title: String?,
    val url: String?,
    val active: Boolean,
    val type: String?,
    val href: String?,
    val event: String?,
    val id: Int,
    var size: AppBannerSize? = null
): Serializable

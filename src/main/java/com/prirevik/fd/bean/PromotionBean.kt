/*
 * Promotion entry with title, image urls, href and names; it is Serializable, and width and height
 * default to 0 when not passed.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class PromotionBean(
        val title: String?,
        val url: String?,
        val webpUrl: String?,
        val active: Boolean?,
        val type: Int?,
        val href: String?,
        val name: String?,
        val nameEn: String?,
        val width: Int? = 0,
        val height: Int? = 0,
):Serializable

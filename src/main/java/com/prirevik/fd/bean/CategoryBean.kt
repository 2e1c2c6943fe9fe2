/*
 * Serializable record of seven nullable strings; data class equality compares every field.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class CategoryBean(
    val name: String?,
    val img_url: String?,
    val href: String?,
    val thirdIsShow: String?,
    val type: String?,
    val title: String?,
    val event: String?
) : Serializable

/*
 * Sort entry read by Gson; every field may be null.
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class CategorySortBean(
    @SerializedName(value = "topCategoryName")
    val topCategoryName: String?,
    val href: String?,
    val title: String?,
    val event: String?,
    val content: Content?,
    val type: String?
)

/*
 * Describes one product impression: id, picture, page and absolute positions, and picture
 * grouping, all nullable strings.
 */
package com.prirevik.fd.bean

data class SearchProductImpressionItemProduct(
    val id: String?,
    val picture: String?,
    val page_position: String?,
    val absolute_position: String?,
    val picture_group: String?,
    val picture_batch: String?
)

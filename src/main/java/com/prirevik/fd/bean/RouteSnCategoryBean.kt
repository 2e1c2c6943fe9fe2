/*
 * Pairs a routeSn with its title and title_en, and all three may be null.
 */
package com.prirevik.fd.bean

data class RouteSnCategoryBean(
    val routeSn: String?,
    val title: String?,
    val title_en: String?
)

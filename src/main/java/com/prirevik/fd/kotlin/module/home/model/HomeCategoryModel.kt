package com.prirevik.fd.kotlin.module.home.model

/**
 * One category tab: its route (the category page's goods), its title and the English title used
 * in tracking.
 */
data class HomeCategoryModel(
    val routeSn: String?,
    val title: String?,
    val title_en: String?
)

/*
 * Pairs a category list with a promotion list; either may be null.
 */
package com.prirevik.fd.bean

data class CategoryPromotionBean(
    val category: List<CategoryV2>?,
    val promotion: List<PromotionBean>?
)

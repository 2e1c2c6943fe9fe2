/*
 * A BaseHomeConfig subtype that pairs non-null BestSelling goods with a non-null
 * BestSellingCategoryList.
 */
package com.prirevik.fd.bean

data class HomeBestSelling(
    val goods: BestSelling,
    val category: BestSellingCategoryList
) : BaseHomeConfig() {
}

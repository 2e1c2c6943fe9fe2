/*
 * A home config block that wraps a mutable, nullable list of best-selling categories.
 */
package com.prirevik.fd.bean

data class BestSellingCategoryList(val categoryList: MutableList<BestSellingCategory>?):BaseHomeConfig()

package com.prirevik.fd.bean

/**
 * One tab of the home best-selling section: the category it lists (empty for all), whether the
 * page may start from the cached list, and whether it lists flash-sale goods.
 */
data class HomeConvertBestSellingData(
    val routeSn: String?,
    val needReadCacheData: Boolean,
    val isFlashSale: Boolean
)

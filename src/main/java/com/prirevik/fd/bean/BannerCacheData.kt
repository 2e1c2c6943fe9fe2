/*
 * Wraps an optional list of banner modules, which defaults to null.
 */
package com.prirevik.fd.bean

data class BannerCacheData(
    val data: List<HomeModuleBeanWrapper<BannerModuleData>>? = null
)

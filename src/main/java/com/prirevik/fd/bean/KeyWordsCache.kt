package com.prirevik.fd.bean

/**
 * 首页关键词 缓存对象
 */
data class KeyWordsCache(val data: List<HomeModuleBeanWrapper<HomeKeyWords>>? = null)

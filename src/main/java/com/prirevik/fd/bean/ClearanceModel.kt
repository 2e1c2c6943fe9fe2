package com.prirevik.fd.bean

/**
 * A missing is_end counts as true, which means no further pages are expected.
 */
data class ClearanceModel(val goodsList: List<ClearanceGoodsModel>?, val is_end: Boolean? = true, val tips: String?)

/*
 * Holds the single boolean outcome of a reorder request.
 */
package com.prirevik.fd.bean

data class ReorderResult(
    /* 重排序状态，true：重排序成功；false：重排序失败 */
    val reorderStatus: Boolean
)

package com.prirevik.fd.bean

/**
 * @param list -> 每个月的数据
 * @param isFirst -> 是否第一月
 */
data class PointsListResult(
        val name: String?,
        var list: ArrayList<PointsListResultData>?,
        var isFirst: Boolean = false
)

/*
 * Holds one points-list entry; every field is nullable except isLast, a mutable flag defaulting to
 * false.
 */
package com.prirevik.fd.bean

data class PointsListResultData(
    val icon: String?,
    val title: String?,
    val totalPoint: Int?,
    val href: String?,
    val needUser: String?,
    val is_completed: Int?,
    val event: String?,
    val tips: String?,
    val is_hidden: Int?,
    val pointsCode: String?,
    /**
     * 隔开多个区域颜色标志
     */
    var isLast: Boolean = false
)

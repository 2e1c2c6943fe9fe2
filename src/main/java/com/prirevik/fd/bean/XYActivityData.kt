/*
 * Describes one activity's state: validity, remaining count, discount amounts with and without a
 * symbol, and a link.
 */
package com.prirevik.fd.bean

data class XYActivityData(
        val activityId: Int,
        val isValid: Boolean,
        val remainderNum: Int,
        val discountAmount: String?,
        val discountAmountNotSymbol: String?,
        val discountGoodsNumber: Int,
        val href: String?
)

/*
 * Holds the coupon list and the view type id its rows report.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

data class NewZoneExitCouponModel(
        val couponList: List<NewZoneExitCouponItemModel>?
) {

    companion object {
        const val COUPON_TYPE = 1
    }
}

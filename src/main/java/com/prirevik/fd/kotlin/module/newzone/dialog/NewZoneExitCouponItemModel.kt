/*
 * One coupon row of text and validity, always reported as COUPON_TYPE so the adapter picks the
 * coupon layout.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import com.prirevik.fd.bean.BaseRecyclerViewModel

data class NewZoneExitCouponItemModel(
        val coupon: String?,
        val validity: String?
) : BaseRecyclerViewModel() {

    override fun getItemViewType() = NewZoneExitCouponModel.COUPON_TYPE
}

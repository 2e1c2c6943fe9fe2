/*
 * Wraps a single UserCouponBean, which may be null.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

data class CheckCouponCodeResult(
    val coupon: UserCouponBean?
)

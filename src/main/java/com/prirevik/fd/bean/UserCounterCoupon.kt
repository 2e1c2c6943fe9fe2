/*
 * Pairs an optional recommended user coupon with an optional banner.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

data class UserCounterCoupon(
    val recommendCoupon: UserCouponBean?,
    val banner: CommonBannerData?,
)

/*
 * Wraps an optional list of exchangeable user coupons, which may be null.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

data class ExchangeCoupons(
    val exchange_coupons:List<UserCouponBean>?
)

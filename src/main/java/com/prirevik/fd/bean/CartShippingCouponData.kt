/*
 * Mutable holder for a refresh type, user coupons and cart extra data.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.wrapper.UserCouponWrapper

class CartShippingCouponData {
    var refreshType: Int = -1
    var couponList = ArrayList<UserCouponWrapper>()
    var cartExtraData: CartExtraData? = null
}

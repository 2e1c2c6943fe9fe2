/*
 * Sorts coupon wrappers so that one with a null bean comes before one that has a bean; when both
 * or neither have a bean, compareCoupon decides the order.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.wrapper.UserCouponWrapper

object UserCouponWrapperComparator : Comparator<UserCouponWrapper> {
    override fun compare(wrapper1: UserCouponWrapper, wrapper2: UserCouponWrapper): Int {
        return when {
            wrapper1.bean == null && wrapper2.bean != null -> -1
            wrapper1.bean != null && wrapper2.bean == null -> 1
            else -> wrapper1.compareCoupon(wrapper2)
        }
    }
}

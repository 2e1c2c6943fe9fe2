/*
 * Turns a list of user coupons into display entries. Each coupon's off-amount text is built from
 * its type and value, then packed with its exchange value and category name.
 */
package com.prirevik.fd.bean.model

import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexCoupon
import com.prirevik.fd.bean.getCouponExchange
import com.prirevik.fd.utils.CommonUtil

data class CouponDataBean(
    var couponList: List<UserCouponBean>
) {

    fun convertToIndexCouponList(): List<IndexCoupon> {
        val indexCouponList = ArrayList<IndexCoupon>()
        for (i in 0 until couponList.size) {
            val couponBean = couponList[i]
            val indexCoupon = IndexCoupon(
                String.format(
                    CommonUtil.getText(R.string.app_detail_coupon_notice_off),
                    couponPointAndExtra(couponBean)
                ), couponBean.getCouponExchange(), couponBean.coupon_scope_use_category_name
            )
            indexCouponList.add(indexCoupon)
        }
        return indexCouponList
    }

    /**
     * Percent coupons store a fraction: "0.125" gives 12.5, which is truncated to "12%". A
     * non-numeric value makes toFloat throw. Other types go to the dollar formatter.
     */
    private fun couponPointAndExtra(userCouponBean: UserCouponBean): String =
        if ("percent" == userCouponBean.coupon_config_coupon_type) {
            (userCouponBean.coupon_config_value.toFloat() * 100).toInt().toString() + "%"
        } else {
            CommonUtil.formatDollarRule((userCouponBean.coupon_config_value))
        }
}

/*
 * Builds a coupon's threshold label, either a minimum item count or a minimum spend amount, using
 * string resources.
 */
package com.prirevik.fd.bean

import android.text.TextUtils

import com.prirevik.fd.R
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.utils.CommonUtil

import java.math.BigDecimal

fun UserCouponBean.getCouponExchange(): String {
    val minimumGoodsNumber = coupon_config_minimum_goods_number
    // An empty count, or a count of "0", means there is no item threshold, so the label falls
    // through to the spend amount.
    if (!TextUtils.isEmpty(minimumGoodsNumber) && minimumGoodsNumber != "0")
        return CommonUtil.getText(R.string.app_cart_buy) + " " + minimumGoodsNumber

    // With a positive rate, the USD minimum is multiplied by the rate, e.g. 10 × 6.5 = 65.00;
    // otherwise the stored minimum is used as is. Both are rounded half-up to two places.
    val amount = if (exchange_rate > 0) {
        CommonUtil.getCurrencyValueWithDollar(
                BigDecimal(coupon_config_minimum_amount_usd)
                        .multiply(BigDecimal.valueOf(exchange_rate))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toFloat())
    } else {
        CommonUtil.getCurrencyValueWithDollar(
                BigDecimal(coupon_config_minimum_amount)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toFloat())
    }
    return String.format(CommonUtil.getText(R.string.app_coupon_over), amount)
}

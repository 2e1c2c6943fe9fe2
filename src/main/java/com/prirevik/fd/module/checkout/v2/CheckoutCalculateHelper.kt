/*
 * Works out checkout money figures from a CheckoutCalculateModule that holds matching
 * local-currency and USD fields: the points deduction, the most balance that can be used, the
 * final payable total, the points that can be earned, and shipping coupon amounts. Each step turns
 * Float values into BigDecimal through their string form, does the arithmetic, and returns a
 * Float. Results are rounded by the currency rule: whole units rounded up for currencies
 * CommonUtil flags as special, otherwise two decimals half-up. calculate4SetUsePoints writes
 * points and pointsUsd into the module, and getCanUseBalanceAmountFromUsd and calculateTotal read
 * those fields, so they only reflect the current points after it has run.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.CheckoutCalculateModule
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.utils.CommonUtil

import java.math.BigDecimal
import java.math.RoundingMode

object CheckoutCalculateHelper {

    /**
     * 计算用户参与积分计算的总金额
     */
    fun calculateUsePointsEnableTotal(checkoutCalculateModule: CheckoutCalculateModule): Float {
        // Gives USD subtotal minus bonus minus xyFee, with no floor at zero, so the result can be
        // negative.
        return BigDecimal(checkoutCalculateModule.subtotalUsd.toString()).subtract(
            BigDecimal(checkoutCalculateModule.bonusUsd.toString())
        ).subtract(
            BigDecimal(checkoutCalculateModule.xyFeeUsd.toString())
        ).toFloat()

    }


    /**
     * Limits the server's points deduction to the eligible USD total and stores both currencies in
     * the module; when the two are equal, the server values are kept.
     */
    fun calculate4SetUsePoints(
        checkoutCalculateModule: CheckoutCalculateModule,
        serverPointsMoney: Float,
        serverPointsMoneyUsd: Float,
        exchangeRate: Double,
        currency: String
    ) {

        // 参与运算的USD总计金额
        val usePointsEnableTotalUsd =
            calculateUsePointsEnableTotal(checkoutCalculateModule)

        //---------- server 返回的积分抵扣 大于 可用积分抵扣的情况
        if (serverPointsMoneyUsd > usePointsEnableTotalUsd) {
            //---------- 赋值USD可用积分抵扣，并且向下取整
            val tempPointsUsd =
                BigDecimal((usePointsEnableTotalUsd * 100).toString()).setScale(
                    0,
                    BigDecimal.ROUND_DOWN
                ).divide(BigDecimal("100"), 2, RoundingMode.CEILING).toFloat()
            // The USD total is cut down to whole cents (12.345 gives 1234.5, truncated to 1234,
            // which gives 12.34), so the division by 100 is exact and CEILING never changes it.
            checkoutCalculateModule.pointsUsd = tempPointsUsd


            //---------- 赋值当前币种可用积分抵扣(这里USD变化了，重新计算当前币种的值)
            checkoutCalculateModule.points = getCorrectPriceValueByBigDecimal(
                BigDecimal(tempPointsUsd.toString()).multiply(
                    BigDecimal(exchangeRate)
                ), currency
            )

        } else { //---------- server 返回的积分抵扣 不大于 可用积分抵扣的情况
            // Server values are stored as they come, without the currency rounding the other
            // branch applies.
            checkoutCalculateModule.points = serverPointsMoney
            checkoutCalculateModule.pointsUsd = serverPointsMoneyUsd
        }
    }

    /**
     * 计算用户参与余额计算的总金额
     */
    fun calculateUseBalanceEnableTotal(
        tempTotal: Float,
        checkoutCalculateModule: CheckoutCalculateModule
    ): Float {
        // Subtracts the local-currency points, not pointsUsd, so tempTotal must be in local
        // currency too.
        return BigDecimal(tempTotal.toString())
            .subtract(BigDecimal(checkoutCalculateModule.points.toString())).toFloat()

    }

    fun getCanUseBalanceAmountFromUsd(
        checkoutCalculateModule: CheckoutCalculateModule,
        balanceAmountUsd: Float,
        exchangeRate: Double,
        currency: String
    ): Float {

        // USD amount left after discounts, fee and points; this depends on pointsUsd already being
        // set.
        val otherTotal = BigDecimal(
            checkoutCalculateModule.subtotalUsd.toString()
        ).subtract(
            //折扣
            BigDecimal(
                checkoutCalculateModule.bonusUsd.toString()
            )
        ).subtract(
            BigDecimal(
                checkoutCalculateModule.xyFeeUsd.toString()
            )
        ).subtract(
            //积分抵扣
            BigDecimal(
                checkoutCalculateModule.pointsUsd.toString()
            )
        ).toFloat()


        // 最多可用剩余金额的一半
        val useBalanceAmountUsdHalf = BigDecimal(otherTotal.toString())
            .multiply(BigDecimal(0.5))
            .setScale(2, 4)
            .toFloat()

        // Returns the smaller of the user's balance and half the remaining amount, converted at
        // exchangeRate; e.g. otherTotal 40 gives a half of 20.00, so a balance of 25 yields 20 ×
        // rate and a balance of 15 yields 15 × rate.
        return if (useBalanceAmountUsdHalf > balanceAmountUsd) {
            getCorrectPriceValueByBigDecimal(
                BigDecimal(balanceAmountUsd.toString()).multiply(BigDecimal(exchangeRate)),
                currency
            )
        } else {
            getCorrectPriceValueByBigDecimal(
                BigDecimal(useBalanceAmountUsdHalf.toString())
                    .multiply(BigDecimal(exchangeRate)),
                currency
            )
        }
    }

    fun calculateTotal(
        checkoutCalculateModule: CheckoutCalculateModule,
        currency: String
    ): Float {

        // Deductions come off the local subtotal first; reduceMoney is removed with the rest.
        var finalTotal = BigDecimal(checkoutCalculateModule.subtotal.toString())
            //折扣
            .subtract(BigDecimal(checkoutCalculateModule.bonus.toString()))
            .subtract(BigDecimal(checkoutCalculateModule.xyFee.toString()))
            //积分抵扣
            .subtract(BigDecimal(checkoutCalculateModule.points.toString()))
            //余额抵扣
            .subtract(BigDecimal(checkoutCalculateModule.balanceAmount.toString()))
            .subtract(BigDecimal(checkoutCalculateModule.reduceMoney.toString()))
            .toFloat()


        // Only the discounted goods part is floored, and insurance and shipping are added
        // afterwards, so deductions cannot cancel them: subtotal 10, bonus 4, points 8 gives -2,
        // floored to 0, plus shipping 5 gives 5.
        if (finalTotal < 0) {
            finalTotal = 0f
        }

        finalTotal = BigDecimal(finalTotal.toString())
            .add(BigDecimal(checkoutCalculateModule.insurance.toString()))
            .add(BigDecimal(checkoutCalculateModule.shipping.toString()))
            .toFloat()

        return getCorrectPriceValue(finalTotal, currency)


    }

    fun calculateCurCanGetPoints(checkoutCalculateModule: CheckoutCalculateModule, exchangeRate: Float): Int {
        // Plain Float subtraction, divided by exchangeRate, rounded half-up to cents and then
        // truncated; e.g. 25.678 at rate 1 becomes 25.68, then 25. Zero or negative results return
        // 0. Insurance and shipping are not counted.
        return (((checkoutCalculateModule.subtotal - checkoutCalculateModule.bonus - checkoutCalculateModule.xyFee
                - checkoutCalculateModule.reduceMoney
                - checkoutCalculateModule.points
                - checkoutCalculateModule.balanceAmount) / exchangeRate).toBigDecimal().setScale(
                2,
                BigDecimal.ROUND_HALF_UP
        ).setScale(0, BigDecimal.ROUND_DOWN).toInt()).takeIf { it > 0 } ?: 0
    }

    /**
     * With no coupon this returns 0; otherwise it returns the shipment price minus the coupon
     * amount, floored at zero.
     */
    fun calculateShippingCouponDiscountValue(selectedShipmentPrice: Float, selectedShipmentPriceUsd: Float, selectedCoupon: UserCouponWrapper?, currency: String): Float {
        if (selectedCoupon == null) {
            return 0f
        }
        val discountValue = BigDecimal(selectedShipmentPrice.toString()).subtract(
                if ("percent" == selectedCoupon.bean.coupon_config_coupon_type) {
                    // Percent type: the USD price times the coupon value times the coupon's own
                    // exchange_rate; price 10 with value 0.2 at rate 1 takes off 2, leaving 8.
                    BigDecimal(selectedShipmentPriceUsd.toString()).multiply(
                            BigDecimal(
                                    selectedCoupon.bean.coupon_config_value
                            )
                    ).multiply(
                            BigDecimal(
                                    selectedCoupon.bean.exchange_rate
                            )
                    )
                } else {
                    BigDecimal(selectedCoupon.bean.coupon_config_value).multiply(
                            BigDecimal(
                                    selectedCoupon.bean.exchange_rate
                            )
                    )
                }
        ).toFloat().takeIf { it >= 0 } ?: 0f
        return getCorrectPriceValue(discountValue, currency)
    }

    /**
     *
     * 用于编辑购物车情况下计算
     */
    fun calculateShippingBonus4EditCheckout(couponValue: Float, couponConfigType: String, selectedShipmentPrice: Float, selectedShipmentPriceUsd: Float, exchangeRate: Double, currency: String): Float {
        // Unlike the method above, this returns the coupon amount itself, capped at
        // selectedShipmentPrice: fixed value 12 at rate 1 on a price of 10 gives 10.
        val discountValue: Float = (if ("percent" == couponConfigType) {
            BigDecimal(selectedShipmentPriceUsd.toString()).multiply(
                    BigDecimal(
                            couponValue.toString()
                    )
            ).multiply(
                    BigDecimal(
                            exchangeRate
                    )
            ).toFloat()
        } else {
            BigDecimal(
                    couponValue.toString()
            ).multiply(
                    BigDecimal(
                            exchangeRate
                    )
            ).toFloat()
        }.takeIf { it <= selectedShipmentPrice }) ?: selectedShipmentPrice

        return getCorrectPriceValue(discountValue, currency)
    }

    /**
     * Shipping left after the coupon, never below zero.
     */
    fun getShippingFeeWithShippingCoupon(shippingPrice: Float, shippingBonus: Float): Float {
        return BigDecimal(shippingPrice.toString()).subtract(
                BigDecimal(shippingBonus.toString())
        ).toFloat().takeIf { it >= 0 } ?: 0f
    }

    /**
     * 获取修正后的数据
     */
    fun getCorrectPriceValue(amount: Float, currency: String): Float {
        // Special currencies round up to a whole unit (12.01 gives 13); others round half-up to
        // cents (12.345 gives 12.35).
        return if (CommonUtil.isSpecialCurrency(currency)) {
            BigDecimal(amount.toString()).setScale(0, BigDecimal.ROUND_UP).toFloat()
        } else {
            BigDecimal(amount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        }
    }

    /**
     * 获取修正后的数据
     */
    private fun getCorrectPriceValueByBigDecimal(amountBd: BigDecimal, currency: String): Float {
        // Applies the same rounding rule but takes the BigDecimal product directly, so there is no
        // Float round trip before rounding.
        return if (CommonUtil.isSpecialCurrency(currency)) {
            amountBd.setScale(0, BigDecimal.ROUND_UP).toFloat()
        } else {
            amountBd.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        }
    }
}

/*
 * Holds the amounts for a checkout summary, in the current currency and in USD.
 * initCheckoutSummaryInfoV2 stores the goods totals, points, shipping line and fees.
 * calculatePrice then copies these and the other public fields (bonus, shippingPrice, insureFee,
 * balanceAmountUsd and others) into one lazily created CheckoutCalculateModule. It uses
 * CheckoutCalculateHelper to decide whether points and balance may be used, the deductions,
 * shipping after the coupon, the total and the points earned. Set the fields before each
 * calculatePrice call, because it reads their current values.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField
import com.prirevik.fd.module.checkout.v2.CheckoutCalculateHelper

class KSummaryInfo {
    private val TAG = "KSummaryInfo"
    /**
     * Private, so only initCheckoutSummaryInfoV2 sets it; calculatePrice passes it to the module.
     */
    private var subtotalUsd: Float = 0f
    var subtotal: Float = 0f
    var count: Int = 0
    var bonusUsd: Float = 0f
    var bonus: Float = 0f
    var shippingBonus: Float = 0f //运费券优惠
    var discount: Float = 0f
    var shippingPriceUsd: Float = 0f
    var shippingPriceLine: Float = 0f
    var shippingPrice: Float = 0f
    var insureFeeUsd: Float = 0f
    var insureFee: Float = 0f
    var shippingCodFeeUsd: Float = 0f
    var shippingCodFee: Float = 0f

    var isUseInsurance: Boolean = false // 是否使用保险服务

    /**
     * Overwritten on every calculatePrice call from shippingPrice and the corrected shippingBonus.
     */
    var shippingFeeDiscount: Float = 0f //切换币种并不切币值使用，计算后的运费金额
    var xYFee: Float = 0f
    var xYFeeUsd: Float = 0f
    var total: Float = 0f
    var totalUsd: Float = 0f
    var balanceAmount: Float = 0f
    var balanceAmountUsd: Float = 0f
    /**
     * Balance deduction that the last calculatePrice applied; it is 0 when balance is off or not
     * allowed.
     */
    var canUseBalanceAmount: Float = 0f
    /**
     * Replaces the helper's computed deduction when isEdit and balance are both on.
     */
    var editUsedBalanceAmount: Float = 0f
    var editPoints: Float = 0f //当前可用积分 减免金额 编辑时，不会改变
    var actualPrice: Float = 0f
    var points: Float = 0f
    var pointsUsd: Float = 0f
    var pointMultiple: Int = 0
    var canGetPoints: Int = 0
    var allSelected: Boolean = false
    var hasSelected: Boolean = false
    var isUsePoints: Boolean = false
    var isUseBalance: Boolean = false
    private var isUseShippingCouponBonus: Boolean = false
    /**
     * Starts true, so points count as usable until the first calculatePrice check says otherwise.
     */
    var isUsePointsEnable: Boolean = true
    var isUseBalanceEnable: Boolean = false
    var chooseRecommendPaymentReduceMoney = 0f
    var chooseRecommendPaymentReduceMoneyUsd = 0f
    var chooseRecommendRewardPoints = 0 //选择的推荐支付方式对应sale reward积分

    var isEdit = false
    var addItemsSwitch: Boolean = false
    var freeGiftGoodsId: String? = null // 登录后的赠品id

    var noLoginFreeGiftId: String? = null // 未登录的赠品id

    //汇率
    var exchangeRate: Double = 0.0

    /**
     * 判断是否是免运费
     */
    fun isFreeShipping(): Boolean {
        // Only a negative line value means free shipping: -1 gives true, while 0 gives false.
        if (shippingPriceLine < 0) {
            return true
        }
        return false
    }
    /**
     * 判断是否支持免运费
     */
    fun isSupportFreeShipping(): Boolean {
        // True for zero or a positive price; only a negative shippingPrice gives false.
        if (shippingPrice >= 0) {
            return true
        }
        return false
    }

    /**
     * 判断是否能够用COD方式支付
     */
    fun isCodPayValid(): Boolean {
        // Strict bound: a totalUsd of 499.99 allows COD, but 500 does not; totalUsd is set only in
        // initCheckoutSummaryInfoV2.
        return totalUsd < 500
    }

    /**
     * Only stores the values without computing anything; call it before calculatePrice.
     */
    fun initCheckoutSummaryInfoV2(goodsAmount: Float, goodsAmountUsd: Float, exchangeRate: Double,
                                  isEdit : Boolean, points: Float, pointsUsd: Float,
                                  shippingPriceLine: Float, count : Int,
                                  xyfee : Float, xyfeeUsd : Float, totalUsd: Float) {
        this.subtotal = goodsAmount
        this.subtotalUsd = goodsAmountUsd
        this.exchangeRate = exchangeRate
        this.isEdit = isEdit
        this.points = points
        this.pointsUsd = pointsUsd
        this.shippingPriceLine = shippingPriceLine
        this.count = count
        this.xYFee = xyfee
        this.xYFeeUsd = xyfeeUsd
        this.totalUsd = totalUsd
    }

    /**
     * The caller's isUsePoints and isUseBalance are requests; the checks below can turn them off.
     */
    fun calculatePrice(isUsePoints: Boolean, pointsMultiple: Int, isUseBalance: Boolean, curCurrency: String) {
        this.isUsePoints = isUsePoints
        this.pointMultiple = pointsMultiple
        this.isUseBalance = isUseBalance
        checkoutCalculateModule.subtotal = subtotal
        checkoutCalculateModule.subtotalUsd = subtotalUsd
        checkoutCalculateModule.bonus = CheckoutCalculateHelper.getCorrectPriceValue(bonus, curCurrency)
        checkoutCalculateModule.bonusUsd = bonusUsd
        // Unlike bonus, the corrected value is written back to the field itself, so each call
        // corrects the stored value again.
        shippingBonus = CheckoutCalculateHelper.getCorrectPriceValue(shippingBonus, curCurrency)
        checkoutCalculateModule.shippingBonus = shippingBonus
        checkoutCalculateModule.xyFeeUsd = xYFeeUsd
        checkoutCalculateModule.xyFee = xYFee
        // 检查是否支持积分，如果不支持积分，则设置为false
        val totalPointEnable = CheckoutCalculateHelper
                .calculateUsePointsEnableTotal(checkoutCalculateModule)
        // If the amount that points may cover is zero or less, points are switched off even when
        // the caller asked for them.
        if (totalPointEnable <= 0) {
            this.isUsePoints = false
            this.isUsePointsEnable = false
        } else {
            this.isUsePointsEnable = true
        }
        // 计算使用积分减免的金额
        if (this.isUsePoints) {
            CheckoutCalculateHelper
                    .calculate4SetUsePoints(checkoutCalculateModule, points, pointsUsd,
                            exchangeRate, curCurrency)
        } else {
            // The module lives across calls, so points are zeroed here; otherwise an earlier
            // deduction would stay in the total.
            checkoutCalculateModule.points = 0f
            checkoutCalculateModule.pointsUsd = 0f
        }
        // 检查是否支持使用余额,如果不使用使用余额，则设置为false
        val totalBalanceEnableAmount = CheckoutCalculateHelper
                .calculateUseBalanceEnableTotal(totalPointEnable, checkoutCalculateModule)
        // The balance check is fed totalPointEnable, so the points step must run first.
        if (totalBalanceEnableAmount <= 0) {
            this.isUseBalance = false
            this.isUseBalanceEnable = false
        } else {
            this.isUseBalanceEnable = true
        }
        // 计算使用余额减免的金额
        val totalUseBalanceAmount = if (this.isUseBalance) {
            // 如果是修改订单，沿用之前抵扣的额度；否则按可用余额计算抵扣金额
            if (isEdit) editUsedBalanceAmount
            else CheckoutCalculateHelper
                    .getCanUseBalanceAmountFromUsd(checkoutCalculateModule, balanceAmountUsd,
                            exchangeRate, curCurrency)
        } else 0f
        // Records the deduction actually used, or 0 when balance is off.
        canUseBalanceAmount = totalUseBalanceAmount
        checkoutCalculateModule.balanceAmount = totalUseBalanceAmount

        // Only the current-currency reduction is passed; chooseRecommendPaymentReduceMoneyUsd is
        // not read here.
        checkoutCalculateModule.reduceMoney = chooseRecommendPaymentReduceMoney

        // insureFee enters the total only when insurance is chosen; otherwise the module gets 0.
        checkoutCalculateModule.insurance = if (isUseInsurance) insureFee else 0f
        shippingFeeDiscount = CheckoutCalculateHelper.getShippingFeeWithShippingCoupon(shippingPrice, shippingBonus)
        checkoutCalculateModule.shipping = shippingFeeDiscount
        // 计算每次修改后的原价和实际价格
        total = CheckoutCalculateHelper.calculateTotal(checkoutCalculateModule, curCurrency)
        // A negative result is clamped, so a computed -3.5 becomes 0.
        if (total < 0) {
            total = 0f
        }
        // Earned points come from the module after all deductions, with the exchange rate narrowed
        // to Float.
        canGetPoints = CheckoutCalculateHelper
                .calculateCurCanGetPoints(checkoutCalculateModule, exchangeRate.toFloat())
    }


    /**
     * 价格计算模块
     */
    val checkoutCalculateModule: CheckoutCalculateModule by lazy { CheckoutCalculateModule() }

    var currentCouponIndex = -1

    /**
     * Binding targets for the view; nothing in this class sets them.
     */
    val totalPriceObs = ObservableField<String>()
    /**
     * 按钮的内容
     */
    val buyTextObs = ObservableField<String>()
    val couponTextObs = ObservableField<String>()
}

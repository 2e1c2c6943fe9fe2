package com.prirevik.fd.module.checkout.v2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.utils.CommonUtil
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    private var couponDialogFragment: CheckoutMyCouponsFragment? = null
    @JvmField
    var mEditCheckoutPageOrderSn: String? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null
    private var mEditCheckoutCurrency: String? = null

    private var mCurCouponPos: Int = 0
    private var mLastCouponPos: Int = 0

    //没有优惠券金额时优惠券标签的右边距
    private val judgeEnd: Int

    init {
        // Chinese packages use no right margin for the coupon label when there is no bonus. Other
        // packages use 65dp.
        judgeEnd = if (CommonUtil.isChinesePackage()) {
            0
        } else {
            65.dp2px()
        }
    }

    /**
     * 订单倒计时的观察者
     */
    private val mOrderCountdownObs = object : Observer<Any?> {
        override fun onChanged(value: Any?) {
        }
    }
    private var isInitData = false
    private var mSummaryInfo: KSummaryInfo? = null
    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null


    /**
     * 倒计时结束的相关操作
     */
    fun orderOrderCountdownFinish() {
        // The observer is removed before finishing so the shared timer LiveData stops holding this
        // activity.
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
        finish()
    }

    /**
     * 刷新KSummaryInfo数据
     */
    private fun refreshSummaryInfo(kSummaryInfo: KSummaryInfo) {
        mSummaryInfo = kSummaryInfo

        //通知配送模块刷新
        shippingModuleHelper?.updateUIDue2RefreshSummaryInfo(mCheckoutVM.getSelectedCoupon(), kSummaryInfo)

        //运费计算
        val totalShippingPrice = CommonUtil.caclulateBigDecimalValue(kSummaryInfo.shippingPrice, kSummaryInfo.shippingCodFee)
        // When editing an order, amounts are formatted in the order's currency instead of the
        // selected one. The same pattern repeats for each fee below.
        if (mEditCheckoutPageOrderSn != null) {
            //编辑订单时, 按订单货币显示邮费和COD费用
            val freeShippingFeeText = CommonUtil.formatDollarRule(totalShippingPrice.toString(), mEditCheckoutCurrency)
            // The delivery and shipping texts both show the shipping price plus the COD fee.
            mCheckoutVM.mDeliveryExchange.set(freeShippingFeeText)
            mCheckoutVM.mShippingExchange.set(freeShippingFeeText)
        } else {
            //运费
            mCheckoutVM.mDeliveryExchange.set(CommonUtil.getCurrencyValueWithDollar(totalShippingPrice))
            mCheckoutVM.mShippingExchange.set(CommonUtil.getCurrencyValueWithDollar(totalShippingPrice))
        }

        // 运费不小于0才显示
        mCheckoutVM.isShippingExchangeTextViewVisible.set(kSummaryInfo.shippingPrice >= 0)

        //优惠券的具体逻辑, 使用运费券时取运费优惠金额
        var bonusValue = if (mCheckoutVM.isUseShippingCoupon) kSummaryInfo.shippingBonus else kSummaryInfo.checkoutCalculateModule.bonus

        //bonusValue可能超过SubTotal, 最多等于SubTotal
        if (bonusValue > kSummaryInfo.checkoutCalculateModule.subtotal) {
            // The coupon discount can never exceed the subtotal. For example, a subtotal of 30.0
            // with a bonus of 35.0 shows 30.0.
            bonusValue = kSummaryInfo.checkoutCalculateModule.subtotal
        }

        //负数处理
        if (bonusValue < 0.0f) {
            // A negative bonus shows as 0.0. This keeps the value in the range 0 to subtotal for
            // the sign and title logic below.
            bonusValue = 0.0f
        }

        //如果返回的是特殊货币，需要做相应的处理
        var exchangeCurrency = mEditCheckoutCurrency
        // When editing an order, the order's own currency is used. Otherwise the currently
        // selected currency is used, with "USD" as the fallback when none is selected.
        if (exchangeCurrency == null) {
            exchangeCurrency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
        }
        if (CommonUtil.isSpecialCurrency(exchangeCurrency)) {
            // Special currencies get their bonus corrected before it is shown. This way the title,
            // the "-" sign and the summary line all use the same adjusted value.
            bonusValue = CheckoutCalculateHelper.getCorrectPriceValue(bonusValue, exchangeCurrency)
        }

        // isEmpty is true when no coupon is enabled. initBonus then shows the disabled background
        // instead of the enabled coupon count.
        initBonus(bonusValue, mCheckoutVM.getEnableCouponCount() <= 0)

        //Points
        val isCalculateUsePointPrice = kSummaryInfo.isUsePointsEnable && kSummaryInfo.isUsePoints && kSummaryInfo.checkoutCalculateModule.points > 0
        val pointsValue = if (isCalculateUsePointPrice) kSummaryInfo.checkoutCalculateModule.points else 0.0f

        //根据Bonus是否为0,显示"-"符号
        val symbol = if (bonusValue <= 0) "" else "-"
        if (mEditCheckoutPageOrderSn != null) {
            //有order sn时，使用订单的货币
            var totalValue = kSummaryInfo.total
            if (CommonUtil.isSpecialCurrency(mEditCheckoutCurrency)) {
                //特殊货币取整
                totalValue = totalValue.toInt().toFloat()
            }
            mCheckoutVM.mBonus_exchange.set(symbol + CommonUtil.formatDollarRule(bonusValue.toString(), mEditCheckoutCurrency))
            mCheckoutVM.mSubTotal.set(CommonUtil.formatDollarRule(kSummaryInfo.checkoutCalculateModule.subtotal.toString(), mEditCheckoutCurrency))
            mCheckoutVM.mTotal.set(CommonUtil.formatDollarRule(totalValue.toString(), mEditCheckoutCurrency))
        } else {
            //普通情况
            var totalValue = kSummaryInfo.total
            if (CommonUtil.isSpecialCurrency(CurrencyManager.get().selectedCurrencyValue)) {
                //特殊货币取整
                totalValue = totalValue.toInt().toFloat()
            }
            mCheckoutVM.mBonus_exchange.set(symbol + CommonUtil.getCurrencyValueWithDollar(bonusValue))
            mCheckoutVM.mSubTotal.set(CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.checkoutCalculateModule.subtotal.toString()))
            mCheckoutVM.mTotal.set(CommonUtil.getCurrencyValueWithDollar(totalValue))
        }


        //计算可获取到的积分,如果有recommendId再加上recommendReward
        if (kSummaryInfo.canGetPoints <= 0 && (kSummaryInfo.chooseRecommendRewardPoints <= 0 || !mCheckoutVM.isNewRevisedBVersion.get())) {
            mCheckoutVM.isPointsBottleVisible.set(false)
        } else {
            mCheckoutVM.isPointsBottleVisible.set(true)
            val pointsMultipleValue = kSummaryInfo.pointMultiple
            // Earned points and recommend reward points are summed before the multiplier is
            // appended. For example, 120 + 30 with a multiple of 2 gives "150 * 2", and a multiple
            // of 1 gives just "150".
            val pointsText = (kSummaryInfo.canGetPoints + kSummaryInfo.chooseRecommendRewardPoints).toString() + if (pointsMultipleValue > 1) {
                //有积分累进
                " * $pointsMultipleValue"
            } else {
                //没有积分累进
                ""
            }
            //赋值可以获取到的积分文字
            val rewardText = String.format(Locale.US, CommonUtil.getText(R.string.app_checkout_reward), pointsText)
            val spannableString = SpannableString(rewardText)
            //设置颜色
            val startIndex = rewardText.indexOf(pointsText)
            val stopIndex = startIndex + pointsText.length
            // The colour is applied only when the points text is found after the first character
            // and has a non-empty length.
            if (startIndex > 0 && stopIndex > 0 && stopIndex > startIndex) {
                spannableString.setSpan(
                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                    startIndex,
                    stopIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.tvGetPointsTips.text = spannableString
        }


        //只有有选择使用积分,且积分使用金额大于0的时候, 才显示积分
        mCheckoutVM.isPointsExchargeTextViewVisible.set(isCalculateUsePointPrice)
        if (isCalculateUsePointPrice) {
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mPointsExchange.set("-" + CommonUtil.formatDollarRule(pointsValue.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mPointsExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(pointsValue))
            }
        }

        //优惠券金额大于0时显示Bonus, 延迟300ms设置
        DispatcherManager.get().postToMainThread(
            Runnable {
                // This is posted to the main thread with a 300 ms delay. Visibility follows the
                // raw summary bonus, not the clamped bonusValue used for the amount text.
                mCheckoutVM.isBonusExchargeTextViewVisible.set(
                    kSummaryInfo.bonus > 0
                )
            }, 300
        )


        //促销折扣, 和默认值0.0f进行比较
        val XYFeeValue = kSummaryInfo.XYFee
        if (XYFeeValue > 0) {
            mCheckoutVM.isPromotionDiscountTextViewVisible.set(true)
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.getPromotionDiscountExchangeObs().set("-" + CommonUtil.formatDollarRule(kSummaryInfo.XYFee.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.getPromotionDiscountExchangeObs().set("-" + CommonUtil.formatDollarRule(kSummaryInfo.XYFee.toString()))
            }
        } else {
            mCheckoutVM.isPromotionDiscountTextViewVisible.set(false)
        }

        //当积分可用且积分大于0时，判断为积分可用
        mCheckoutVM.isUsePointEnable.set(kSummaryInfo.isUsePointsEnable && kSummaryInfo.points > 0)

        //当前可使用的余额，大于0时显示
        if (kSummaryInfo.isUseBalanceEnable && kSummaryInfo.isUseBalance && kSummaryInfo.canUseBalanceAmount > 0) {
            mCheckoutVM.isBalanceExchargeTextViewVisible.set(true)
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mUseBalanceAmount.set("-" + CommonUtil.formatDollarRule(kSummaryInfo.canUseBalanceAmount.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mUseBalanceAmount.set("-" + CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.canUseBalanceAmount))
            }
        } else {
            mCheckoutVM.isBalanceExchargeTextViewVisible.set(false)
        }

        //根据用户余额判断是否可使用余额
        mCheckoutVM.isUseBalanceEnable.set(kSummaryInfo.isUseBalanceEnable && kSummaryInfo.balanceAmount > 0)

        //保险费
        mCheckoutVM.isInsuranceVisible.set(kSummaryInfo.isUseInsurance)
        // The switch mirrors the server's insurance flag on every refresh, overriding any local
        // toggle state.
        mBinding.switchInsurance.isChecked = kSummaryInfo.isUseInsurance
        if (mEditCheckoutPageOrderSn != null) {
            mCheckoutVM.mInsurancePrice.set(" " + CommonUtil.formatDollarRule(kSummaryInfo.insureFee.toString(), mEditCheckoutCurrency))
        } else {
            mCheckoutVM.mInsurancePrice.set(" " + CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.insureFee))
        }

        //支付优惠
        if (kSummaryInfo.chooseRecommendPaymentReduceMoney > 0) {
            mCheckoutVM.isPaymentDiscountTextViewVisible.set(true)
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mPaymentDiscountExchange.set("-" + CommonUtil.formatDollarRule(kSummaryInfo.chooseRecommendPaymentReduceMoney.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mPaymentDiscountExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.chooseRecommendPaymentReduceMoney))
            }
        } else {
            mCheckoutVM.isPaymentDiscountTextViewVisible.set(false)
        }
    }

    /**
     * 初始化优惠券的信息数据
     */
    private fun initUserCouponAdapter() {
        // An open coupon dialog is dismissed before the default selection is recomputed.
        // dismissAllowingStateLoss avoids failing when state is already saved.
        couponDialogFragment?.takeIf { it.isVisible }?.run {
            dismissAllowingStateLoss()
        }
        //非编辑订单且非清关商品时, 处理优惠券的默认选择
        if (mEditCheckoutPageOrderSn == null && !mCheckoutVM.isClearanceGoodsObs.get()) {

            //有可用优惠券时勾选
            mCheckoutVM.setCheckboxChecked(mCheckoutVM.getEnableCouponCount() > 0)
            // With no enabled coupons, the selection is cleared. Both positions are set to -1,
            // meaning nothing is selected.
            if (mCheckoutVM.getEnableCouponCount() <= 0) {
                mCheckoutVM.setSelectedCoupon(null)
                mCurCouponPos = -1
                mLastCouponPos = -1
                mCheckoutVM.updateCouponCode(null, -1, 0.0f, 0.0f, false)
            }

            // A default coupon is picked only after both the goods list and the summary have
            // arrived.
            if (mOrderGoodsInfoList != null && mSummaryInfo != null) {

                //默认选择第一项
                if (mCheckoutVM.getEnableCouponCount() > 0 && !mCheckoutVM.mUserCouponWrapperList.isEmpty()) {
                    // The current position is reset to -1 first, so selecting index 0 counts as a
                    // change from the previous position.
                    mCurCouponPos = -1
                    val defaultSelected = mCheckoutVM.mUserCouponWrapperList[0]
                    doUseCouponChange(0, defaultSelected)
                }

            }

            // 埋点统计 - 初始化时上报开始结算
            if (mSummaryInfo != null && isInitData) {
                // Begin checkout is reported with the USD bonus only on the initial load.
                AppDiffManager.getInstance().getFirebaseAnalyticsBridge()?.trackFirebaseBeginCheckout(mSummaryInfo!!.bonusUsd, mSummaryInfo!!.totalUsd)
            }
            // The flag is cleared on both branches, so begin checkout is reported at most once per
            // initialisation.
            isInitData = false
        } else {
            // 埋点统计 - 编辑订单或清关商品时, 不含优惠券金额上报开始结算
            if (mSummaryInfo != null && isInitData) {
                // Edited orders and clearance goods report a zero bonus, because no default coupon
                // is applied to them.
                AppDiffManager.getInstance().getFirebaseAnalyticsBridge()?.trackFirebaseBeginCheckout(0F, mSummaryInfo!!.totalUsd)
            }
            isInitData = false
        }
    }


    /**
     * 显示优惠券金额, 并调整优惠券标签的背景和右边距
     */
    private fun initBonus(bonusValue: Float, isEmpty: Boolean) {
        val bonusLayoutParams = mBinding.tvUseCouponBonus.layoutParams
        if (mEditCheckoutPageOrderSn != null) {
            if (bonusValue > 0) {
                mCheckoutVM.mBonus_title.set("-" + CommonUtil.formatDollarRule(bonusValue.toString(), mEditCheckoutCurrency))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != 0) {
                    bonusLayoutParams.marginEnd = 0
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }

            } else {
                mCheckoutVM.mBonus_title.set("")
                // When editing an order with no bonus, the disabled style is always used, whatever
                // the coupon count.
                mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_disable_bg)
                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != judgeEnd) {
                    bonusLayoutParams.marginEnd = judgeEnd
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }
            }
        } else {
            if (bonusValue > 0) {
                mCheckoutVM.mBonus_title.set("-" + CommonUtil.getCurrencyValueWithDollar(bonusValue))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != 0) {
                    bonusLayoutParams.marginEnd = 0
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }

            } else {
                if (!isEmpty) {
                    // With no bonus but enabled coupons, the label shows how many coupons are
                    // available.
                    mCheckoutVM.mBonus_title.set(mCheckoutVM.getEnableCouponCount().toString() + "")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_enable_bg)
                } else {
                    mCheckoutVM.mBonus_title.set("")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_disable_bg)
                }

                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != judgeEnd) {
                    bonusLayoutParams.marginEnd = judgeEnd
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }
            }
        }
    }
}

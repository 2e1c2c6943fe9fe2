/*
 * Fills one unified coupon item. bind applies the short or long sizing, picks the background and
 * select button, and writes either an exchange price line or the face value with its limit, then
 * the code, category, dates and soon-expire flag. An enabled coupon that ends within the 24-hour
 * window and is outside the isGoodsNew2 layout gets a live countdown. That countdown uses a
 * CouponCountdownObserver kept in the countdown container's tag, which is reused, refreshed and
 * registered on TimerManager's timeLD. Rebinding the view to a coupon with no countdown, or one
 * already expired, detaches that observer.
 */
package com.prirevik.fd.module.coupon

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.bean.CheckResult
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding
import com.prirevik.fd.extensions.parse2Long
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import java.math.BigDecimal

/**
 * 统一券展示
 **/
object ItemUnifiedCouponController {

    val  itemCouponLayoutId: Int
        get() {
            return R.layout.item_unified_coupon_layout_6110
        }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        binding: ViewDataBinding,
        wrapper: UserCouponWrapper,
        position: Int,
        shopPrice: String = "0",
        isShortStyle: Boolean = false,
        selectControl: Boolean = false,
        isSelected: Boolean = false,
        isGoodsNew2: Boolean = false,
        onCouponClickFunc: ((Int, UserCouponWrapper) -> Unit)? = null,
        onTimeCountdownFinishFunc: ((Int, UserCouponWrapper) -> Unit)? = null,
    ) {
        // Any other binding type leaves the view untouched, and the observer's later cast relies
        // on this check.
        if (binding !is ItemUnifiedCouponLayout6110Binding) return
        // Runs first because it sets the value text size, which the branches below then overwrite
        // with 14 or 18 sp.
        updateCouponShortOrLongStyle(isShortStyle, binding)
        //券 背景样式
        if (selectControl && wrapper.isEnable) {
            // The selectable background and select button appear only when selection is on and the
            // coupon is still usable; otherwise the show-only background follows the style.
            binding.ivCouponBg.setImageResource(R.drawable.selector_unified_coupon_for_select)
            binding.ivCouponSelectButton.visible(true)
            binding.ivCouponSelectButton.isSelected = isSelected
        } else {
            binding.ivCouponBg.setImageResource(
                if (isShortStyle) R.drawable.selector_unified_short_style_coupon_for_show
                else R.drawable.selector_unified_coupon_for_show
            )
            binding.ivCouponSelectButton.visible(false)
        }
        // bind data

        changeCouponEnableStatus(wrapper.isEnable, binding)
        val realBean = wrapper.bean
        // True only for the exact string "0"; a value such as "0.00" counts as a real exchange
        // amount.
        val isExchangeSameAsDiscount = realBean.getDiscount_amount_exchange() == "0"
        //百货中心  券兑换金额计算规则：原购物车金额 - 兑换金额的券 = 金额x
        if (isGoodsNew2 && !TextUtils.isEmpty(realBean.getDiscount_amount_exchange()) && !isExchangeSameAsDiscount) {
            //展示 规则：原购物车金额 - 兑换金额的券 = 金额x
            binding.tvCouponValue.text = realBean.getText() ?: ""
            binding.tvCouponValue.textSize = 14.toFloat()
            binding.couponPrice.visible(true);
            // INVISIBLE keeps the limit line's space, so the layout does not shift.
            binding.tvCouponLimit.visibility = View.INVISIBLE
            val couponPriceHead = CommonUtil.getText(R.string.app_common_coupon_price)
            // Both BigDecimal constructors throw NumberFormatException on non-numeric text, so
            // shopPrice and the exchange amount must be plain numbers here.
            val shopCart = BigDecimal(shopPrice)
            val discountAmount = BigDecimal(realBean.getDiscount_amount_exchange())
            //券满足才控制加号
            var addSymbol = ""
            // The plus sign marks a cart below the coupon's minimum: for a value coupon applied to
            // goods with minimum 60 and shopPrice 50, 60 > 50 adds "+".
            if (realBean.getCoupon_config_coupon_type() == "value"
                && realBean.getCoupon_config_apply_type() == "goods"
                && BigDecimal(realBean.getCoupon_config_minimum_amount()).compareTo(shopCart) > 0
            ) {
                addSymbol = "+"
            }
            // Example: shopPrice 50 and exchange amount 10 give 40, shown as the head text, a
            // space, the formatted 40 and any plus sign.
            val priceBefore = shopCart.subtract(discountAmount)
            val tx =
                couponPriceHead + " " + CommonUtil.formatDollarRule(priceBefore.toString()) + addSymbol
            val spannableString = SpannableString(tx)
            // Only the head text, from index 0 to its length, is drawn at 12 dp and normal weight;
            // the price part keeps the view's own size.
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true), 0, couponPriceHead.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.NORMAL), 0, couponPriceHead
                    .length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.couponPrice.text = spannableString
        } else {
            //券面值
            binding.tvCouponValue.textSize = 18.toFloat()
            // A percent value is a fraction: 0.5 becomes 50 and is shown as "50%" plus the off
            // label; other types show the value as a dollar amount.
            val couponValue = if (realBean.getCoupon_config_coupon_type() == "percent") {
                ((realBean.getCoupon_config_value().toFloat() * 100).toInt()).toString() + "%" + " " + CommonUtil.getText(
                    R.string.app_off
                )
            } else {
                CommonUtil.formatDollarRule(realBean.getCoupon_config_value())
            }
            binding.tvCouponValue.text = couponValue
            binding.couponPrice.visible(false);
            binding.tvCouponLimit.visible(true);
            //券使用限制
            val couponTips =
                if (realBean.isNItemsCoupon()) (wrapper.bean.couponTips ?: "") else (wrapper.couponValue
                    ?: "")
            // N-items coupons show the bean's own tips and others show the wrapper's couponValue;
            // a null becomes an empty string.
            binding.tvCouponLimit.text = couponTips
        }
        //券码
        val cc = String.format(CommonUtil.getText(R.string.common_module_code), realBean.getCoupon_code())
        binding.tvCouponCode.text = cc
        //可使用品类
        binding.tvCouponType.text = realBean.getCoupon_scope_use_category_name() ?: ""
        //显示时间
        val tcontent = (realBean.start
                + " - " + realBean.end + " PST")
        // Start and end are joined with a dash and a literal PST suffix; this line is hidden while
        // a countdown is shown.
        binding.tvCouponTimeText.text = tcontent
        //即将失效标签
        val nearExpire = realBean.isSoonExpire
        // Shown only for soon-expiring coupons outside the isGoodsNew2 layout.
        binding.ivCouponExpireSoonFlag.visible(nearExpire && !isGoodsNew2)

        val isCurrentCoupon24HoursExpire = isCouponExpireIn24Hours(realBean)
        // The countdown needs all three conditions: an end within the 24-hour window, a still
        // usable wrapper, and not isGoodsNew2.
        if (isCurrentCoupon24HoursExpire && wrapper.isEnable && !isGoodsNew2) {
            binding.clCouponCountdownContainer.visible(true)
            binding.tvCouponTimeText.visible(false)
            val couponCounterTimeModule: FDTimeCounterModule? = wrapper.timeCounterModule
            // Gives the layout's data binding the module so the countdown fields can read it;
            // onTikTok is then called once with an empty block before the expiry test.
            binding.counterModule = couponCounterTimeModule
            couponCounterTimeModule?.onTikTok { }
            // 券在 24 小时内且倒计时已结束时，认定券失效
            if (couponCounterTimeModule?.isCurrentExpiredTime() != true) {
                //注意，这里需要 先判断一下 当前 观察者。  如果已经 观察者已经监听 此 counterdown 。 就不需要重复在监听了。
                val clCouponCountdownContainer = binding.clCouponCountdownContainer
                // A null module counts as not expired, so an observer is still registered and its
                // ticks do nothing. The observer lives in the container's tag, so a recycled view
                // reuses it instead of adding a new one on each bind.
                var oldObserver = clCouponCountdownContainer.tag as? CouponCountdownObserver
                if (oldObserver == null) {
                    oldObserver =  CouponCountdownObserver(
                        isGoodsNew2 = isGoodsNew2,
                        binding = binding,
                        shopPrice = shopPrice,
                        wrapper = wrapper,
                        onTimeCountdownFinishFunc = onTimeCountdownFinishFunc,
                        position = position,
                        lifecycleOwner = lifecycleOwner
                    )
                    clCouponCountdownContainer.tag = oldObserver
                }
                // The setters point the reused observer at this bind's module, wrapper and
                // position, replacing those of the coupon the view showed before.
                oldObserver.setTimeCounterModule(couponCounterTimeModule)
                oldObserver.setCounterWrapper(wrapper)
                oldObserver.setCounterPos(position)
                // LiveData ignores a repeat observe of the same observer with the same owner, so
                // rebinding does not stack registrations; the same observer with a different owner
                // makes observe throw.
                registerTimeCounter(lifecycleOwner, oldObserver)
            } else {
                (binding.clCouponCountdownContainer.tag as? CouponCountdownObserver)?.let { unregisterTimerCounter(it) }
                wrapper.isEnable = false
                wrapper.bean?.setCheckResult(CheckResult(localCouponCountdownExpiredCode, CommonUtil.getText(R.string.common_module_coupon_timeout_tip), null))
                changeCouponBeExpiredStatus(binding)
            }
        } else {
            (binding.clCouponCountdownContainer.tag as? CouponCountdownObserver)?.let { unregisterTimerCounter(it) }
            binding.clCouponCountdownContainer.visible(false)
            binding.tvCouponTimeText.visible(true)
        }
        // The click callback fires for disabled and expired coupons too; the caller decides what
        // to do with them.
        binding.root.setOnClickListener {
            onCouponClickFunc?.invoke(position,wrapper)
        }
    }

    /**
     * 改变优惠券在当前的可用状态
     */
    private fun changeCouponEnableStatus(isEnable: Boolean, binding: ViewDataBinding) {
        // Setting enabled on each view lets state-based drawables and colours show the disabled
        // look; other binding types are ignored.
        if (binding is ItemUnifiedCouponLayout6110Binding) {
            binding.ivCouponBg.setEnabled(isEnable)
            binding.tvCouponValue.setEnabled(isEnable)
            binding.tvCouponLimit.setEnabled(isEnable)
            binding.tvCouponCode.setEnabled(isEnable)
            binding.ivCouponExpireSoonFlag.setEnabled(isEnable)
            binding.vSpecialLine.setEnabled(isEnable)
            binding.tvCouponType.setEnabled(isEnable)
            binding.tvCouponTimeText.setEnabled(isEnable)
            binding.tvEndInTitle.setEnabled(isEnable)
            binding.tvCountdownHours.setEnabled(isEnable)
            binding.tvColonHoursMinute.setEnabled(isEnable)
            binding.tvCountdownMinute.setEnabled(isEnable)
            binding.tvColonMinuteSecond.setEnabled(isEnable)
            binding.tvCountdownSecond.setEnabled(isEnable)
        }
    }

    /**
     * 是否短样式
     * @param isShortStyle Boolean
     * @param binding ViewDataBinding
     */
    private fun updateCouponShortOrLongStyle(isShortStyle: Boolean, binding: ViewDataBinding) {
        // Short style uses a 99 dp background, 16 sp value, 10 sp category, 157 dp text width and
        // 86 dp code width; long style uses 112, 18, 12, 210 and 100.
        if (binding !is ItemUnifiedCouponLayout6110Binding) return
        //券 背景样式
        if (isShortStyle) {
            //短券样式
            val params =
                binding.ivCouponBg.layoutParams
            if (params != null) {
                params.height = CommonUtil.dip2px(
                    binding.ivCouponBg.context,
                    99f
                )
            }
            // Reassigning the params makes the view lay out again with the new height.
            binding.ivCouponBg.layoutParams = params
            //券面值
            binding.tvCouponValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            //可使用品类
            binding.tvCouponType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            //面值 限制 文字宽带
            val textWidth = CommonUtil.dip2px(binding.root.context, 157f)
            binding.tvCouponLimit.maxWidth = textWidth
            binding.tvCouponValue.maxWidth = textWidth
            //券码
            val codeWidth = CommonUtil.dip2px(binding.tvCouponCode.context, 86f)
            binding.tvCouponCode.maxWidth = codeWidth
        } else {
            // 券 背景样式 高度
            //长券样式 高度
            val params =
                binding.ivCouponBg.layoutParams
            if (params != null) {
                params.height = CommonUtil.dip2px(
                    binding.ivCouponBg.context,
                    112f
                )
            }
            binding.ivCouponBg.layoutParams = params
            //券面值
            binding.tvCouponValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            //可使用品类
            binding.tvCouponType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            //面值 限制 文字宽带
            val textWidth = CommonUtil.dip2px(binding.root.context, 210f)
            binding.tvCouponLimit.maxWidth = textWidth
            binding.tvCouponValue.maxWidth = textWidth
            //券码
            val codeWidth = CommonUtil.dip2px(binding.tvCouponCode.context, 100f)
            binding.tvCouponCode.maxWidth = codeWidth
        }
    }

    /**
     * 改变优惠券可用为 过期 状态
     * @param binding ItemUnifiedCouponLayout6110Binding
     */
    internal fun changeCouponBeExpiredStatus(binding: ItemUnifiedCouponLayout6110Binding) {
        // Disables every styled view, swaps the countdown back for the date text and hides the
        // select button; used both by bind and by the countdown observer.
        changeCouponEnableStatus(false, binding)
        binding.clCouponCountdownContainer.visible(false)
        binding.tvCouponTimeText.visible(true)
        binding.ivCouponSelectButton.visible(false)
    }

    /**
     * 是否在 24 小时内到期
     */
    private fun isCouponExpireIn24Hours(realBean: UserCouponBean?): Boolean {
        // Returns true when end minus now lies in 0..hour24Mills inclusive: end 1000 and now 900
        // give 100, which is inside, while a now past the end gives a negative count and false.
        if (realBean == null) return false
        val etime = realBean.coupon_etime
        val endMills = etime.parse2Long()
        // 获取当前时间
        val currentMills = realBean.nowTime.parse2Long()
        val countdownMills = endMills - currentMills
        return countdownMills in 0..hour24Mills
    }

    /**
     * 注册倒计时监听
     */
    private fun registerTimeCounter(lifecycleOwner: LifecycleOwner, counterDownObserver: Observer<Long>) {
        // Tied to lifecycleOwner, so LiveData drops the observer on its own when the owner is
        // destroyed.
        TimerManager.get().timeLD.observe(lifecycleOwner, counterDownObserver)
    }

    internal fun unregisterTimerCounter(couponObserver: Observer<Long>) {
        TimerManager.get().timeLD.removeObserver(couponObserver)
    }

    /**
     * Equals 60 * 60 * 24 = 86400 and is compared against the difference of the two parsed times.
     */
    private const val hour24Mills = 60 * 60 * 24
    /**
     * Local expiry code put into the CheckResult when a countdown coupon is found already expired
     * during bind.
     */
    private const val localCouponCountdownExpiredCode = 123321

    const val COUPON_SHOW_TYPE_UNIFIED_COUPON = 1
    const val COUPON_SHOW_TYPE_XY_COUPON = 2
    const val COUPON_SHOW_TYPE_BANNER = 3
    const val COUPON_SHOW_TYPE_UN_LOGIN_COUPON = 4
}

/*
 * Bridges the shared timer LiveData to one coupon item's countdown. Each Long tick goes to the
 * attached FDTimeCounterModule through onTikTok, and the block handed to it disables the attached
 * wrapper, stores a local timeout CheckResult, greys the item, reports the position and detaches
 * the observer. ItemUnifiedCouponController builds one of these per item view and refreshes
 * module, wrapper and position through the setters before each registration.
 */
package com.prirevik.fd.module.coupon

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.bean.CheckResult
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding
import com.prirevik.fd.utils.CommonUtil

class CouponCountdownObserver internal constructor(
    private val isGoodsNew2: Boolean,
    private val binding: ViewDataBinding,
    private val shopPrice: String,
    private val wrapper: UserCouponWrapper,
    private val onTimeCountdownFinishFunc: ((Int, UserCouponWrapper) -> Unit)?,
    private val position: Int,
    private val lifecycleOwner: LifecycleOwner) : Observer<Long> {
        /**
         * While this is null, ticks do nothing; bind may set it to null when the wrapper has no
         * module.
         */
        private var module: FDTimeCounterModule? = null
        private var counterWrapper: UserCouponWrapper? = null
        /**
         * -1 marks an unset position, and the finish callback is skipped until setCounterPos gives
         * a real one.
         */
        private var counterPos: Int = -1

        override fun onChanged(t: Long?) {
            module?.onTikTok {
                counterWrapper?.isEnable = false
                counterWrapper?.bean?.setCheckResult(
                    CheckResult(
                        // 本地倒计时过期码
                        123321,
                        CommonUtil.getText(R.string.common_module_coupon_timeout_tip),
                        null
                    ))
                // The cast holds because bind only creates this observer after checking the
                // binding type.
                ItemUnifiedCouponController.changeCouponBeExpiredStatus(binding as ItemUnifiedCouponLayout6110Binding)
                if (counterPos != -1 && counterWrapper != null) {
                    onTimeCountdownFinishFunc?.invoke(counterPos, counterWrapper!!)
                }
                ItemUnifiedCouponController.unregisterTimerCounter(this)
            }
        }

     fun setTimeCounterModule(couponCounterTimeModule: FDTimeCounterModule?) {
        this@CouponCountdownObserver.module = couponCounterTimeModule
    }

     fun setCounterWrapper(warpper: UserCouponWrapper) {
        this.counterWrapper = warpper
    }

     fun setCounterPos(position: Int) {
        this.counterPos = position
    }
}

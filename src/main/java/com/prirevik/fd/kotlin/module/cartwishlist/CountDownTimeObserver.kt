/*
 * Observes a ticking Long and, on each tick, passes the stored countdown's remaining time to the
 * stored timer module; the Long value itself is not read.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.databinding.ActivityCartWishlistBinding

/**
 * 倒计时
 */
class CountDownTimeObserver(private val fragment: CartWishListFragment): Observer<Long> {
    private var timerModule: TimerModule? = null
    private var time: Countdown? = null
    /**
     * Does nothing until setData supplies a timer module; the end lambda hides the tips container
     * only when it is not already gone.
     */
    override fun onChanged(t: Long?) {
        timerModule?.onTimeChanged(time?.getRemainTime()) {
            //倒计时结束后的回调处理
            if ((fragment.mBinding as ActivityCartWishlistBinding).clCountDownTipsContainer.visibility != View.GONE) (fragment.mBinding as ActivityCartWishlistBinding).clCountDownTipsContainer.visibility =
                View.GONE
        }
    }

    fun setData(timerModule: TimerModule?, time: Countdown) {
        this.time = time
        this.timerModule = timerModule
    }
}

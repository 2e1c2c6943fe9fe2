/*
 * LiveData observer that forwards each tick to the time-counter module's onTikTok, giving it a
 * callback that runs the activity's coupon countdown timeout.
 */
package com.prirevik.fd.module.products

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FDTimeCounterModule

class CouponTimerObserver(
        private val activity: CommonProductsActivity
) : Observer<Long?> {

    private var timeCounterModule: FDTimeCounterModule? = null

    override fun onChanged(t: Long?) {
        // Until setTimerModule is called, the module is null and ticks are ignored.
        timeCounterModule?.onTikTok {
            activity.userCouponCountDownTimeOut()
        }
    }

    fun setTimerModule(timeCounterModule: FDTimeCounterModule) {
        this.timeCounterModule = timeCounterModule
    }

}

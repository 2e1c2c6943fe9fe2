/*
 * Advances a countdown each time the observed Long changes, using the stored cancel time, and
 * tells the activity when the counter finishes.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.Observer

import com.prirevik.fd.bean.FDTimeCounterModule

class CheckoutOrderCountdownObserver(private val activity: CheckoutActivity) : Observer<Long> {

    private var cancelTime: Long = 0
    private var timeCounterModule: FDTimeCounterModule? = null

    /**
     * The emitted value is ignored, and nothing happens until setTimerModule has supplied a
     * module.
     */
    override fun onChanged(t: Long?) {
        timeCounterModule?.onTikTokWithSecond(second = cancelTime, finishFunc = {
            activity.orderOrderCountdownFinish()
        })
    }

    fun setTimerModule(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
        this.timeCounterModule = timeCounterModule
        this.cancelTime = cancelTime
    }

}

/*
 * Each observed change hands the stored cancel time to the timer module, along with a callback
 * into the order detail activity; changes are ignored until setTimerModule has stored a module.
 */
package com.prirevik.fd.module.order.orderdetail

import androidx.lifecycle.Observer

import com.prirevik.fd.bean.FDTimeCounterModule

class OrderCountdownObserver(private val activity: OrderDetailActivity) : Observer<Long> {

    private var timeCounterModule: FDTimeCounterModule? = null
    /**
     * Stays 0 until setTimerModule sets it.
     */
    private var cancelTime: Long = 0

    /**
     * Each emission triggers one tick, whatever its value.
     */
    override fun onChanged(t: Long?) {
        timeCounterModule?.onTikTokWithSecond(cancelTime) {
            activity.orderOrderCountdownFinish()
        }
    }

    fun setTimerModule(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
        this.timeCounterModule = timeCounterModule
        this.cancelTime = cancelTime
    }
}

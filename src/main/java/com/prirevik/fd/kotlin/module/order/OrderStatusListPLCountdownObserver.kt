/*
 * Observer that ignores the emitted value, null included: every emission calls
 * FDTimeCounterModule.onTikTokWithSecond with the fixed cancelTime, and the block it runs passes
 * the countdown tips binding to OrderStatusListPL.orderCountdownFinish.
 */
package com.prirevik.fd.kotlin.module.order

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding

internal class OrderStatusListPLCountdownObserver(
    private val module: FDTimeCounterModule,
    private val pl: OrderStatusListPL<*>,
    private val countdownContainerBinding: LayoutOrderCountdownTipsBinding,
    private val cancelTime: Long
) : Observer<Long> {
    /**
     * Each observed tick advances the countdown toward cancelTime; the presenter is told when it
     * finishes.
     */
    override fun onChanged(l: Long?) {
        module.onTikTokWithSecond(cancelTime) {
            pl.orderCountdownFinish(countdownContainerBinding)
        }
    }
}

/*
 * Passes each emitted Long to the timer module along with the countdown's remaining time, and
 * gives it a callback that calls the model's flashSaleTimeOut.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import androidx.lifecycle.Observer

import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.TimerModule

class FlashSaleObserver(private val model: GoodsDetailModelV5) : Observer<Long> {
    private var timerModule : TimerModule?= null
    private var time : Countdown?= null

    /**
     * The emitted value itself is ignored, and nothing happens until setData has supplied a timer
     * module.
     */
    override fun onChanged(t: Long?) {
        timerModule?.onTimeChanged(time?.getRemainTime() , f = { model.flashSaleTimeOut()})
    }

    fun setData(timerModule : TimerModule? , time : Countdown) {
        this.time = time
        this.timerModule = timerModule
    }

}

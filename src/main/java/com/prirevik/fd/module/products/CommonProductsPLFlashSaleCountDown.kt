/*
 * Drives the flash-sale countdown labels of a CommonProductsPL. On each tick it formats the
 * remaining millis into owner.mCurrentTime and writes that text to every held time view whose
 * matching countdown layout is tagged with a Goods. Finishing, or a tick under one second, calls
 * owner.overTime().
 */
package com.prirevik.fd.module.products

import android.os.CountDownTimer
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.utils.DateUtil
import kotlin.jvm.internal.Ref

/** A countdown of millisInFuture for the owner's flash-sale labels, not yet started. */
fun flashSaleCountDownTimer(owner: CommonProductsPL<*>, millisInFuture: Long, countDownInterval: Long): CountDownTimer =
    CommonProductsPLFlashSaleCountDown(owner, Ref.ObjectRef<Long>().apply { element = millisInFuture }, millisInFuture, countDownInterval)

class CommonProductsPLFlashSaleCountDown(val owner: CommonProductsPL<*>, val time: Ref.ObjectRef<Long>, millisInFuture:Long, countDownInterval:Long): CountDownTimer(millisInFuture,countDownInterval){
    override fun onFinish() {
        owner.overTime()
    }

    override fun onTick(millisUntilFinished: Long) {
        owner.mCurrentTime = DateUtil.getCountTimeByLong(millisUntilFinished)
        owner.holdFtvTimeViews?.let { list->
            for ((index,item) in list.withIndex()) {
                // holdFtvLLCountDownViews is read at the same index as holdFtvTimeViews, so it
                // must be at least as long.
                if (owner.holdFtvLLCountDownViews[index].tag is Goods) {
                    item.text = owner.mCurrentTime
                }
            }
        }
        // A last tick below 1000 ms ends the sale at once, so overTime can run both here and from
        // onFinish.
        if (millisUntilFinished < 1000) {
            owner.overTime()
        }
    }
}

/*
 * Drives a countdown from the shared ticking LiveData in TimerManager. register subscribes one
 * lazily built observer. On each tick the observer recomputes the seconds left from the wall
 * clock, the creation time and the window length endTime - startTime. At zero it clears the four
 * observable fields, unsubscribes itself and notifies the single listener. Otherwise it hands the
 * seconds to the subclass's onChanged, which usually formats them with second2Time into the same
 * fields.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.countdown

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.prirevik.fd.manager.TimerManager

abstract class BaseCountDownVM(
    private val startTime: Long,
    private val endTime: Long
) {

    val timeDay = ObservableField("00")
    val timeHours = ObservableField("00")
    val timeMinute = ObservableField("00")
    val timeSecond = ObservableField("00")

    /**
     * The lazy delegate yields one observer instance, so register and unregister act on the same
     * object; removeObserver only detaches the instance that was added.
     */
    private val mCountDownObserver by lazy {
        object : Observer<Long> {
            override fun onChanged(t: Long?) {
                // The tick value t is ignored, and the remaining time is derived from the current
                // clock on every tick.
                val remainTime = correctRemainTimestamp
                if (remainTime <= 0) {
                    reset()
                    unregister()
                    mListener?.onFinished()
                    return
                }
                this@BaseCountDownVM.onChanged(remainTime)
            }
        }
    }

    abstract fun onChanged(time: Long)

    /**
     * Recorded in seconds when the object is created; the countdown window is measured from this
     * moment rather than from startTime.
     */
    var mCreateTime = System.currentTimeMillis() / 1000


    // seconds left, counted from the creation time
    internal val correctRemainTimestamp: Long
        get() {
            val currentTime: Long = System.currentTimeMillis()
            val ret = currentTime / 1000 - this.mCreateTime
            // For example, with startTime 1000 and endTime 4600 the window is 3600. After 100
            // seconds this returns 3500, and at 3600 or more it returns 0.
            return if (ret >= this.endTime - this.startTime) 0 else this.endTime - this.startTime - ret
        }

    internal var mListener: OnCountDownListener? = null


    open fun reset() {
        timeDay.set("00")
        timeHours.set("00")
        timeMinute.set("00")
        timeSecond.set("00")
    }

    fun second2Time(second: Long, func: (day: String, hour: String, minute: String, second: String) -> Unit) {
        // For example, 90061 seconds gives day 1, hour 1, minute 1 and second 1, passed as "01"
        // each. Values of 10 or more are not padded, so day may have three or more digits.
        val day = second / (24 * 60 * 60)
        val hour = second % (24 * 60 * 60) / (60 * 60)
        val minute = second % (60 * 60) / 60
        val s = second % 60
        func(
            if (day < 10) "0$day" else day.toString(),
            if (hour < 10) "0$hour" else hour.toString(),
            if (minute < 10) "0$minute" else minute.toString(),
            if (s < 10) "0$s" else s.toString()
        )
    }

    fun addOnCountDownListener(listener: OnCountDownListener) {
        // Only one listener is kept; adding another replaces the previous one.
        this.mListener = listener
    }

    fun register(lifecycleOwner: LifecycleOwner) {
        val timerManager = TimerManager.get()
        timerManager.timeLD.observe(lifecycleOwner, mCountDownObserver)
    }

    fun unregister() {
        val timerManager = TimerManager.get()
        val timeLD = timerManager.timeLD
        timeLD.removeObserver(mCountDownObserver)
    }

    interface OnCountDownListener {
        fun onFinished()
    }
}

package com.prirevik.fd.manager

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData

/**
 * One shared one-second clock for every count down in the app (flash sales, coupons, order
 * payment limits, SMS resend). Observers of timeLD get a tick each second while at least one of
 * them is active; the value is the tick's wall-clock time in milliseconds. Each observer works out
 * its own remaining time, so a tick only says "a second has passed".
 */
class TimerManager private constructor() {

    val timeLD: LiveData<Long> = TickLiveData()

    private class TickLiveData : LiveData<Long>() {
        private val handler = Handler(Looper.getMainLooper())
        private val tick = object : Runnable {
            override fun run() {
                // Observers get wall-clock time, but ticks are scheduled on uptime, which does not
                // jump when the clock is changed. For example, uptime 12345 ms schedules the next
                // tick at 13000.
                value = System.currentTimeMillis()
                // Aligned to the next whole second of uptime so ticks do not drift.
                handler.postAtTime(this, SystemClock.uptimeMillis() / 1000 * 1000 + 1000)
            }
        }

        override fun onActive() {
            // Any pending tick is removed first so there are never two loops running.
            handler.removeCallbacks(tick)
            // The first tick comes at once, so a new observer does not wait a second for a value.
            handler.post(tick)
        }

        override fun onInactive() {
            handler.removeCallbacks(tick)
        }
    }

    companion object {
        private val instance by lazy { TimerManager() }

        @JvmStatic
        fun get(): TimerManager = instance
    }
}

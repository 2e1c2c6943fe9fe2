package com.prirevik.fd.bean

import androidx.databinding.ObservableField

/**
 * 抽离倒计时
 */
class TimerModule {
    /**
     * Starts at "0" rather than "00" until the first onTimeChanged call sets a value.
     */
    val timeH1: ObservableField<String> = ObservableField("0")
    val timeM1: ObservableField<String> = ObservableField("0")
    val timeS1: ObservableField<String> = ObservableField("0")

    private var countdownFrom: Pair<Long, Long>? = null
    private var countdownStart = 0L

    /**
     * Shows the time left between the server's nowTime and endTime (seconds), less the seconds
     * passed since this pair was first given, so calling it on every tick counts down.
     */
    fun setTime(nowTime: Long, endTime: Long) {
        val now = System.currentTimeMillis() / 1000
        if (countdownFrom != Pair(nowTime, endTime)) {
            countdownFrom = Pair(nowTime, endTime)
            countdownStart = now
        }
        onTimeChanged(endTime - nowTime - (now - countdownStart))
    }

    /**
     * A null second leaves the fields unchanged and skips f; zero or negative shows "00" for all
     * three fields and then calls f, once per such call.
     */
    fun onTimeChanged(second: Long? = 0, f: (() -> Unit)? = null) {
        second?.also {
            if (it <= 0) {
                timeH1.set("00")
                timeM1.set("00")
                timeS1.set("00")

                f?.invoke()
            } else {
                // only the part within one day (86400 seconds) is shown
                second2Time(it % 86400) { h, m, s ->
                    run {
                        timeH1.set(h)
                        timeM1.set(m)
                        timeS1.set(s)
                    }
                }
            }
        }
    }
}

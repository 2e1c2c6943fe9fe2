/*
 * Drives a countdown display by writing zero-padded day, hour, minute and second strings into
 * observable fields. The countdown starts when the object is built. Each tick subtracts the
 * seconds passed since then from a duration, which is either endTime minus startTime or a value
 * passed in, and clamps the result at zero. Once time is up, a tick shows all zeros and runs the
 * finish callback, and it runs the callback again on every later tick.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class FDTimeCounterModule {
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Creation time in epoch seconds. The elapsed time is measured from here, so startTime and
     * endTime must also be in seconds for the subtraction to match.
     */
    private var createTime = System.currentTimeMillis() / 1000
    val timeDay = ObservableField<String>("00")
    val timeHours = ObservableField<String>("00")
    val timeMinute = ObservableField<String>("00")
    val timeSecond = ObservableField<String>("00")

    private fun getCorrectRemainTimestamp(): Long {
        //获取从创建到现在的时间流逝长度(秒)
        val currentTimeStamp = System.currentTimeMillis() / 1000
        val passTimeStamp = currentTimeStamp - createTime

        val maxEndTimestamp = endTime - startTime //表示一段时间内準确的活动结束（或者开始）时间戳
        // Clamping keeps the remaining time at zero rather than negative once the duration has
        // passed.
        return if (passTimeStamp >= maxEndTimestamp) {
            0
        } else {
            maxEndTimestamp - passTimeStamp
        }
    }

    /**
     * finishFunc 已到时间结束的后续处理
     */
    fun onTikTok(finishFunc: () -> Unit) {
        val correctRemainTimestamp = getCorrectRemainTimestamp()

        if (correctRemainTimestamp <= 0L) {
            timeDay.set("00")
            timeHours.set("00")
            timeMinute.set("00")
            timeSecond.set("00")
            finishFunc.invoke()
            return
        }

        second2Time(correctRemainTimestamp) { day, hour, minute, second ->
            timeDay.set(day.takeIf { it.toInt() <= 99 } ?: "...")
            timeHours.set(hour)
            timeMinute.set(minute)
            timeSecond.set(second)
        }
    }

    fun onTikTokWithSecond(second: Long, finishFunc: () -> Unit) {
        //获取从创建到现在的时间流逝长度(秒)
        val currentTimeStamp = System.currentTimeMillis() / 1000
        val passTimeStamp = currentTimeStamp - createTime

        val maxEndTimestamp = second //表示一段时间内準确的活动结束（或者开始）时间戳
        // Same clamp as getCorrectRemainTimestamp, but the duration is the argument rather than
        // endTime minus startTime.
        val correctRemainTimestamp: Long = if (passTimeStamp >= maxEndTimestamp) {
            0
        } else {
            maxEndTimestamp - passTimeStamp
        }

        if (correctRemainTimestamp <= 0L) {
            timeDay.set("00")
            timeHours.set("00")
            timeMinute.set("00")
            timeSecond.set("00")
            finishFunc.invoke()
            return
        }

        second2Time(correctRemainTimestamp) { day, hour, minute, s ->
            timeDay.set(day.takeIf { it.toInt() <= 99 } ?: "...")
            timeHours.set(hour)
            timeMinute.set(minute)
            timeSecond.set(s)
        }
    }

    /**
     * Shows the given remaining seconds as they are, for callers that work out the time left
     * themselves on each tick.
     */
    fun updateTime(second: Long) {
        // Negative input shows as all zeros, and no finish callback is run here.
        second2Time(if (second > 0) second else 0) { day, hour, minute, s ->
            timeDay.set(day.takeIf { it.toInt() <= 99 } ?: "...")
            timeHours.set(hour)
            timeMinute.set(minute)
            timeSecond.set(s)
        }
    }

    /**
     * 用于判断是否到设定时间
     */
    fun isCurrentExpiredTime() : Boolean {
        val currentTimeStamp = System.currentTimeMillis() / 1000

        // True exactly when getCorrectRemainTimestamp would return 0.
        return currentTimeStamp - createTime >= (endTime - startTime)
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, padding values below 10 with a leading
     * zero. For example, 90061 gives "01", "01", "01", "01". Days have no upper limit.
     */
    private fun second2Time(second: Long, func: (day: String, hour: String, minute: String, second: String) -> Unit) {

        val day = second / 86400
        val hour = second % 86400 / 3600
        val minute = second % 3600 / 60
        val sec = second % 60

        func.invoke(
            if (day < 10) "0$day" else "$day",
            if (hour < 10) "0$hour" else "$hour",
            if (minute < 10) "0$minute" else "$minute",
            if (sec < 10) "0$sec" else "$sec"
        )
    }
}

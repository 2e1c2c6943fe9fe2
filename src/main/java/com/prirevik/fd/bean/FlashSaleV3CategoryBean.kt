/*
 * Models a flash-sale category and counts down the endTime-minus-startTime span from createTime,
 * storing what remains as hour, minute and second strings.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class FlashSaleV3CategoryBean(
    val banner: Banner,
    val endTime: Long,
    val startTime: Long,
    val topProductTypeLocation: Int,
    val typeList: ArrayList<Type>
) {
    var createTime: Long = System.currentTimeMillis() / 1000

    private val countDownRemainSecond
        get() = endTime - startTime

    /**
     * Seconds left: the span minus seconds elapsed since createTime, or 0 once elapsed reaches the
     * span; span 3600 with 600 elapsed gives 3000.
     */
    private val remainTime
        get() = ((System.currentTimeMillis() / 1000) - createTime)
                .takeIf { it < countDownRemainSecond }
                ?.let { countDownRemainSecond - it } ?: 0L

    var timeH = "00"
    var timeM = "00"
    var timeS = "00"

    /**
     * Hours above 99 are shown as "..."; when nothing remains, only f runs.
     */
    fun onTimeChanged(f: () -> Unit) {
        remainTime
            .takeIf { it > 0 }?.let { remain ->
                second2Time(remain) { hour, minute, sec ->
                    timeH = if (hour.toInt() > 99) {
                        "..."
                    } else {
                        hour
                    }
                    timeM = minute
                    timeS = sec
                }
            } ?: f()
    }

}

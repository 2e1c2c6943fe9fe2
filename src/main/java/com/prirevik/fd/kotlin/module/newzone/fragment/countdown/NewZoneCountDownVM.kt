/*
 * Formats each tick's remaining seconds into the shared day, hour, minute and second fields. When
 * the day count exceeds 99, the day field shows "..." in place of the number.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.countdown

class NewZoneCountDownVM(startTime: Long, endTime: Long) : BaseCountDownVM(startTime, endTime) {

    override fun onChanged(time: Long) {
        second2Time(time) { day, hour, minute, second ->
            val d = if (day.isEmpty() || day.toInt() <= 99) {
                day
            } else {
                null
            }
            timeDay.set(d ?: "...")
            timeHours.set(hour)
            timeMinute.set(minute)
            timeSecond.set(second)
        }
    }
}

/*
 * Carries a paged sale list and publishes its countdown through six observable one-character
 * fields for data binding. Each call to onTimeChanged reads the first entry's remaining seconds
 * and splits them through second2Time into hour, minute and second digits, which it sets on the
 * fields. Once time runs out, every such call sets all fields to "0" and runs the callback.
 * onTimeChangedtest follows the same path but counts from a local counter.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class SaleList {
    var data: List<SaleListData>? = null
        private set
    var paging: Paging? = null
        private set
    var background_color: String? = null
    val timeH1 = ObservableField("0")
    val timeH2 = ObservableField("0")
    val timeM1 = ObservableField("0")
    val timeM2 = ObservableField("0")
    val timeS1 = ObservableField("0")
    val timeS2 = ObservableField("0")
    fun onTimeChanged(f: () -> Unit) {
        data?.apply {
            if (isNotEmpty()) {
                // Only the first entry drives the countdown; a null or empty list leaves every
                // field unchanged.
                val remainTime = this[0].getRemainTime()
                if (remainTime <= 0L) {
                    timeH1.set("0")
                    timeH2.set("0")
                    timeM1.set("0")
                    timeM2.set("0")
                    timeS1.set("0")
                    timeS2.set("0")
                    f.invoke()
                } else {
                    second2Time(remainTime) { hour, minu, sec ->
                        val hourC = hour.toCharArray()
                        val minuC = minu.toCharArray()
                        val secC = sec.toCharArray()
                        var h1 = hourC[0].toString()
                        var h2 = hourC[1].toString()
                        // Indexing hourC[1] needs at least two hour characters. Above 99 hours
                        // only two slots exist, so "123" shows as "..." and "3".
                        if (hour.toInt() > 99) {
                            h1 = "..."
                            h2 = hourC[hourC.size - 1].toString()
                        }
                        timeH1.set(h1)
                        timeH2.set(h2)
                        timeM1.set(minuC[0].toString())
                        timeM2.set(minuC[1].toString())
                        timeS1.set(secC[0].toString())
                        timeS2.set(secC[1].toString())
                    }
                }
            }
        }
    }

    /**
     * Counter for the test countdown. Each onTimeChangedtest call reads it and then decrements it,
     * so calls show 15, 14 and so on down to 1. The 16th call and every later one reach zero.
     */
    var time = 15
    fun onTimeChangedtest(f: () -> Unit) {
        data?.apply {
            if (isNotEmpty()) {
                val remainTime: Long? = this[0].end
                if (remainTime != null) {
                    val now = time.toLong()
                    time--
                    if (now <= 0L) {
                        timeH1.set("0")
                        timeH2.set("0")
                        timeM1.set("0")
                        timeM2.set("0")
                        timeS1.set("0")
                        timeS2.set("0")
                        f.invoke()
                    } else {
                        second2Time(now) { hour, minu, sec ->
                            val hourC = hour.toCharArray()
                            val minuC = minu.toCharArray()
                            val secC = sec.toCharArray()
                            timeH1.set(hourC[0].toString())
                            timeH2.set(hourC[1].toString())
                            timeM1.set(minuC[0].toString())
                            timeM2.set(minuC[1].toString())
                            timeS1.set(secC[0].toString())
                            timeS2.set(secC[1].toString())
                        }
                    }
                }
            }
        }
    }
}

package com.prirevik.fd.utils

import android.view.View

/**
 * A click listener that lets one click through per interval, so a double tap does not run the
 * action twice.
 */
abstract class SingleClick(private val interval: Long = 500L) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Dropped clicks do not move lastClickTime: with 500 ms, clicks at t, t+300 and t+600 run
        // the first and the third.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View?)
}

/*
 * Forwards a click to its lambda only if more than the system double-tap timeout has passed since
 * the last forwarded click, so rapid repeat clicks are dropped.
 */
package com.prirevik.fd.base.adapter

import android.view.View
import android.view.ViewConfiguration

/**
 * 可避免View被连续点击(暗戳戳的变速双击)的点击事件监听器
 */
class SingleClickListener(val click: (v: View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    companion object {

        private val DOUBLE_CLICK_TIMEOUT = ViewConfiguration.getDoubleTapTimeout()
    }

    override fun onClick(v: View) {
        // lastClick starts at 0, so the first click passes, and dropped clicks do not restart the
        // timer.
        if (getLastClickTimeout() > DOUBLE_CLICK_TIMEOUT) {
            lastClick = System.currentTimeMillis()
            click.invoke(v)
        }
    }

    /**
     * Gets the milliseconds since last click.
     *
     * @return [System.currentTimeMillis] - [lastClick]
     */
    private fun getLastClickTimeout(): Long {
        return System.currentTimeMillis() - lastClick
    }
}

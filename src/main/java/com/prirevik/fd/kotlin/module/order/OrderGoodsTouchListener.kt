/*
 * Forwards every touch on the view to the given gesture detector, and reports the event consumed
 * only when the detector handled it.
 */
package com.prirevik.fd.kotlin.module.order

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class OrderGoodsTouchListener(
    private val detector: GestureDetector
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }
}

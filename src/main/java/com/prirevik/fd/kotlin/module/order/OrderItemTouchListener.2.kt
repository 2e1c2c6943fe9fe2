package com.prirevik.fd.kotlin.module.order

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class OrderItemTouchListener(
        private val detector: GestureDetector
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returns the detector's result, so the view only consumes events the detector handled.
        return detector.onTouchEvent(event)
    }
}

/*
 * Consumes no touch: returning false lets the view handle every event as usual.
 */
package com.prirevik.fd.module.rewards

import android.view.MotionEvent
import android.view.View

internal object HaveFunTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}

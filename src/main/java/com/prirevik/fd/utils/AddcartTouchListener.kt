/*
 * Touch listener that dismisses the pop-up window held in a shared reference when a touch lands
 * outside it, and consumes that event.
 */
package com.prirevik.fd.utils

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import kotlin.jvm.internal.Ref

class AddcartTouchListener(private val popupWindow: Ref.ObjectRef<PopupWindow>) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> {
                popupWindow.element.dismiss()
                return true
            }
            else -> {
                // Every other action returns false so the touch goes on to normal handling.
                return false
            }
        }
    }

}

/*
 * A RecyclerView that records where a touch starts and consumes down and up events itself; when
 * interceptorTouch is set it also consumes moves that are mostly horizontal, and every other event
 * takes the normal dispatch path. Fling speed on each axis is capped at 8000 pixels per second,
 * and its own onTouchEvent reports every event as unhandled.
 */
package com.prirevik.fd.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SnapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        private const val FLING_MAX_VELOCITY = 8000
        private const val OFFSET_DISTANCE = 5
    }

    var interceptorTouch = false

    private var mStartX = 0f
    private var mStartY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x
                mStartY = ev.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                //interceptorTouch为true且以横向滑动为主时，拦截该事件
                if (interceptorTouch) {
                    // Horizontal distance plus a 5px allowance is compared with vertical distance:
                    // a move of 10px across and 14px down is consumed (15 >= 14), while 10px
                    // across and 16px down is passed on.
                    if (abs(ev.x - mStartX) + OFFSET_DISTANCE >= abs(ev.y - mStartY)) {
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    //控制滑动速度
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(solveVelocity(velocityX), solveVelocity(velocityY))
    }

    //最大速度只在FLING_MAX_VELOCITY范围内
    private fun solveVelocity(velocity: Int) =
        if (velocity > 0) {
            min(velocity, FLING_MAX_VELOCITY)
        } else {
            max(velocity, -FLING_MAX_VELOCITY)
        }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}

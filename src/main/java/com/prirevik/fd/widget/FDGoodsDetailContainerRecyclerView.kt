/*
 * Subclasses RecyclerView and overrides interception, but the down, move and up branches hold no
 * logic. Every event therefore reaches RecyclerView's own intercept decision unchanged, and all
 * constructors chain to the three-argument one.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class FDGoodsDetailContainerRecyclerView : RecyclerView {
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {

            }

            MotionEvent.ACTION_MOVE -> {

            }

            MotionEvent.ACTION_UP -> {

            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

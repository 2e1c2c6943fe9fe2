/*
 * Passes every touch to its single child, then, while that child is a RecyclerView at its first or
 * last item, decides whether the parent may intercept. A DOWN stores the start point in
 * downX/downY, and each MOVE is compared against it. Every event is reported as consumed.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.L
import com.prirevik.fd.R

/**
 * 横竖滑动表格的父布局
 */
class BlockRecyclerTouchContainer : FrameLayout {
    private val TAG = javaClass.simpleName
    var downX = 0f
    var downY = 0f

    /**
     * Pixel threshold, read from a dimension resource in each constructor, by which the x gain
     * must exceed the y gain.
     */
    private val minTouchDistance: Float
    constructor(context: Context) : super(context) {
        minTouchDistance = context.resources.getDimension(R.dimen.px_10)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minTouchDistance = context.resources.getDimension(R.dimen.px_10)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        minTouchDistance = context.resources.getDimension(R.dimen.px_10)
    }

    /**
     * 判断RecyclerView是否滑到底部
     */
    private fun whetherRecyclerViewReachBottom(rv: RecyclerView): Boolean {
        if (rv.adapter == null) return true
        val layoutManager = rv.layoutManager
        var lastVisibleItemPosition = 0
        if (layoutManager != null &&
            (layoutManager is GridLayoutManager || layoutManager is LinearLayoutManager)
        ) {
            // GridLayoutManager extends LinearLayoutManager, so the cast holds for both. Any other
            // manager leaves the position at 0.
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // An empty adapter gives itemCount - 1 = -1, which matches the -1 RecyclerView reports
        // when nothing is visible, so an empty list counts as at its end.
        return lastVisibleItemPosition == rv.adapter!!.itemCount - 1
    }
    private fun whetherRecyclerViewReachStart(rv: RecyclerView): Boolean {
        val layoutManager = rv.layoutManager
        var firstVisibleItemPosition = 0
        if (layoutManager != null &&
            (layoutManager is GridLayoutManager || layoutManager is LinearLayoutManager)
        ) {
            firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        return firstVisibleItemPosition == 0
    }
    private fun isBlockTouch(v: View): Boolean {
        return if (v is RecyclerView) {
            whetherRecyclerViewReachBottom(v) || whetherRecyclerViewReachStart(v)
        } else false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Exactly one child is supported, and any other count throws on the first touch.
        if (childCount != 1) throw RuntimeException("must only one child")
        super.dispatchTouchEvent(ev)
        val childView = getChildAt(0)
        if (!isBlockTouch(childView)) return true
        // Both stay 0 except on MOVE, so a DOWN compares (0 - downX) with (0 - downY).
        var touchX = 0f
        var touchY = 0f
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                touchX = ev.x
                touchY = ev.y
            }
            MotionEvent.ACTION_UP -> return true
        }
        L.d(TAG, "downX: $downX, downY: $downY, touchX: $touchX, touchY:$touchY, touchX - downX > touchY - downY = ${touchX - downX > touchY - downY}")
        // Example: with minTouchDistance 10, a down at (100, 100) and a move to (130, 105) give 30
        // - 5 = 25 > 10, so the parent is told not to intercept. A move to (105, 130) gives -25,
        // and interception is allowed again.
        return if (touchX - downX - (touchY - downY) > minTouchDistance) {
            parent.requestDisallowInterceptTouchEvent(true)
            true
        }else  {
            parent.requestDisallowInterceptTouchEvent(false)
            true
        }
    }
}

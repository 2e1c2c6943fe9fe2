/*
 * Decides, during each touch, whether the parent and grandparent views may take the gesture from
 * this list, before the event reaches RecyclerView's own dispatch. It claims the gesture on down
 * and measures each move from the down point. A horizontal drag releases the parent and lets the
 * grandparent intercept only when isLastPicture is true. Vertical drags go through fdRVScroll,
 * whose answer depends on the two direction flags set by the public setters.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5

import kotlin.math.abs

class FDHandleOwnRecyclerView : RecyclerView {
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private val mTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }
    private var interceptScrollVerticalUp = true
    private var interceptScrollVerticalDown = true


    companion object {
        private const val TAG = "FDHandleOwnRecyclerView"
    }


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Claiming the gesture on down stops the parent from intercepting before the drag
                // direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas run from the down point rather than the previous move, so direction is
                // judged on the whole drag so far.
                val moveX = ev.x - downX
                val moveY = ev.y - downY

                val yDiff = abs(moveY)
                val xDiff = abs(moveX)
                when {
                    // Ties, including no movement at all, count as vertical.
                    abs(moveX) > abs(moveY) -> {
                        parent?.requestDisallowInterceptTouchEvent(false)
                        var isLastPicture = true
                        // When the context is not that activity, isLastPicture stays true, so the
                        // grandparent may intercept horizontal drags.
                        if (context is GoodsDetailActivityV5) {
                            isLastPicture = (context as GoodsDetailActivityV5).isLastPicture
                        }
                        when(isLastPicture) {
                            true -> {
                                parent?.parent?.requestDisallowInterceptTouchEvent(false)
                            }

                            else -> {
                                parent?.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }

                    else -> {
                        fdRVScroll(moveY)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            else -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                parent?.parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun fdRVScroll(deltY: Float) {
        // Positive deltY is a downward finger move. Example: deltY 30 with
        // interceptScrollVerticalDown true keeps the parent out; with that flag false, the parent
        // may take the drag. Both flags start true.
        when {
            (deltY > 0 && interceptScrollVerticalDown)
                    || (deltY < 0 && interceptScrollVerticalUp)-> {
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            deltY == 0.0f && (interceptScrollVerticalDown || interceptScrollVerticalUp) -> {
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            else -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

    }

    fun setInterceptScrollVerticalUp(intercept: Boolean) {
        this.interceptScrollVerticalUp = intercept
    }

    fun setInterceptScrollVerticalDown(intercept: Boolean) {
        this.interceptScrollVerticalDown = intercept
    }
}

/*
 * Extends NestedScrollView with a rubber-band drag: when the content sits at its top or bottom
 * edge, finger movement shifts the single child by a third of the distance, and on release it
 * snaps back with a short animation. dragRect holds the child's bounds from before the drag and
 * doubles as the "drag in progress" flag, being empty when no drag is active. On release beyond a
 * fixed distance, an optional listener can decide to keep the child where it is instead of
 * snapping back. All of this runs ahead of the normal NestedScrollView touch handling, which still
 * receives every event.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation

import androidx.core.widget.NestedScrollView

class DampingScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only the first child is tracked; with no child the damping logic never runs.
     */
    private var inner: View? = null
    private var downY: Float = 0.toFloat()
    private var moveY:Float = 0.toFloat()
    /**
     * Child bounds saved at the start of an edge drag; setEmpty marks that no drag is active.
     */
    private val dragRect = Rect()
    private var scrollDirection = SCROLL_NONE
    private var mIDampingOverMaxListener: IDampingOverMaxListener? = null


    /**
     * True at either scroll limit: with a 2000 px child in an 800 px view, that is scrollY 0 or
     * 1200.
     */
    private val isNeedMove: Boolean
        get() {

            val inner = inner
            val measuredHeight = inner?.measuredHeight ?: 0
            val viewHeight = height
            val offset = measuredHeight - viewHeight
            val scrollY = scrollY

            return scrollY == 0 || scrollY == offset
        }

    override fun onFinishInflate() {
        if (childCount > 0) {
            inner = getChildAt(0)
        }
        super.onFinishInflate()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (inner != null) {
            // Damping runs first, then the event still goes to NestedScrollView so ordinary
            // scrolling keeps working.
            handleDampingTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }


    private fun handleDampingTouchEvent(ev: MotionEvent?) {
        when (if (ev != null) ev.getAction() else null) {
            MotionEvent.ACTION_CANCEL -> {
            }
            MotionEvent.ACTION_UP -> {
                val inner = inner
                val dampingBaseLineValue =  dampingBaseLineValue
                // A displacement within 130 px either way always snaps back, without consulting
                // the listener.
                if ((if (inner != null) inner.getTop() else 0) < dampingBaseLineValue && (if (inner != null) inner.getTop() else 0) > -dampingBaseLineValue) {
                    if (isNeedAnimation) {
                        animation()
                    }
                    return
                }
                val listener = mIDampingOverMaxListener
                if (listener != null) {
                    // A listener returning true keeps the child at its dragged position and ends
                    // the drag by clearing dragRect.
                    if (listener.overMax(scrollDirection)) {
                        dragRect.setEmpty()
                        return
                    }
                }
                if (isNeedAnimation) {
                    animation()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // ACTION_DOWN resets the reference point so the first MOVE measures from the touch
                // start.
                downY = ev!!.getY()
                moveY = ev.getY()
            }
            MotionEvent.ACTION_MOVE -> {
                val percent = 3
                val lastMoveY = moveY
                val tempAwakenedHeight: Float = ev!!.y
                // Movement is divided by 3 for the damped feel: a finger moving from y 100 to 130
                // gives -10, which lays the child 10 px lower.
                val awakenedHeight = ((lastMoveY - tempAwakenedHeight) / percent).toInt()
                moveY = tempAwakenedHeight
                scrollDirection = if (tempAwakenedHeight - lastMoveY > 0) {
                    SCROLL_DOWN
                } else if (tempAwakenedHeight - lastMoveY < 0) {
                    SCROLL_UP
                } else {
                    SCROLL_NONE
                }
                if (this.isNeedMove) {
                    // The first MOVE at an edge only records the child's bounds and returns, so
                    // that event shifts nothing.
                    if (dragRect.isEmpty()) {
                        val inner = inner
                        if (inner != null) {
                            dragRect.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom())
                            return
                        }
                    }
                    val inner = inner
                    if (inner != null) {
                        inner.layout(inner.getLeft(), inner.getTop() - awakenedHeight, inner.getRight(), inner.getBottom() - awakenedHeight)
                    }
                }
            }
        }
    }


    private fun animation() {
        val inner = inner
        // Runs a 200 ms vertical TranslateAnimation built from the dragged top and the saved top,
        // lays the child back out at its saved bounds, then clears the drag state.
        val ta = TranslateAnimation(0f, 0f, (if (inner != null) inner.getTop() else 0).toFloat(), dragRect.top.toFloat())
        ta.duration = 200
        val inner1 = inner
        if (inner1 != null) {
            inner1.startAnimation(ta)
        }
        val inner2 = inner
        if (inner2 != null) {
            inner2.layout(dragRect.left, dragRect.top, dragRect.right, dragRect.bottom)
        }
        dragRect.setEmpty()
    }

    private val isNeedAnimation: Boolean
        get() = !dragRect.isEmpty()

    /**
     * Lets outside code snap a dragged child back; it does nothing when no drag is active.
     */
    fun handleResetPosition() {
        if (isNeedAnimation) {
            animation()
        }
    }

    interface IDampingOverMaxListener {
        fun overMax(scrollDirection: Int): Boolean
    }

    fun setDampingOverMaxListener(overMaxListener: IDampingOverMaxListener) {
        mIDampingOverMaxListener = overMaxListener
    }

    companion object {

        /**
         * 130 px is the release distance past which the listener is asked; SCROLL_UP and
         * SCROLL_DOWN are the direction values passed to it.
         */
        const val dampingBaseLineValue = 130
        const val SCROLL_NONE = 0
        const val SCROLL_UP = 1
        const val SCROLL_DOWN = -1
    }

}

/*
 * A NestedScrollView that adds a pull-down gesture on top of normal scrolling, active only after
 * setDampingZoomHeight gives a positive height. dispatchTouchEvent records the down position and
 * hides the soft keyboard after more than 50 px of vertical movement. On release it either springs
 * back to dampingZoomHeight or, for a longer pull, turns damping off, posts true to
 * googleMapEnableLiveData and scrolls to 0. canScroll, set on release, decides whether
 * onStartNestedScroll accepts nested scrolls.
 */
package com.prirevik.fd.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.prirevik.fd.module.address.add.ConfirmLocationVM
import com.prirevik.fd.utils.KeyboardManager
import kotlin.math.abs

class FDDampingNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Y of the last ACTION_DOWN, in this view's coordinates.
     */
    private var mDownPos: Int = 0
    private val TAG = "FDDampingNestedScrollView"
    private var canScroll = true
    private var dampingZoomHeight: Int = 0
    private var dampingEffectEnable: Boolean = false
    private var confirmLocationVM: ConfirmLocationVM? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        init()
    }

    private fun init() {
        // Removes the edge glow and stretch effects, so only the scroll changes are visible.
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // With a height of 0 or less, every extra behaviour is skipped, including keyboard hiding.
        if (dampingZoomHeight <= 0) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownPos = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                context?.apply {
                    if (abs(ev.y - mDownPos) > 50) {
                        KeyboardManager.hideSoftInput(this, this@FDDampingNestedScrollView)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dampingEffectEnable) {
                    val scrollY = scrollY
                    val diff = ev.y - mDownPos
                    // With dampingZoomHeight 300, the limit is 2*300/3 = 200. A pull of 150
                    // springs back to 300 (only if scrollY is at most 300), a pull of 250 cancels
                    // the effect, and a pull of 20 or less counts as a tap.
                    if (diff > 20) {
                        if (diff <= 2 * dampingZoomHeight / 3) {//还弹回去
                            if (scrollY <= dampingZoomHeight) {
                                reboundView(scrollY, dampingZoomHeight)
                            }
                        } else {//撤销放大效果
                            dampingEffectEnable = false
                            confirmLocationVM?.googleMapEnableLiveData?.postValue(true)
                            reboundView(scrollY, 0)
                        }

                        canScroll = dampingEffectEnable.not()
                        // The up event is consumed here and never reaches NestedScrollView.
                        // canScroll ends false after a spring-back and true after the effect is
                        // cancelled.
                        return true
                    } else {
                        canScroll = true
                    }

                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Nested scrolls are refused after a spring-back until a short tap sets canScroll back to
        // true.
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0 && canScroll
    }

    private fun reboundView(startY: Int, targetY: Int) {

        // Scrolls from startY to targetY in 100 ms with acceleration, calling scrollTo on every
        // frame and keeping x at 0.
        val anim = ObjectAnimator.ofInt(startY, targetY).setDuration(100)
        anim.interpolator = AccelerateInterpolator()
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            scrollTo(0, value)
        }
        anim.start()
    }

    fun setConfirmLocationVM(vm: ConfirmLocationVM?) {
        confirmLocationVM = vm
    }

    fun setDampingEffectEnable(enable: Boolean) {
        dampingEffectEnable = enable
    }

    fun setDampingZoomHeight(dampingZoomHeight: Int) {
        this.dampingZoomHeight = dampingZoomHeight
    }
}

/*
 * Extends the RTL-aware pager in two ways. It swaps ViewPager's private scroller, by reflection,
 * for one with a fixed animation time. On every attachment after the first, it forces its pages to
 * be rebuilt at the current position. It also mirrors attach and detach into outerVM.isDetached so
 * the view model can tell whether the pager is on screen.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM

class HookViewPager : RtlViewPager {
	/**
	 * True until the first onAttachedToWindow finishes, so the rebuild below runs only on
	 * re-attachment.
	 */
	@Volatile
	private var mInit = true
	var outerVM: HomeBuyerShowRecyclerVM? = null

	/**
	 * Both startScroll overloads drop the requested duration, so every smooth page change animates
	 * for DURATION (500 ms).
	 */
	private class HookScroller(context: Context?, interpolator: Interpolator) : Scroller(context,
		interpolator) {

		// 无论传入的时长为多少，都使用固定的滚动时长
		override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
			super.startScroll(startX, startY, dx, dy, DURATION)
		}

		override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
			super.startScroll(startX, startY, dx, dy, DURATION)
		}

		companion object {
			const val DURATION = 500
		}
	}

	// 通过反射替换 ViewPager 的 mScroller，以控制滚动时长
	private fun hookScroller() {
		try {
			val field = ViewPager::class.java.getDeclaredField("mScroller")
			field.isAccessible = true
			// If the field lookup or assignment fails, the exception is printed and the pager
			// keeps its stock scroller.
			field[this] = HookScroller(context, AccelerateDecelerateInterpolator())
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	constructor(context: Context?) : super(context) {
		hookOnInterceptTouchEvent = false
		hookScroller()
	}

	constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
		hookOnInterceptTouchEvent = false
		hookScroller()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (outerVM != null) {
			outerVM!!.isDetached = false
		}
		if (!mInit) {
			try {
				// super.onAttachedToWindow runs first; then mFirstLayout is set to false, the
				// adapter is notified, and currentItem is assigned to itself, so the pager
				// repopulates its pages at the same index.
				val field = ViewPager::class.java.getDeclaredField("mFirstLayout")
				field.isAccessible = true
				field[this] = false
				adapter?.notifyDataSetChanged()
				currentItem = currentItem
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		if (mInit) mInit = false
	}

	override fun onDetachedFromWindow() {
		if (outerVM != null) {
			// The flag is set before super detaches the view.
			outerVM!!.isDetached = true
		}
		super.onDetachedFromWindow()
	}
}

/*
 * Animator update listener that scrolls the given view horizontally to each animated Int value and
 * keeps its vertical scroll at zero.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.animation.ValueAnimator
import android.view.View

internal class CheckItemStatusAnimListener(private val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        (animation?.animatedValue as? Int)?.let {
            val scrollDis = it
            view.scrollTo(scrollDis, 0)
        }
    }
}

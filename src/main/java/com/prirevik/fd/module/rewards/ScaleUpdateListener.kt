/*
 * Animator listener that copies each animated value onto a view's X and Y scale, keeping both
 * equal.
 */
package com.prirevik.fd.module.rewards

import android.animation.ValueAnimator
import android.view.View

class ScaleUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        // Non-Float values are skipped, leaving the scale as it was.
        if (value is Float) {
            view.scaleX = value
            view.scaleY = value
        }
    }
}

/*
 * Update listener that scrolls the holder's item view horizontally to each animated Int value;
 * values that are not Int are skipped.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToDistanceUpdateListener(private val targetView: RecyclerView.ViewHolder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let {
            val scrollDis = it
            targetView.itemView.scrollTo(scrollDis, 0)
        }
    }
}

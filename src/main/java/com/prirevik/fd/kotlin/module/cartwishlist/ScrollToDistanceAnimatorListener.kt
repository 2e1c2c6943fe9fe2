/*
 * Ends a row's scroll animation for the touch-helper callback by clearing that callback's animator
 * field on end or on cancel.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToDistanceAnimatorListener(
    private val callback: CartWishListFragment.GoodsItemTouchHelperCallback,
    private val targetView: RecyclerView.ViewHolder,
    private val endOffset: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback.animator = null
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancelled run jumps the row straight to the end offset, so it is not left partway.
        targetView.itemView.scrollTo(endOffset, 0)
        callback.animator = null
    }
}

/*
 * A LinearSnapHelper whose snapping can be turned off: while mNoNeedToScroll is true it reports a
 * zero distance on both axes, so the target view stays where it is.
 */
package com.prirevik.fd.widget.recyclerview

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ScaleLinearSnapHelper : LinearSnapHelper() {
    var mNoNeedToScroll = false
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        return if (mNoNeedToScroll) {
            intArrayOf(0,0)
        } else super.calculateDistanceToFinalSnap(
            layoutManager,
            targetView
        )
    }
}

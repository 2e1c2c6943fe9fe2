package com.prirevik.fd.kotlin.module.cartwishlist.v2

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Recommendation grid: image loads wait while the grid flings and resume once it settles.
 */
class RecommendScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a fling pauses loading. Dragging and idle both resume it, so images keep loading
        // while a finger moves the grid.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(recyclerView).pauseRequests()
        } else {
            Glide.with(recyclerView).resumeRequests()
        }
    }
}

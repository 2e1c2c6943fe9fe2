/*
 * Scroll listener for the buyer-show dialog's list that asks RecyclerViewItemShowUtils to track
 * item visibility after each scroll step.
 */
package com.prirevik.fd.utils

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.widget.AnimateDialogFragment

class BuyerShowDialogScrollListener(
    private val title: String,
    private val trackEvent: HomeBuyerShowViewDialogTrackImpl,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    private val list: List<*>,
    private val context: Context,
    private val position: Int,
    private val bgClickable: Boolean,
    private val dialogFragment: AnimateDialogFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This runs on every onScrolled callback, so tracking fires many times during one fling
        // rather than once when scrolling stops.
        viewItemShowUtils.track()
    }
}

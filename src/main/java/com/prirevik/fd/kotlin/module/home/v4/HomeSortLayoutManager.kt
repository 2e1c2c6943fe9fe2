/*
 * Sticky-header linear layout manager for the home sort list that also lays out rows up to 300dp
 * beyond the visible area, so rows just off screen are built before they scroll in.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.recyclerview.sticky.AdapterDataProvider
import com.prirevik.fd.widget.recyclerview.sticky.StickyHeaderModel
import com.prirevik.fd.widget.recyclerview.sticky.StickyLinearLayoutManager

class HomeSortLayoutManager(
    private val recyclerView: RecyclerView,
    context: Context?,
    dataProvider: AdapterDataProvider?,
    private val fragment: HomeSortFragmentV2
) : StickyLinearLayoutManager<StickyHeaderModel>(context, dataProvider) {

    /**
     * Lays out an extra 300dp beyond the visible area.
     */
    @Suppress("DEPRECATION")
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // The 300dp is converted to pixels with the RecyclerView's context on every call.
        return CommonUtil.dip2px(recyclerView.getContext(), 300f)
    }
}

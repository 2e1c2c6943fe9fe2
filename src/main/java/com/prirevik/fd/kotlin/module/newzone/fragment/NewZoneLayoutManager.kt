package com.prirevik.fd.kotlin.module.newzone.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil

/**
 * Grid layout manager of the new-zone list, with the caller's span count. It binds rows ahead of
 * scrolling.
 */
class NewZoneLayoutManager(
    private val recyclerView : RecyclerView,
    context: Context,
    spanCount: Int,
    private val fragment: NewZoneFragment,
) : GridLayoutManager(context, spanCount) {


    /**
     * Asks the grid to lay out 300dp of extra items beyond the visible area, converted with the
     * recycler's own context, regardless of scroll state.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        return CommonUtil.dip2px(recyclerView.context, 300f)
    }
}

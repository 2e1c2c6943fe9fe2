/*
 * Factory, usable as a no-argument function, that builds a new HomeBuyerShowDialogGoodsRecyclerVM
 * on each call, passing false and the tracking object as its two positional arguments. Each invoke
 * returns a separate instance, so a caller needing one shared view model must keep the first
 * result.
 */
package com.prirevik.fd.utils

import android.content.Context

import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM
import com.prirevik.fd.widget.AnimateDialogFragment

class BuyerShowDialogVmCreator(
    private val title: String,
    private val trackEvent: HomeBuyerShowViewDialogTrackImpl,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    private val list: List<*>,
    private val context: Context,
    private val position: Int,
    private val bgClickable: Boolean,
    private val dialogFragment: AnimateDialogFragment
) : () -> HomeBuyerShowDialogGoodsRecyclerVM {
    override fun invoke(): HomeBuyerShowDialogGoodsRecyclerVM {
        return HomeBuyerShowDialogGoodsRecyclerVM(
            false, trackEvent
        )
    }
}

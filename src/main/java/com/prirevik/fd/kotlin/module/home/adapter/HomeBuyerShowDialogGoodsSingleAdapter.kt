package com.prirevik.fd.kotlin.module.home.adapter

import android.content.Context
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * Row view model of the buyer show dialog's single-goods layout. Impressions go through
 * trackEvent, which reports them with the dialog's shared viewItemShowUtils.
 */
class HomeBuyerShowDialogGoodsSingleAdapter(
    context: Context,
    trackEvent: HomeBuyerShowViewDialogTrackImpl,
    val viewItemShowUtils: RecyclerViewItemShowUtils
) : HomeBuyerShowDialogGoodsRecyclerVM(true, trackEvent) {
    /**
     * This runs after the superclass constructor, so the context is still unset while that
     * constructor runs.
     */
    init {
        this.context = context
    }
}

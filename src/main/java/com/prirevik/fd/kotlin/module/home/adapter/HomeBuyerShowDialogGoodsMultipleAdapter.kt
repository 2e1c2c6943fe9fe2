package com.prirevik.fd.kotlin.module.home.adapter

import android.content.Context
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * Row view model of the buyer show dialog's multiple-goods layout. Impressions go through
 * trackEvent, which reports them with the dialog's shared viewItemShowUtils.
 */
class HomeBuyerShowDialogGoodsMultipleAdapter(
    context: Context,
    trackEvent: HomeBuyerShowViewDialogTrackImpl,
    val viewItemShowUtils: RecyclerViewItemShowUtils
) : HomeBuyerShowDialogGoodsRecyclerVM(false, trackEvent) {
    /**
     * The context is set after the superclass constructor has run, so it is still unset during
     * that constructor.
     */
    init {
        this.context = context
    }
}

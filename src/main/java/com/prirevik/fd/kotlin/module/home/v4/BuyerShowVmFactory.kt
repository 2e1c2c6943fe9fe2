package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM

private object BuyerShowVmFactory : Function0<HomeBuyerShowRecyclerVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeBuyerShowRecyclerVM = HomeBuyerShowRecyclerVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun buyerShowVM() = BuyerShowVmFactory()

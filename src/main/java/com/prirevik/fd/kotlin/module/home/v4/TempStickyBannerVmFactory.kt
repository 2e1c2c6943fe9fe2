package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeTempStickyBannerRecyclerVM

private object TempStickyBannerVmFactory : Function0<HomeTempStickyBannerRecyclerVM> {
    /**
     * Each call returns a new view model, with no fragment state.
     */
    override fun invoke(): HomeTempStickyBannerRecyclerVM = HomeTempStickyBannerRecyclerVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun tempStickyBannerVM() = TempStickyBannerVmFactory()

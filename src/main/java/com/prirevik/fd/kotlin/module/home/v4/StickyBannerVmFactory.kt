package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeStickyBannerRecyclerVM

private object StickyBannerVmFactory : Function0<HomeStickyBannerRecyclerVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeStickyBannerRecyclerVM = HomeStickyBannerRecyclerVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun stickyBannerVM() = StickyBannerVmFactory()

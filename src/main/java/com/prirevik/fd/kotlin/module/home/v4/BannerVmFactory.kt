package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeBannerRecyclerVM

private object BannerVmFactory : Function0<HomeBannerRecyclerVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeBannerRecyclerVM = HomeBannerRecyclerVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun bannerVM() = BannerVmFactory()

package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeStickyBannerRecyclerVM

private object StickyBannerVmFactory : Function0<HomeStickyBannerRecyclerVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeStickyBannerRecyclerVM = HomeStickyBannerRecyclerVM()
}

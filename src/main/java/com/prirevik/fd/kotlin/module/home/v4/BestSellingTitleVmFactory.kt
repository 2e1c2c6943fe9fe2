package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM

private object BestSellingTitleVmFactory : Function0<HomeBestSellingTitleRecyclerVM> {
    /**
     * Each call returns a new view model, with no fragment state.
     */
    override fun invoke(): HomeBestSellingTitleRecyclerVM = HomeBestSellingTitleRecyclerVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun bestSellingTitleVM() = BestSellingTitleVmFactory()

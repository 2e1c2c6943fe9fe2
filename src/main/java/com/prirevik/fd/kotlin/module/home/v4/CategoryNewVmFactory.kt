package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM

private object CategoryNewVmFactory : Function0<HomeCategoryNewRecyclerVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeCategoryNewRecyclerVM = HomeCategoryNewRecyclerVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun categoryNewVM() = CategoryNewVmFactory()

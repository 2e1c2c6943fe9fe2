package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeActivityEntranceVM

private object ActivityEntranceVmFactory : Function0<HomeActivityEntranceVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeActivityEntranceVM = HomeActivityEntranceVM()
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun activityEntranceVM() = ActivityEntranceVmFactory()

package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeIndexThemeRecyclerVM

private object IndexThemeVmFactory : Function0<HomeIndexThemeRecyclerVM> {
    override fun invoke(): HomeIndexThemeRecyclerVM {
        // Each call returns a new view model.
        return HomeIndexThemeRecyclerVM()
    }
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun indexThemeVM() = IndexThemeVmFactory()

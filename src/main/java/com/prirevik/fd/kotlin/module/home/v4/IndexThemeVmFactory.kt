package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeIndexThemeRecyclerVM

private object IndexThemeVmFactory : Function0<HomeIndexThemeRecyclerVM> {
    override fun invoke(): HomeIndexThemeRecyclerVM {
        // Each call returns a new view model.
        return HomeIndexThemeRecyclerVM()
    }
}

package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeActivityEntranceVM

private object ActivityEntranceVmFactory : Function0<HomeActivityEntranceVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeActivityEntranceVM = HomeActivityEntranceVM()
}

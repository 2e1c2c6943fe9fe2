package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM

private object CategoryNewVmFactory : Function0<HomeCategoryNewRecyclerVM> {
    /**
     * Each call returns a new view model.
     */
    override fun invoke(): HomeCategoryNewRecyclerVM = HomeCategoryNewRecyclerVM()
}

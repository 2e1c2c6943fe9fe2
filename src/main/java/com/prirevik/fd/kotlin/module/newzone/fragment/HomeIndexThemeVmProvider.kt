/*
 * Stateless singleton factory that returns a fresh index-theme recycler view model on each
 * invocation.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.home.vm.HomeIndexThemeRecyclerVM

internal object HomeIndexThemeVmProvider : () -> HomeIndexThemeRecyclerVM {
    override fun invoke(): HomeIndexThemeRecyclerVM {
        return HomeIndexThemeRecyclerVM()
    }
}

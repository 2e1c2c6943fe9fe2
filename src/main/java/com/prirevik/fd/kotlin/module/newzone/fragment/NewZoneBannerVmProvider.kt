/*
 * Stateless singleton factory that returns a fresh banner recycler view model on each invocation.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneBannerRecyclerVM

internal object NewZoneBannerVmProvider : () -> NewZoneBannerRecyclerVM {
    override fun invoke(): NewZoneBannerRecyclerVM {
        return NewZoneBannerRecyclerVM()
    }
}

/*
 * Stateless singleton factory that returns a fresh shipping recycler view model on each
 * invocation, with no arguments.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM

internal object NewZoneShippingVmProvider : () -> NewZoneShippingRecyclerVM {
    override fun invoke(): NewZoneShippingRecyclerVM {
        return NewZoneShippingRecyclerVM()
    }
}

/*
 * Creates a new-coupon view model that is given the fragment and forwards refresh requests to the
 * fragment's view model, skipped while that is null.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM

internal class NewCouponVmProvider(private val fragment: NewZoneFragment) :
    () -> NewZoneNewCouponRecyclerVM {
    override fun invoke(): NewZoneNewCouponRecyclerVM {
        return NewZoneNewCouponRecyclerVM(fragment, refresh = {
            fragment.mNewZoneVM?.refresh(it)
        })
    }
}

/*
 * Creates a free-gift view model whose refresh forwards to the fragment's view model, and is
 * skipped while that is null.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM

internal class FreeGiftVmProvider(private val fragment: NewZoneFragment) :
    () -> NewZoneFreeGiftRecyclerVM {
    override fun invoke(): NewZoneFreeGiftRecyclerVM {
        return NewZoneFreeGiftRecyclerVM(refresh = {
            fragment.mNewZoneVM?.refresh(it)
        })
    }
}

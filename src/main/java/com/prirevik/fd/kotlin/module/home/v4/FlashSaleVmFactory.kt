/*
 * Builds the flash sale row view-model from three pieces of HomeSortFragmentV2 state: its click
 * handler, its item-visibility helper and a bound reference to its updateCountDownText.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent

private class FlashSaleVmFactory constructor(private val fragment: HomeSortFragmentV2) :
    Function0<HomeFlashSaleRecyclerVM> {
    /**
     * The cast throws ClassCastException if mClickEvent is null or of another type when a row is
     * created.
     */
    override fun invoke(): HomeFlashSaleRecyclerVM =
        HomeFlashSaleRecyclerVM(
            fragment.mClickEvent as NewZoneAndHomeClickEvent,
            fragment.viewItemShowUtils,
            fragment::updateCountDownText
        )
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun flashSaleVM(fragment: HomeSortFragmentV2) = FlashSaleVmFactory(fragment)()

/*
 * Creates a flash-sale recycler view model on each call, wired to the fragment's click event,
 * item-show tracking and countdown text updater.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFlashSaleRecyclerVM

internal class FlashSaleVmProvider(private val fragment: NewZoneFragment) :
    () -> NewZoneFlashSaleRecyclerVM {
    override fun invoke(): NewZoneFlashSaleRecyclerVM {
        return NewZoneFlashSaleRecyclerVM(
            clickEvent = fragment.mClickEvent as NewZoneAndHomeClickEvent,
            viewItemShowUtils = fragment.viewItemShowUtils,
            updateCountDownText = { dateBean, view, parent ->
                fragment.updateCountDownText(dateBean, view, parent)
            }
        )
    }
}

/*
 * Creates a top-picks view model on each call, reading the fragment's target width and span count
 * as they stand at that moment and forwarding pick changes to the fragment.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent

internal class TopPicksVmProvider(private val fragment: NewZoneFragment) :
    () -> HomeTopPicksRecyclerVM {
    override fun invoke(): HomeTopPicksRecyclerVM {
        return HomeTopPicksRecyclerVM(
            clickEvent = fragment.mClickEvent as NewZoneAndHomeClickEvent,
            viewItemShowUtils = fragment.viewItemShowUtils,
            mMiddleGoodsTargetWidth = fragment.mMiddleGoodsTargetWidth,
            topPicksSpanCount = fragment.topPicksSpanCount,
            picksChange = { view, data ->
                fragment.picksChange(view, data)
            }
        )
    }
}

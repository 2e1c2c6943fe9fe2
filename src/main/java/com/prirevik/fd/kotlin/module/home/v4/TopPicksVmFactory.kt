package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent

/**
 * Builds the top picks row's view-model: bound data starts the fragment's top picks looper, and a
 * tab change asks the fragment for the picked tab's goods.
 */
internal class TopPicksVmFactory constructor(internal val fragment: HomeSortFragmentV2) :
    Function0<HomeTopPicksRecyclerVM> {
    /**
     * The click event cast throws if mClickEvent is not a NewZoneAndHomeClickEvent.
     */
    override fun invoke(): HomeTopPicksRecyclerVM =
        HomeTopPicksRecyclerVM(
            fragment.mClickEvent as NewZoneAndHomeClickEvent,
            fragment.viewItemShowUtils,
            fragment.mMiddleGoodsTargetWidth,
            fragment.topPicksSpanCount,
            TopPicksDataCallback(this),
            PicksChangeCallback(this)
        )
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun topPicksVM(fragment: HomeSortFragmentV2) = TopPicksVmFactory(fragment)()

/*
 * Builds the top-picks recycler view model for HomeSortFragmentV2 on demand. Each call reads the
 * fragment's click event, view-show helper, middle goods width and top-picks span count at that
 * moment. It also passes two callbacks that route the view model they receive back into the
 * fragment's setDiffUtilComparatorWithProduct.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent

/**
 * Factory that builds a HomeTopPicksRecyclerVM from the fragment's current fields each time it is
 * invoked, so values read here reflect the fragment state at call time.
 */
private class HomeSortFragmentV2TopPicksVmFactory(private val fragment: HomeSortFragmentV2) :
    Function0<HomeTopPicksRecyclerVM> {
    /**
     * The cast needs mClickEvent to be a NewZoneAndHomeClickEvent at call time. Any other value
     * throws ClassCastException.
     */
    override fun invoke(): HomeTopPicksRecyclerVM {
        // Both callbacks ignore their extra argument and only pass the view model back to the
        // fragment's diff comparator setup.
        return HomeTopPicksRecyclerVM(
            fragment.mClickEvent as NewZoneAndHomeClickEvent,
            fragment.viewItemShowUtils,
            fragment.mMiddleGoodsTargetWidth,
            fragment.topPicksSpanCount,
            { base: BaseRecyclerViewVM<HomeFragmentData> ->
                fragment.setDiffUtilComparatorWithProduct(
                    base
                )
            },
            { base: BaseRecyclerViewVM<HomeFragmentData>, _ ->
                fragment.setDiffUtilComparatorWithProduct(
                    base
                )
            })
    }
}

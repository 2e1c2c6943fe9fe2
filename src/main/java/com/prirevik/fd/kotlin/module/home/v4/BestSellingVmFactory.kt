/*
 * Builds the best-selling tab row view-model with two callbacks that read and write
 * HomeSortFragmentV2 state. One hands out a single category helper shared through the fragment,
 * and the other reports the fragment's first-complete-layout flag once.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingRecyclerVM

private class BestSellingVmFactory constructor(private val fragment: HomeSortFragmentV2) :
    Function0<HomeBestSellingRecyclerVM> {
    override fun invoke(): HomeBestSellingRecyclerVM {
        return HomeBestSellingRecyclerVM({ binding: ItemHomeTabBestSellingBinding ->
            // The helper is created once and reused afterwards
            if (fragment.mBestSellingHelper == null) {
                // Only the binding passed on this first call goes to the helper; later calls with
                // other bindings get the same helper, still tied to that first binding.
                fragment.mBestSellingHelper = HomeBestSellingTabCategoryHelperV1(
                    fragment,
                    binding,
                    fragment.viewItemShowUtils
                )
            }
            fragment.mBestSellingHelper as HomeBestSellingTabCategoryHelperV1
        }, {
            val first = fragment.mFirstCompleteLayout
            // Clearing the flag right after reading it means a true value is returned once; later
            // calls get false until the fragment sets it again.
            fragment.mFirstCompleteLayout = false
            first
        })
    }
}

/** The row view-model factory in the call form HomeSortFragmentV2's view-type map uses. */
internal fun bestSellingTabVM(fragment: HomeSortFragmentV2) = BestSellingVmFactory(fragment)()

/*
 * Supplies a new best-selling recycler view model on each call, wired to state kept on
 * NewZoneFragment so that every model shares one helper and one first-layout flag.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.prirevik.fd.kotlin.module.home.v4.HomeBestSellingTabCategoryHelperV1
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingRecyclerVM

internal class BestSellingVmProvider(private val fragment: NewZoneFragment) :
    () -> HomeBestSellingRecyclerVM {
    override fun invoke(): HomeBestSellingRecyclerVM {
        // The helper is built from the first binding only and then cached on the fragment, so
        // later bindings get that same instance.
        return HomeBestSellingRecyclerVM(
            helper = { mBinding ->
                if (fragment.mBestSellingHelper == null)
                    fragment.mBestSellingHelper =
                        HomeBestSellingTabCategoryHelperV1(
                            fragment,
                            mBinding,
                            fragment.viewItemShowUtils, "userZone"
                        )
                fragment.mBestSellingHelper!!
            },

            // true only for the first completed layout
            firstCompleteLayout = {
                val isFirst = fragment.mFirstCompleteLayout
                fragment.mFirstCompleteLayout = false
                isFirst
            }
        )
    }
}

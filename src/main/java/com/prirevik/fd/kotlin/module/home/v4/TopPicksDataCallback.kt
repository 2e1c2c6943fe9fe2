/*
 * Saves incoming top picks data on the fragment before starting mHomeVM's looper with it; a null
 * mHomeVM skips only the looper.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.HomeFragmentData

internal class TopPicksDataCallback constructor(private val creator: TopPicksVmFactory) :
    (HomeFragmentData) -> Unit {
    override fun invoke(it: HomeFragmentData) {
        creator.fragment.mTopPicksData = it
        creator.fragment.mHomeVM?.startTopPicksLooper(it)
    }
}

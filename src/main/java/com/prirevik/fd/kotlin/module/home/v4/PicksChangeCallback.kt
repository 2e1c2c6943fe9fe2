/*
 * Forwards a top picks view and its data to the fragment held by the given TopPicksVmFactory.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.HomeFragmentData

internal class PicksChangeCallback constructor(private val creator: TopPicksVmFactory) : (View, HomeFragmentData?) -> Unit {
    override fun invoke(view: View, data: HomeFragmentData?) {
        creator.fragment.picksChange(view, data)
    }
}

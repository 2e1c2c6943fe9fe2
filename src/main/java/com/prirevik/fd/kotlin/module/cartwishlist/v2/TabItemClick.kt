/*
 * Tapping a tab moves the fragment's view pager to the index fixed when this listener was built.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View

class TabItemClick(private val index: Int, private val fragment: CartFragment,
                                     private val list: List<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.mBinding.viewPager.currentItem = index
    }
}

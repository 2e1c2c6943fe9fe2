/*
 * Binds nothing, so items using it show only their layout as inflated.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData

class HomeTempStickyBannerRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {
    override fun bind(data: HomeFragmentData, position: Int) {
    }
}

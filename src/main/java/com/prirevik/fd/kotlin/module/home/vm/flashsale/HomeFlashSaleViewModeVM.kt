/*
 * Backs the view-more cell of the flash-sale row. bind only stores the adapter position, and
 * viewMoreClick forwards that position to the callback with null goods and view.
 */
package com.prirevik.fd.kotlin.module.home.vm.flashsale

import android.view.View
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods

class HomeFlashSaleViewModeVM(private val viewMoreClick: (Goods?, View?, Int) -> Unit): BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    var position: Int = 0

    override fun bind(data: BaseRecyclerViewModel, position: Int) {
        this.position = position
    }

    fun viewMoreClick(){
        viewMoreClick.invoke(null, null, position)
    }
}

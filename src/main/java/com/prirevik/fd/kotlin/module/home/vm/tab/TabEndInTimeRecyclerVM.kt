/*
 * Binds one FlashSalePageInfo.DataBean row by setting it as the layout's dateBean variable,
 * leaving all display to the layout's binding expressions.
 */
package com.prirevik.fd.kotlin.module.home.vm.tab

import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.FlashSalePageInfo

class TabEndInTimeRecyclerVM: BaseRecyclerViewVM<FlashSalePageInfo.DataBean>(){
    override fun bind(data: FlashSalePageInfo.DataBean, position: Int) {
        viewDataBinding.setVariable(BR.dateBean, data)
    }
}

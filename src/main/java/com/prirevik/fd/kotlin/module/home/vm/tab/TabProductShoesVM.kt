/*
 * Binds a shoe goods cell by handing the binding and goods to the bindingToHome callback. It
 * exposes the goods image to PreLoadBindProvider as its bind view.
 */
package com.prirevik.fd.kotlin.module.home.vm.tab

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemHomeBestSellingShoesBinding
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class TabProductShoesVM(
    private val routeSn: String?,
    private val recyclerViewItemShowUtils: RecyclerViewItemShowUtils?,
    private val bindingToHome: (ViewDataBinding, Goods) -> Unit
): BaseRecyclerViewVM<Goods>(), PreLoadBindProvider {

    /**
     * The cast assumes the item was inflated as ItemHomeBestSellingShoesBinding; any other binding
     * throws ClassCastException.
     */
    override fun getBindView(): View = (viewDataBinding as ItemHomeBestSellingShoesBinding).goodsImg

    /**
     * The position is not passed on, so the callback sees only the binding and the goods.
     */
    override fun bind(data: Goods, position: Int) {
        bindingToHome(viewDataBinding, data)
    }
}

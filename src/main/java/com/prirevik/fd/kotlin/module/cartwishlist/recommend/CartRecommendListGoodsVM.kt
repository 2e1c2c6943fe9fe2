/*
 * Row view model: bind stores the goods for its position, and a tap hands that goods to the
 * callback given by the list view model. Nothing happens if no goods has been bound yet.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods

class CartRecommendListGoodsVM(
    val clickEvent: BaseAdapter.ClickListener,
    private val clickCallback: (Goods) -> Unit
) :
    BaseRecyclerViewVM<Goods>() {
    var goods = MutableLiveData<Goods>()
    override fun bind(data: Goods, position: Int) {
        goods.value = data
    }

    fun onClick(){
        goods.value?.let {
            clickCallback(it)
        }
    }

}

/*
 * Row view model for one recommended goods item. bind logs an impression and stores the goods;
 * onClick logs a click and passes the stored goods to the callback the list supplied.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartTrackManager

class CartRecommendCategoryGoodsVM(private val clickCallback: (Goods) -> Unit) :
    BaseRecyclerViewVM<Goods>() {

    var goods = MutableLiveData<Goods>()

    override fun bind(data: Goods, position: Int) {
        CartTrackManager.trackRecommendCategoryGoodsImpression(data.virtual_goods_id.toString())
        goods.value = data
    }

    fun onClick() {
        CartTrackManager.trackRecommendCategoryGoodsClick((goods.value?.virtual_goods_id ?: "").toString())
        // Before any bind the value is null, so the click is tracked with an empty id and no
        // callback runs.
        goods.value?.let(clickCallback)
    }
}

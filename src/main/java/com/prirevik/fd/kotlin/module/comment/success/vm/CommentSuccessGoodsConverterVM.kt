/*
 * Binds one Goods item per row, supplies the image ratio string for the item's layout, and passes
 * add-to-cart clicks to the page callback with the item's virtual goods id.
 */
package com.prirevik.fd.kotlin.module.comment.success.vm

import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus

class CommentSuccessGoodsConverterVM(private val callback: CommentSuccessViewModel.DataCallBack) : BaseRecyclerViewVM<Goods>() {

    override fun bind(data: Goods, position: Int) {
        data.refreshStatus()
        viewDataBinding.setVariable(BR.goods, data)
    }

    /**
     * Shoes get a square 1:1 ratio string; every other item gets 1:1.37.
     */
    fun getGoodsImageViewRatio(goods: Goods):String{
        return if (goods.isShoe) {
            "h, 1:1"
        } else {
            "h, 1:1.37"
        }
    }

    fun onAdd2CartClick(data: Goods) {
        callback.onAdd2CartButtonClick(data.virtual_goods_id)
    }

}

/*
 * Holds the recommended-goods list for one route. attach stores the route, builds an adapter whose
 * single view type gives each row its own row view model, creates the repository and loads once.
 * getCartCategoryList can run again after mRoutSn changes. Row clicks go out through goodsClick.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.livedata.SingleLiveEvent

class CartRecommendCategoryVM : BaseVM() {
    var adapter: BaseRecyclerViewAdapter<Goods>? = null
    private var mCartRepository: CartRepository? = null
    var mRoutSn = ""
    var goodsClick = SingleLiveEvent<Goods>()

    /**
     * attach must run first, because before it the repository is null and getCartCategoryList does
     * nothing. A second attach replaces both the adapter and the repository.
     */
    fun attach(routeSn: String, lifecycleOwner: LifecycleOwner) {
        mRoutSn = routeSn
        adapter = object : BaseRecyclerViewAdapter<Goods>(
            outVHMap = sparseOf(
                0 to RecyclerViewVHMapModel(
                    layoutId = R.layout.item_cart_recommend_category_goods_layout,
                    vm = { CartRecommendCategoryGoodsVM { goodsClick.value = it } }
                )
            )
        ) {}
        // The repository is bound to viewModelScope, so its requests end with this view model.
        mCartRepository = CartRepository(viewModelScope)
        getCartCategoryList()
    }

    fun getCartCategoryList() {
        // The failure callback is empty, so an error leaves the list as it was; an answer replaces
        // the rows, and a null data list leaves none.
        mCartRepository?.getCartRecommendList(mRoutSn, {}, {
            adapter?.clear()
            it.data?.forEach { goods ->
                goods.refreshStatus()
                adapter?.addData(goods)
            }
        })
    }

}

/*
 * Binds one category page, where each NavigationInfo in its navigation list becomes an item
 * rendered by HomeCategoryVM through a HomeCategoryRecyclerAdapter. bind stamps every item with
 * the single view type, reports an impression for the list, then loads the list into a new adapter
 * kept in adapter.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.util.SparseArray
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeCategoryRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryVM

class HomeCategoryRecyclerVM : BaseRecyclerViewVM<NavigationInfo>() {

    companion object {
        const val TYPE_CATEGORY = 1
    }

    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<CommonExtraData>> =
        sparseOf(TYPE_CATEGORY to RecyclerViewVHMapModel(R.layout.item_home_category_item_layout) { HomeCategoryVM() })

    var adapter: HomeCategoryRecyclerAdapter? = null

    override fun bind(data: NavigationInfo, position: Int) {
        // As in the parent row, an existing adapter plus a tag equal to this list means nothing is
        // redone, so the impression is not tracked twice.
        if (adapter != null && viewDataBinding.root.tag == data.navigation) {
            return
        }
        viewDataBinding.root.tag = data.navigation

        val categoryAdapter = HomeCategoryRecyclerAdapter(vhMapModel, screenReferrer, uri)

        data.navigation?.let {
            val dataList = it
            dataList.forEach { navigation ->
                navigation.itemVieType = TYPE_CATEGORY
            }
            HomeTrackManager.trackCategoryListImpressionEvent(screenReferrer, uri, dataList)
            categoryAdapter.addData(dataList)
        }
        adapter = categoryAdapter
    }
}

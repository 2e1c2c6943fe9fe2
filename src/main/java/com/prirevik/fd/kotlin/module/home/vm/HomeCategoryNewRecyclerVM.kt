/*
 * Binds one home-feed row whose config is a NavigationInfo, turning its navigation list into
 * horizontally paged category grids, each page rendered by HomeCategoryRecyclerVM. bind splits the
 * list by pageCount, then sets up decoration and page snapping on the row's RecyclerView. The root
 * view's tag holds the last bound list, so a repeat bind of the same list is skipped.
 */
package com.prirevik.fd.kotlin.module.home.vm

import androidx.recyclerview.widget.PagerSnapHelper
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.v2.HomeCategoryItemDecoration

class HomeCategoryNewRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {

    companion object {
        const val TYPE_CATEGORY_NEW = 1
    }

    var adapter: BaseRecyclerViewAdapter<NavigationInfo>? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        val navigationInfo = data.config as NavigationInfo
        // On first bind adapter is null, so setup always runs; later binds return early only while
        // the tag still equals this list.
        if (adapter != null && viewDataBinding.root.tag == navigationInfo.navigation) {
            return
        }
        viewDataBinding.root.tag = navigationInfo.navigation
        val binding = viewDataBinding as ItemHomeCatgoryNewLayoutBinding
        val vhMapModel = sparseOf(
            TYPE_CATEGORY_NEW to RecyclerViewVHMapModel(R.layout.item_home_category_layout) { HomeCategoryRecyclerVM() }
        )
        val navigationAdapter = object : BaseRecyclerViewAdapter<NavigationInfo>(vhMapModel) {}

        navigationInfo.apply {
            navigation?.let { list ->
                if (list.size > pageCount) {
                    // The first pageCount items form page one and all the rest form page two; for
                    // example, 12 items with pageCount 8 give pages of 8 and 4. Each page is a
                    // copy, so the original keeps its full list.
                    val subList1 = list.subList(0, pageCount)
                    val subList2 = list.subList(pageCount, list.size)
                    navigationAdapter.addData(copy(navigation = subList1).apply { itemVieType = TYPE_CATEGORY_NEW })
                    navigationAdapter.addData(copy(navigation = subList2).apply { itemVieType = TYPE_CATEGORY_NEW })
                } else {
                    navigationAdapter.addData(apply { itemVieType = TYPE_CATEGORY_NEW })
                }
            }
        }

        // 重复绑定判断
        binding.recyclerView.apply {
            if (itemDecorationCount > 0) {
                for (i in 0 until itemDecorationCount) {
                    binding.recyclerView.removeItemDecorationAt(i)
                }
            }
        }

        binding.recyclerView.addItemDecoration(HomeCategoryItemDecoration(context))
        PagerSnapHelper().apply {
            // PagerSnapHelper refuses to attach while an OnFlingListener is already set, so the
            // one left by an earlier bind is cleared first.
            binding.recyclerView.onFlingListener = null
            attachToRecyclerView(binding.recyclerView)
        }
        adapter = navigationAdapter
    }
}

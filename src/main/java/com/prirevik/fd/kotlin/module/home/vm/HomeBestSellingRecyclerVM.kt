/*
 * Binds a home row whose config is HomeBestSelling by handing its category data to a
 * HomeBestSellingTabCategoryHelperV1. The helper is built on the first bind from the injected
 * factory, using that bind's binding, and reused on later binds. Each bind queries
 * firstCompleteLayout again and passes its result along with the categories.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.kotlin.module.home.v4.HomeBestSellingTabCategoryHelperV1

class HomeBestSellingRecyclerVM(
    private val helper: (ItemHomeTabBestSellingBinding) -> HomeBestSellingTabCategoryHelperV1,
    private val firstCompleteLayout: () -> Boolean,
) : BaseRecyclerViewVM<HomeFragmentData>() {

    private var bestSellingTabCategoryHelper: HomeBestSellingTabCategoryHelperV1? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemHomeTabBestSellingBinding
        (data.config as? HomeBestSelling)?.let {
            if (bestSellingTabCategoryHelper == null)
                bestSellingTabCategoryHelper = helper(binding)

            bestSellingTabCategoryHelper?.convertData(it.category, firstCompleteLayout())
        }
    }
}

/*
 * Fills a best-selling section title row by casting the shared binding to the title item layout
 * and writing the data's name into its text view.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBinding

open class HomeBestSellingTitleRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemHomeBestSellingTitleBinding
        binding.bestSellingTitleTv.text = data.name
    }
}

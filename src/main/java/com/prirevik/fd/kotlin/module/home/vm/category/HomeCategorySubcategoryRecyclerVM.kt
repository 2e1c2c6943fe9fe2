/*
 * Fills a horizontal strip of subcategory tiles from a HomeSubcategory config held in the row
 * data. The first bind builds an adapter, sets up the RecyclerView and attaches it, and later
 * binds only swap in the new children list, so mAdapter is state carried across binds. Tapping a
 * tile builds a MiddleData from the child, converts it to common data and hands it with the tile's
 * position to the shared click event, then records a click for the page code.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeSubcategory
import com.prirevik.fd.bean.HomeSubcategoryChildren
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.databinding.ItemHomeCategorySubcategoryLayoutBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.UrlUtil

class HomeCategorySubcategoryRecyclerVM(private val pageCode: String, private val clickEvent: NewZoneAndHomeClickEvent) : BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * Stays null until the first bind that gets past the early returns, and is kept afterwards so
     * the RecyclerView is not given a new adapter each time.
     */
    private var mAdapter: RecyclerAdapter<HomeSubcategoryChildren>? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        // If config is not a HomeSubcategory or has no children, bind returns early, so neither
        // the list nor the impression is touched.
        val model = data.config as? HomeSubcategory ?: return
        val list = model.children ?: return
        val mBinding = viewDataBinding as ItemHomeCategorySubcategoryLayoutBinding

        if (mAdapter == null) {
            mAdapter = object : RecyclerAdapter<HomeSubcategoryChildren>(context, list, R.layout.item_home_sub_category_layout) {
                override fun convert(helper: RecyclerAdapterHelper?, item: HomeSubcategoryChildren?) {
                    if (helper != null) {
                        // Surrounding spaces are trimmed from the name, and a missing name shows
                        // as empty text.
                        helper.setText(R.id.ftv_title, item?.name?.trim() ?: "")
                        GlideUtils.loadImage(context, UrlUtil.refactorUrl(item?.picture), helper.getView(R.id.riv_nav_img) as ImageView)
                        helper.itemView.setOnClickListener {
                            // Missing child fields fall back to empty strings, and adapterPosition
                            // is read when the click happens, so it gives the tile's position at
                            // that moment.
                            clickEvent.onSecondaryNavigationClick(MiddleData(
                                item?.name ?: "",
                                item?.picture ?: "",
                                false,
                                "original",
                                item?.href ?: "",
                                "",
                                item?.route_sn ?: "",
                                0).data2CommonData(),
                                helper.adapterPosition)

                            StatisticServices.instance.homeCategoryStatisticService.trackNormalClick(pageCode, "homepage_dress_category")
                        }
                    }
                }
            }
            mBinding.recyclerView.hasFixedSize()
            mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mBinding.recyclerView.adapter = mAdapter
        } else {
            mAdapter?.replaceAll(list)
        }
        // Recorded on every successful bind, whether the adapter was just created or only
        // refreshed.
        StatisticServices.instance.homeCategoryStatisticService.trackNormalImpression(pageCode, "homepage_dress_category")
    }

}

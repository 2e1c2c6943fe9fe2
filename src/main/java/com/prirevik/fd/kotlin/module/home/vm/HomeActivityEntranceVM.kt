/*
 * Binds a home list row whose config is a HomeActivityEntrance into a nested RecyclerView of
 * activity entry tiles. The first bind builds a QuickAdp that loads each entry's image, sets its
 * title and routes its click through RouteManager. Later binds reuse that adapter and only push
 * the new activityList into it. Rows with any other config type leave the view untouched.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeActivityEntrance
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeActivityEntraceLayoutBinding
import com.prirevik.fd.databinding.ViewAccountActiveEntranceItemBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.PictureUtil

class HomeActivityEntranceVM : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemHomeActivityEntraceLayoutBinding
        (data.config as? HomeActivityEntrance)?.let { entrance ->
            binding.recyclerView.apply {
                // The adapter is created only once per RecyclerView, so a rebound or recycled row
                // takes the update branch instead of rebuilding the adapter.
                if (adapter == null) {
                    adapter = QuickAdp(
                        this@HomeActivityEntranceVM.context,
                        R.layout.view_account_active_entrance_item,
                        entrance.activityList,
                        convert = { item: ViewAccountActiveEntranceItemBinding, _: Int, bean: CommonExtraData?, _: Boolean ->
                            if (bean != null) {
                                PictureUtil.loadImage(this@HomeActivityEntranceVM.context, bean.url, item.ivActiveEntranceItem)
                                item.tvActiveEntranceItem.text = bean.title
                                item.llActiveEntrance.setOnClickListener {
                                    RouteManager.parseIntentHref(this@HomeActivityEntranceVM.context, bean)
                                }
                            }
                        },
                    )
                    // Item animations are turned off, so later updateData calls redraw without
                    // RecyclerView's default animations.
                    itemAnimator = null
                } else {
                    ((adapter as? QuickAdp<CommonExtraData, *>)?.apply {
                        updateData(entrance.activityList)
                    })
                }
            }
        }
    }
}

/*
 * bind returns early, leaving the views as they were, when the config is not NavigationInfo or its
 * list is null or empty. The first bind of a row view builds the grid, its adapter and the
 * impression event. Later binds only swap the adapter's list. A tile click reports the tile's data
 * and its current adapter position to clickEvent.onSecondaryNavigationClick.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

/**
 * Binds a home-page navigation module as a grid of icon tiles (picture over title), pageCount
 * tiles to a row, on the module's background colour when it has one.
 */
class HomeNavigationRecyclerVM(
    /**
     * 点击事件
     */
    val clickEvent: NewZoneAndHomeClickEvent
) : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
        val navigationInfo = data.config as? NavigationInfo ?: return
        val list = navigationInfo.navigation ?: return
        if (list.isEmpty()) return
        val binding = viewDataBinding as ItemHomeSecondaryNavigationBinding
        val color = navigationInfo.navigationBg?.color
        // An empty colour sets the background to null, so a recycled row does not keep the
        // previous module's colour.
        binding.secondaryNavRv.background =
            if (!TextUtils.isEmpty(color)) ColorDrawable(Color.parseColor(color)) else null
        val adapter = binding.secondaryNavRv.adapter
        // The adapter and the impression are made on the first bind only; later binds swap the list.
        if (adapter == null) {
            // Tracked only while the adapter is still missing, so one row view reports the
            // impression once.
            HomeTrackManager.trackNavigationListImpressionEvent(screenReferrer, uri, list)
            // A positive pageCount sets the columns; otherwise the item count is capped at 5, so 3
            // items give 3 columns and 8 items give 5.
            val spanCount = if (navigationInfo.pageCount > 0) navigationInfo.pageCount else minOf(list.size, 5)
            binding.secondaryNavRv.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, spanCount)
                this.adapter = object : RecyclerAdapter<CommonExtraData>(
                    context,
                    list,
                    intArrayOf(R.layout.item_home_nav_v4_adapter)
                ) {
                    override fun convert(helper: RecyclerAdapterHelper?, item: CommonExtraData?) {
                        helper?.run {
                            // A missing title shows as empty text, and surrounding spaces are
                            // dropped.
                            setText(R.id.ftv_title, item?.title?.trim() ?: "")
                            PictureUtil.loadImage(
                                context,
                                UrlUtil.refactorUrl(item?.url ?: ""),
                                R.drawable.default_goods_bg,
                                getView<ImageView>(R.id.riv_nav_img)
                            )
                            // The position is read at click time so it stays right after items shift.
                            itemView.setOnClickListener(View.OnClickListener {
                                clickEvent.onSecondaryNavigationClick(item, helper.adapterPosition)
                            })
                        }
                    }
                }
            }
        } else {
            (adapter as? RecyclerAdapter<CommonExtraData>)?.replaceAll(list)
        }
    }
}

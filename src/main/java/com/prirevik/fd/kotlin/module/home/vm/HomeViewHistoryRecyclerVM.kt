/*
 * Binds the home screen's recently viewed section: one row whose horizontal list shows viewed
 * goods followed by a trailing view-more cell. bind sets the row height from the show flag, wires
 * the title and close clicks, and builds or refills the inner adapter only when a different config
 * object arrives. Goods cells come from the view-type map and report impressions back through
 * addGoodsTrackImpression, while any scroll asks the same tracker to recheck visible cells. The
 * config field is shared with goods cells through a lambda, so they read whatever config was bound
 * last.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseHomeConfig
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.ViewHistoryListModel
import com.prirevik.fd.databinding.ItemHomeViewHistoryBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeViewHistoryRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.flashsale.HomeFlashSaleViewModeVM
import com.prirevik.fd.kotlin.module.home.vm.vhistory.HomeViewHistoryGoodsVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class HomeViewHistoryRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils
) : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Last config passed to bind; goods cells read it as FlashSalePageInfo, which yields null when
     * the bound config is another type.
     */
    private var config: BaseHomeConfig? = null

    /**
     * Maps each item view type to a layout and a cell factory; bind sets itemVieType to 1 on goods
     * and 2 on the trailing item, so those values must match these keys.
     */
    private val vhMapModel = sparseOf<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>(
        1 to RecyclerViewVHMapModel(R.layout.item_home_view_history_horizontal_item) {
            HomeViewHistoryGoodsVM(
                clickEvent,
                { config as? FlashSalePageInfo },
                { view: View, goods: Goods, i: Int ->
                    addGoodsTrackImpression(view, goods, i)
                }
            )
        },
        2 to RecyclerViewVHMapModel(R.layout.item_home_view_more_layout) {
            HomeFlashSaleViewModeVM { goods, view, integer ->
                clickEvent.onViewHistoryClick(goods, view, integer)
            }
        }
    )

    override fun bind(data: HomeFragmentData, position: Int) {
        val it = data.config
        config = it
        val binding = viewDataBinding as ItemHomeViewHistoryBinding
        // Only an exact true gives wrap content; false or null collapse the row to zero height.
        binding.rootViewHistory.layoutParams.height = if (data.show == true)
            ViewGroup.LayoutParams.WRAP_CONTENT
        else 0
        // For any other config type only the height above changes, and the list keeps what an
        // earlier bind put in it.
        if (it is ViewHistoryListModel) {
            // Fires on every bind of this type, including binds that the tag check below skips.
            HomeTrackManager.trackRecentlyViewedCloseImpressionEvent(screenReferrer, uri)
            binding.flashSaleTitleTv.setOnClickListener {
                KActivityUtils.toViewHistoryActivity(binding.flashSaleTitleTv.context)
            }
            binding.timerContainer.setOnClickListener {
                clickEvent.hideViewHistory()
            }
            // The tag holds the config already shown, so the list is only rebuilt for a new one
            if (binding.recyclerView.tag != it) {
                binding.recyclerView.tag = it
                var adp = binding.recyclerView.adapter
                binding.root.setOnClickListener {
                }
                // Nothing below runs for an empty goods list, though the tag above already records
                // the new config.
                if (it.goodsList.isNotEmpty()) {
                    // Decoration, scroll listener and layout manager are attached only when no
                    // adapter exists yet, so rebinding the same view does not stack extra
                    // decorations or listeners.
                    if (adp == null) {
                        adp = HomeViewHistoryRecyclerAdapter(vhMapModel).apply {
                            val arrayList = it.goodsList
                            // Marks each goods object as type 1 in place, which changes the
                            // objects held in the config's list.
                            arrayList.forEach { goods ->
                                goods.itemVieType = 1
                            }
                            addData(arrayList)
                            // Appends one type 2 item so the list ends with the view-more cell;
                            // three goods give an item count of four.
                            addData(object : BaseRecyclerViewModel() {
                                init {
                                    itemVieType = 2
                                }
                            })
                        }
                        val manager = LinearLayoutManager(context)
                        manager.orientation = LinearLayoutManager.HORIZONTAL
                        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // Every item gets 7dp before it, and the first and last get 15dp
                                // on the outer edge, mirrored for RTL; in LTR with three goods,
                                // position 0 gets left 15, positions 1 and 2 left 7, and position
                                // 3 left 7 and right 15.
                                outRect.left = CommonUtil.dip2px(context, 7f)
                                outRect.right = 0
                                if (parent.getChildAdapterPosition(view) == 0) {
                                    if (CommonUtil.isRtl(context)) {
                                        outRect.right = CommonUtil.dip2px(context, 15f)
                                    } else {
                                        outRect.left = CommonUtil.dip2px(context, 15f)
                                    }
                                }
                                // itemCount is read on each layout pass, so after a refill the
                                // wider edge follows the new last position.
                                if (
                                    parent.getChildAdapterPosition(view)
                                    == (adp as HomeViewHistoryRecyclerAdapter).itemCount - 1
                                ) {
                                    if (CommonUtil.isRtl(context)) {
                                        outRect.left = CommonUtil.dip2px(context, 15f)
                                    } else {
                                        outRect.right = CommonUtil.dip2px(context, 15f)
                                    }
                                }
                            }
                        })
                        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                // Runs on scroll in either direction, letting the tracker recheck
                                // which registered cells are visible.
                                viewItemShowUtils.track()
                            }
                        })
                        binding.recyclerView.layoutManager = manager
                        binding.recyclerView.adapter = adp
                        binding.recyclerView.setHasFixedSize(true)
                    } else if (adp is HomeViewHistoryRecyclerAdapter) {
                        // Reuses the existing adapter by clearing it and refilling in the same
                        // order as the creation path; an adapter of another type is left
                        // untouched.
                        adp.clear()
                        val arrayList = it.goodsList
                        arrayList.forEach {
                            it.itemVieType = 1
                        }
                        adp.addData(arrayList)
                        adp.addData(object : BaseRecyclerViewModel() {
                            init {
                                itemVieType = 2
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Registers a goods cell view with the shared impression tracker, tagged with the screen
     * referrer, uri, page "homepage", module "recently_viewed" and the cell position.
     */
    fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                root,
                bean,
                screenReferrer,
                uri,
                "homepage",
                "recently_viewed",
                pos,
                1f
            )
        )
    }

}

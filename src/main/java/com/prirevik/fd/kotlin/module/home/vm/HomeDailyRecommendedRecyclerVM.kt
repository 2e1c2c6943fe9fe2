/*
 * Binds one home-feed section as a title, an optional subtitle and a horizontal strip of goods
 * cards. bind() fills the header text from HomeFragmentData, then builds the RecyclerView setup
 * only when config holds a SaleListData. That setup includes a QuickAdp, an item decoration and a
 * scroll listener. The SaleListData is stored in the RecyclerView's tag, which ties the adapter to
 * that exact data object across rebinds. Each card registers an impression with the shared
 * RecyclerViewItemShowUtils, and scrolling calls its track().
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding
import com.prirevik.fd.databinding.ItemHomeMiddleGoodsV1Binding
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * Both constructor values are shared by every card this view model creates: clickEvent goes to
 * each QuickAdp, and viewItemShowUtils collects impressions from all cards.
 */
class HomeDailyRecommendedRecyclerVM(
        private val clickEvent: NewZoneAndHomeClickEvent,
        private val viewItemShowUtils: RecyclerViewItemShowUtils
) : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
        val saleListData = data.config
        val dataBinding = viewDataBinding as ItemHomeDailyRecommendedBinding
        dataBinding.run {
            run {
                dailyRecTitleTv.text = data.name
                subtitle.text = data.subName
                // An empty or null subName hides the subtitle, so an old subtitle never stays
                // visible on a reused view.
                subtitle.visibility = if (TextUtils.isEmpty(data.subName)) View.GONE else View.VISIBLE
            }
            if (saleListData is SaleListData) {
                dailyRecContentRv.run {
                    // The check is by reference, not equality. Rebinding the same SaleListData
                    // instance keeps the current adapter, decoration and listener untouched. A
                    // different instance, even one with equal contents, rebuilds them.
                    if (tag !== saleListData) {
                        tag = saleListData

                        val quickAdp = QuickAdp(this@HomeDailyRecommendedRecyclerVM.context,
                                R.layout.item_home_middle_goods_v1,
                                saleListData.goodsList,
                                clickEvent
                        ) { binding: ItemHomeMiddleGoodsV1Binding, index, goods, _ ->
                            if (goods is Goods) {
                                goods.refreshStatus()
                                binding.run {
                                    module = goods
                                    binding.position = index
                                    binding.clickArea = 1
                                    // Recycled cards keep their previous layout params and
                                    // background. Both branches therefore set the ratio and the
                                    // background every time. Shoe goods get a square image and
                                    // item_shoes_bg, while other goods get the taller ratio and
                                    // resource 0, which clears the background.
                                    binding.goodsImg.layoutParams.let {
                                        if (it is ConstraintLayout.LayoutParams) {
                                            val oldRatio = it.dimensionRatio
                                            if (goods.isShoe) {
                                                if (oldRatio != SQUARE_RATIO) {
                                                    it.dimensionRatio = SQUARE_RATIO
                                                }
                                                containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                            } else {
                                                if (oldRatio != NORMAL_RATIO) {
                                                    it.dimensionRatio = NORMAL_RATIO
                                                }
                                                containerView.setBackgroundResource(0)
                                            }
                                        }
                                    }
                                    // The impression carries the card's root view and adapter
                                    // index. track() in the scroll listener below is the method
                                    // called on the same object during scrolling.
                                    viewItemShowUtils.addTrackGoodsViewImpression(
                                            RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, goods
                                                    , screenReferrer, uri, "homepage", "daily_recommanded", index, 1.0f
                                            ))
                                }
                            }
                        }
                        setHasFixedSize(true)
                        val layoutManager = LinearLayoutManager(context)
                        // Only decoration 0 is removed, so a rebuild for new data replaces the
                        // offset decoration instead of stacking a second one on top of it.
                        if (itemDecorationCount > 0) {
                            removeItemDecorationAt(0)
                        }
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                // Every item gets 10dp on the left and 0 on the right. For the
                                // first item in left-to-right layouts, left becomes 15dp and right
                                // stays 0. In RTL layouts, left stays 10dp and right becomes 15dp.
                                outRect.left = CommonUtil.dip2px(this@run.context, 10f)
                                outRect.right = 0
                                if (parent.getChildAdapterPosition(view) == 0) {
                                    //第一个跟container保留15dp
                                    if (CommonUtil.isRtl(this@run.context)) {
                                        outRect.right = CommonUtil.dip2px(this@run.context, 15f)
                                    } else {
                                        outRect.left = CommonUtil.dip2px(this@run.context, 15f)
                                    }
                                }
                            }
                        })
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                viewItemShowUtils.track()
                            }
                        })
                        // The orientation is set before the manager is attached, so the strip
                        // scrolls sideways from its first layout.
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        setLayoutManager(layoutManager)
                        adapter = quickAdp
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The leading h makes ConstraintLayout derive the image height from its width, with height
         * = 1.34 × width. For example, a 100px-wide image gets a height of 134px.
         */
        private const val NORMAL_RATIO = "h, 1:1.34"
        /**
         * With this ratio, a 100px-wide shoe image is laid out at 100px high.
         */
        private const val SQUARE_RATIO = "h, 1:1"
    }
}

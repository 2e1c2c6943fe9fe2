/*
 * Binds one home-page clearance section: a title, a "view more" entry and a three-column grid of
 * goods. On the first bind it sets up the grid's layout manager, item decoration and a QuickAdp.
 * The adapter's item callback sizes each image, builds the price-and-points text with an inline
 * icon, registers an impression and opens the goods detail screen on click. Later binds keep that
 * adapter and only swap its list when it differs, then ask viewItemShowUtils to track again. Click
 * and impression tracking sit in open methods that subclasses may override.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeClearanceGoodsModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemRewardClearSaleLayoutBinding
import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutBinding
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.TopPickItemDecoration
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.CenterAlignImageSpan

/**
 * 首页尾货推荐摆放的vm
 */
open class HomeClearanceGoodsRecyclerVM(private val mMiddleGoodsTargetWidth: Int, private val viewItemShowUtils: RecyclerViewItemShowUtils) :
    BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * Only the title is set when config is not a HomeClearanceGoodsModel or its goods list is null
     * or empty; a null list counts as size 0 here. The view-more impression event fires on every
     * bind that has goods, not once per section.
     */
    override fun bind(data: HomeFragmentData, position: Int) {
        val binding: ItemRewardClearSaleLayoutBinding =
            viewDataBinding as ItemRewardClearSaleLayoutBinding
        binding.title.text = data.name
        val config = data.config
        if (config is HomeClearanceGoodsModel) {
            if ((config.clearanceGoods?.size ?: 0) > 0) {
                HomeTrackManager.trackClearanceViewMoreImpressionEvent(screenReferrer, uri)
                val newData = config.clearanceGoods
                val mAdapter = binding.rvClearSaleGoods.adapter
                // On the first bind this listener is replaced further down by a
                // SingleClickListener that opens the same screen without sending the click event.
                // Binds after that keep this one.
                binding.llViewMore.setOnClickListener {
                    HomeTrackManager.trackClearanceViewMoreClickEvent(screenReferrer, uri)
                    KActivityUtils.toClearanceGoodsActivity(context)
                }
                // A null adapter marks the first bind of this RecyclerView. Layout manager,
                // decoration and adapter are set only then, because addItemDecoration adds another
                // decoration on each call.
                if (mAdapter == null) {
                    binding.rvClearSaleGoods.setHasFixedSize(true)
                    val mLayoutManager = GridLayoutManager(
                        binding.rvClearSaleGoods.context, 3
                    )
                    binding.rvClearSaleGoods.layoutManager = mLayoutManager
                    binding.rvClearSaleGoods.addItemDecoration(
                        TopPickItemDecoration(
                            3,
                            binding.rvClearSaleGoods.context
                        )
                    )

                    // newData is handed over once; later lists reach this adapter only through
                    // updateData. The lambda runs for each item the adapter binds, and its
                    // position is the adapter position starting at 0.
                    val mAdp = QuickAdp(
                        context,
                        R.layout.myreward_sale_goods_item_layout,
                        newData,
                        BaseAdapter.ClickListener()
                    ) { binding: MyrewardSaleGoodsItemLayoutBinding, position: Int, item: Goods?, _: Boolean ->
                        if (item is Goods) {
                            val cgoods: Goods = item as Goods
                            // Called before the goods is put on the binding, so the binding sees
                            // whatever refreshStatus sets.
                            cgoods.refreshStatus()
                            addGoodsTrackImpression(binding.root, cgoods, position)
                            binding.module = cgoods
                            binding.position = position
                            binding.clickArea = 0
                            // 判断是否是鞋子, then设置等高
                            val layoutParams = binding.goodsImg.layoutParams
                            // Only RelativeLayout params are resized; with any other params type
                            // the image keeps its height and the background is left as is.
                            if (layoutParams is RelativeLayout.LayoutParams) {
                                if (cgoods.isShoe) {
                                    // Height is compared first so the params are reassigned, and a
                                    // new layout requested, only when the height actually changes.
                                    if (layoutParams.height != mMiddleGoodsTargetWidth) {
                                        layoutParams.height = mMiddleGoodsTargetWidth
                                        binding.goodsImg.layoutParams = layoutParams
                                    }
                                    binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                } else {
                                    // Non-shoe items get a fixed 150dp image and background 0, so
                                    // a recycled view that last showed a shoe loses the shoe
                                    // background.
                                    val targetHeight = CommonUtil.dip2px(this.context, 150f)
                                    if (layoutParams.height != targetHeight) {
                                        layoutParams.height = targetHeight
                                        binding.goodsImg.layoutParams = layoutParams
                                    }
                                    binding.containerView.setBackgroundResource(0)
                                }
                            }
                            // The format result may hold a "#A#" marker where the points icon
                            // goes; it is resolved below.
                            var descFormat = String.format(
                                CommonUtil.getString(
                                    R.string.myreward_item_help
                                ), cgoods.kShopPrice.get(), cgoods.pointsExchange
                            )
                            val textBound = Rect()
                            binding.shopPrice.paint.getTextBounds(
                                descFormat,
                                0,
                                descFormat.length,
                                textBound
                            )
                            // Width left after 15dp of outer and 10dp of inner margin on both
                            // sides. At density 3 on a 1080px screen that is 1080 − 90 − 60 =
                            // 930px. The text therefore switches to the second format once it is
                            // wider than 310px, a third of that.
                            val textW = CommonUtil.getScreenWidth() - CommonUtil.dip2px(
                                this.context,
                                15f
                            ) * 2 - CommonUtil.dip2px(this.context, 10f) * 2
                            if (textBound.width() > textW / 3) {
                                descFormat = String.format(
                                    CommonUtil.getString(
                                        R.string.myreward_item_help_2
                                    ), cgoods.kShopPrice.get(), cgoods.pointsExchange
                                )
                            }
                            // The marker is replaced by a single space at the same index, so the
                            // text before it keeps its length and the icon span covers exactly
                            // that space. For "12.00#A#50" the shown text is "12.00 50", startPos
                            // is 5 and the span covers 5..6.
                            val dsArr = descFormat.split("#A#")
                            val ss = SpannableString(descFormat.replace("#A#", " "))
                            if (dsArr.size >= 2) {
                                //设置icon
                                val startPos = dsArr.get(0).length
                                val endPos = startPos + 1
                                // startPos > 0 skips the icon when the marker opens the string;
                                // with no marker dsArr has one part and no span is set.
                                if (startPos > 0 && endPos > 0 && startPos < endPos) {
                                    val icon = BitmapFactory.decodeResource(
                                        this@HomeClearanceGoodsRecyclerVM.context.resources,
                                        R.drawable.point_tips_flag
                                    )
                                    val imgSpan = CenterAlignImageSpan(this.context, icon)
                                    // The icon drawable is forced to a 13dp square, whatever size
                                    // the decoded bitmap has.
                                    imgSpan.drawable.setBounds(
                                        0,
                                        0,
                                        CommonUtil.dip2px(this.context, 13f),
                                        CommonUtil.dip2px(this.context, 13f)
                                    )
                                    ss.setSpan(
                                        imgSpan,
                                        startPos,
                                        endPos,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            binding.shopPrice.text = ss
                            // The click event is sent before navigation. The clicked goods is
                            // passed as a one-item list, isOnSale "1" becomes true, and
                            // currentStyleId is passed as its string or null.
                            binding.root.setOnClickListener { v: View? ->
                                goodsTrackClick(cgoods, position)
                                val title = cgoods.currentStyleId
                                KActivityUtils.toGoodsDetailAty(
                                    this.context, cgoods.virtual_goods_id,
                                    cgoods.goods_thumb, cgoods.isShoe, v,
                                    arrayListOf(cgoods),
                                    TextUtils.equals(cgoods.isOnSale, "1"),
                                    false, cgoods.fromPartnerRecommend,
                                    title?.toString()
                                )
                            }
                        }
                    }
                    binding.rvClearSaleGoods.adapter = mAdp
                    binding.freeShippingTips.setVisibility(View.GONE)
                    binding.dividerView.setVisibility(View.GONE)
                    binding.llViewMore.setOnClickListener(SingleClickListener {
                        KActivityUtils.toClearanceGoodsActivity(
                            context
                        )
                    })
                } else {
                    // The cast is unchecked; with an adapter that is not a QuickAdp, clearAdp is
                    // null and the shown list stays unchanged.
                    val clearAdp = if (mAdapter is QuickAdp<*, *>) mAdapter as QuickAdp<Any?, *> else null
                    // The list is replaced whenever it differs from the shown one; an equal list
                    // leaves the adapter and its impressions untouched.
                    if (clearAdp != null && newData != null && clearAdp.mDataList != newData
                    ) {
                        clearAdp.updateData(newData)
                        // Runs only after a real data swap, so impressions are checked again
                        // against the new items.
                        viewItemShowUtils.track()
                    }
                }
            }
        }
    }

    /**
     * pos arrives 0-based and is sent 1-based in both position fields, e.g. pos 0 becomes "1". A
     * missing thumbnail is sent as an empty string.
     */
    open fun goodsTrackClick(bean: Goods, pos: Int) {
        TrackerUtils.goodsClick(
            AppCommon(
                "homepage",
                screenReferrer,
                uri
            ), GoodsClick(
                "homepage/home_clearance",
                "home_clearance",
                bean.virtual_goods_id.toString(),
                bean.goods_thumb ?: "",
                (pos + 1).toString(),
                (pos + 1).toString(),
                3,
                1,
                "",
                "",
                bean.picture_group,
                bean.picture_batch
            )
        )
    }

    /**
     * Registers the item's root view with viewItemShowUtils, which track() checks later. Unlike
     * the click event, pos is passed here as the 0-based value.
     */
    open fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                root, bean, screenReferrer, uri,
                "homepage", "home_clearance", pos, 1f
            )
        )
    }

    /**
     * Empty hooks; nothing in this class calls them, and the view-more tracking in bind goes
     * straight to HomeTrackManager.
     */
    open fun viewMoreClick() {}

    open fun viewMoreImpression() {}
}

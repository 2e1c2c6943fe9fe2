/*
 * Binds one home-page top-picks row, meaning its title, subtitle, background and a grid of goods,
 * and records impressions for the row and for each cell. bind() fires the row impressions on every
 * call, but it rebuilds the content only when the config object differs from the one cached in the
 * inner RecyclerView's tag. On the first build it creates a QuickAdp whose item callback styles
 * and tracks each cell. Later builds push the new goods list into that same adapter. The caller
 * gets the data back through bindData and receives change-button clicks through picksChange.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.databinding.ItemTopPicksGoodsV1Binding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.TopPickItemDecoration
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

import org.jetbrains.anko.margin

/**
 * mMiddleGoodsTargetWidth is used as the image height for shoe cells. topPicksSpanCount sets both
 * the grid column count and the item decoration. bindData defaults to a no-op.
 */
class HomeTopPicksRecyclerVM (
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    private val mMiddleGoodsTargetWidth: Int,
    private val topPicksSpanCount: Int,
    private val bindData: (HomeFragmentData) -> Unit = {},
    private val picksChange: (view: View, homeFragmentData: HomeFragmentData) -> Unit ) :
    BaseRecyclerViewVM<HomeFragmentData>(){

    // viewDataBinding must be an ItemHomeTopPicksBinding, or the cast throws.
    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemHomeTopPicksBinding
        binding.vm = this
        val topPicksContentRv = binding.topPicksContentRv
        val adapter = topPicksContentRv.adapter
        binding.topPicksTitleTv.text = data.name
        binding.tvTopPicksSubtitle.text = data.subName
        // The subtitle view is hidden when subName is null or empty.
        binding.tvTopPicksSubtitle.visible(!data.subName.isNullOrEmpty())
        data.config?.let {
            // This return exits bind itself, not just the let block, so any other config type
            // skips everything below. A null config does the same.
            if (it !is TopPicksModuleData) return

            bindData(data)

            // These two impressions fire on every bind, even when the tag check below skips the
            // rebuild.
            HomeTrackManager.trackTopPickImpressionEvent(screenReferrer, uri)
                HomeTrackManager.trackTopPickViewAllImpressionEvent(screenReferrer, uri)

            // The tag works as a cache compared with equals. If the config is unchanged, the
            // background, the list and the click listener all stay as set earlier.
            if (topPicksContentRv.tag != it) {
                topPicksContentRv.tag = it

                //set background
                val topPickedModule = it as TopPicksModuleData
                // When bgImage is empty, resource 0 clears any background left by a previous
                // config.
                if (!TextUtils.isEmpty(topPickedModule.bgImage))
                    PictureUtil.loadBackgroundImmediate(context, topPickedModule.bgImage, binding.rootLayout)
                else
                    binding.rootLayout.setBackgroundResource(0)

                // The adapter is null only the first time this RecyclerView is built. Adding the
                // decoration only here keeps it from being added again on every rebuild.
                if (adapter == null) {
                    val quickAdp = QuickAdp<Goods, ItemTopPicksGoodsV1Binding>(
                        context,
                        R.layout.item_top_picks_goods_v1,
                        topPickedModule.goods_list,
                        clickEvent) { binding: ItemTopPicksGoodsV1Binding, position: Int, goods: Goods?, endAnimation: Boolean ->
                        run {
                            // Null goods entries leave the cell unbound.
                            if (goods is Goods) {
                                //绑定复用item数据
                                goods.refreshStatus()
                                binding.module = goods
                                binding.position = position
                                binding.clickArea = 0
                                binding.event = data.event

                                //状态标签和分类名颜色
                                if (!TextUtils.isEmpty(goods.cat_color)) {
                                    // cat_color must be a string that Color.parseColor accepts,
                                    // such as "#RRGGBB", or it throws. Empty falls back to white.
                                    binding.categoryName.setBackgroundColor(Color.parseColor(goods.cat_color))
                                } else {
                                    binding.categoryName.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                }
                                if (!TextUtils.isEmpty(goods.tagColor)) {
                                    binding.tagContainer.setBackgroundColor(Color.parseColor(goods.tagColor))
                                } else {
                                    binding.tagContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                }

                                //添加商品tracking
                                viewItemShowUtils.addTrackGoodsViewImpression(
                                    RecyclerViewItemShowUtils.ImpressionViewBean(
                                        binding.root, goods, screenReferrer, uri,
                                        "homepage", "top_picks", position, 1.0f)
                                )

                                //添加分类入口的 track
                                HomeTrackManager.trackEnterCategoryTrackImpressionEvent(screenReferrer, uri, data.event)

                                //设置鞋子专栏高度和 margin
                                (binding.goodsImg.layoutParams as? RelativeLayout.LayoutParams)?.let { p ->
                                    if (goods.isShoe) {
                                        // Cells are recycled, so each branch resets its own
                                        // height. The layoutParams are reassigned only when the
                                        // height differs, which avoids a relayout on every bind.
                                        // For example, a shoe cell reused for a normal item has
                                        // height mMiddleGoodsTargetWidth, which is not 150dp in
                                        // px, so the height is reset to 150dp and the margin to 0.
                                        if (p.height != mMiddleGoodsTargetWidth) {
                                            p.height = mMiddleGoodsTargetWidth
                                            val shopMargin = 0.5f
                                            // The margin extension applies 0.5dp, converted to px,
                                            // to all four sides.
                                            p.margin = CommonUtil.dip2px(context, shopMargin)
                                            binding.goodsImg.layoutParams = p
                                        }
                                        binding.containerView.setImageResource(R.drawable.item_shoes_bg)
                                    } else {
                                        val defaultItemHeight = CommonUtil.dip2px(context, 150f)
                                        if (p.height != defaultItemHeight) {
                                            p.height = defaultItemHeight
                                            val shopMargin = 0f
                                            p.margin = CommonUtil.dip2px(context, shopMargin)
                                            binding.goodsImg.layoutParams = p
                                        }
                                        // Clears the shoe frame left over from a recycled shoe
                                        // cell.
                                        binding.containerView.setImageResource(0)
                                    }
                                }
                            }
                        }
                    }
                    topPicksContentRv.setHasFixedSize(true)
                    topPicksContentRv.layoutManager = GridLayoutManager(topPicksContentRv.context, topPicksSpanCount)
                    topPicksContentRv.addItemDecoration(TopPickItemDecoration(topPicksSpanCount, topPicksContentRv.context))
                    topPicksContentRv.adapter = quickAdp
                } else {
                    // If the existing adapter is not a QuickAdp, the list is never updated. The
                    // cast to Goods is unchecked.
                    val isQb = adapter is QuickAdp<*, *>
                    topPickedModule.goods_list?.let { list ->
                        (if (isQb) adapter as QuickAdp<Goods, *> else null)?.let { adp ->
                            if (adp.mDataList != list) {
                                // The list is replaced only when it differs by equals. track()
                                // then re-reports visible items so the new goods get impressions.
                                adp.updateData(list)

                                viewItemShowUtils.track()
                            }
                        }
                    }
                }

                // The listener is attached only inside the tag-change block, so it captures the
                // data from the bind that built the current config.
                binding.topPicksChangeIv.setOnClickListener {
                    picksChange(it, data)
                }
            }
        }
    }

    fun viewAllClick() {
        // The click is tracked before the list activity is opened.
        HomeTrackManager.trackTopPickViewAllClickEvent(screenReferrer, uri)
        KActivityUtils.toTopPickListActivity(context)
    }
}

/*
 * Fills one home-feed row that pairs an auto-playing image banner with a horizontally paged strip
 * of products shown three per page. bind accepts only BannerModuleData, draws the banner first and
 * then the products, and skips both when either list is null or empty. The banner keeps the list
 * it currently shows in its view tag, which both stops repeated refreshes and feeds its click
 * handler. The product strip builds its adapter, snapping and scroll tracking on the first bind
 * and afterwards only swaps data. Clicks go to clickEvent or RouteManager, and impressions go to
 * viewItemShowUtils and HomeTrackManager.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.OneThreeGoodsItemDecoration
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.listener.OnBannerListener
import com.prirevik.fd.widget.banner.loader.ImageLoader

/**
 * @description 首页单独模块 1+3
 */
class HomeOneWithThreeRecyclerVM(val clickEvent: NewZoneAndHomeClickEvent,
                                 val viewItemShowUtils: RecyclerViewItemShowUtils,
                                 val middleGoodsTargetWidth:Int) : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Any config other than BannerModuleData leaves the view untouched; a null identifier becomes
     * an empty string before it reaches either helper.
     */
    override fun bind(data: HomeFragmentData, position: Int) {
        val config = data.config
        val binding = viewDataBinding as ItemHomeOneWithThreeBinding
        when (config) {
            is BannerModuleData -> {
                // Both lists must be non-empty, otherwise the row keeps whatever banner and
                // products it showed before.
                if (config.banner.isNullOrEmpty() || config.productsList.isNullOrEmpty()) return
                convertOneThreeBanner(binding, config, data.identifier ?: "")
                convertOneThreeGoods(config, binding, data.identifier ?: "")
            }
            else -> {
            }
        }
    }

    /**
     * Splits productsList into pages of three and hands them to the horizontal RecyclerView, whose
     * adapter reads each page by the fixed indexes 0 to 2.
     */
    private fun convertOneThreeGoods(
        baseData: BannerModuleData,
        binding: ItemHomeOneWithThreeBinding,
        identifier: String = ""
    ) {
        val product = baseData.productsList ?: return
        val vpHomeCvGoods = binding.vpHomeCvGoods
        // A count that is not a multiple of three, such as 7, leaves the strip unchanged, since
        // every page needs exactly three goods for the fixed indexes in convert.
        if (product.isNullOrEmpty() || product.size % 3 != 0) {
            return
        }
        val size = product.size / 3
        val data: MutableList<List<Goods>> = ArrayList(3)
        // For 6 products, size is 2, giving pages built from subList(0, 3) and subList(3, 6).
        for (i in 0 until size) {
            val list: MutableList<Goods> = ArrayList()
            var end = i * 3 + 3
            if (end > product.size) {
                end = product.size - 1
            }
            if (i * 3 <= end) {
                list.addAll(product.subList(i * 3, end))
            }
            data.add(list)
        }

        // Adapter, layout manager, decoration, snap helper and scroll listener are attached only
        // while the view has no adapter; later binds take the replace branch so none of these are
        // stacked twice.
        if (vpHomeCvGoods.adapter == null) {
            // 初始化
            val recyclerAdapter: RecyclerAdapter<List<Goods>> = object : RecyclerAdapter<List<Goods>>(
                    context,
                    data,
                    intArrayOf(R.layout.fragment_one_three_v4)
            ) {
                override fun convert(rvHolder: RecyclerAdapterHelper?, baseData: List<Goods>?) {
                    if (rvHolder == null || baseData == null) return

                    // Binds one of the three slots on a page: sizes the image by product type,
                    // loads the picture and price, wires the click and registers the slot for
                    // impression tracking.
                    fun initItemPositionView(
                            layout: View,
                            background: ImageView,
                            goodsImg: ImageView,
                            shopPrice: TextView,
                            marketPrice: TextView,
                            goods: Goods,
                            position: Int

                    ) {
                        // Height is adjusted only when the image sits in a RelativeLayout; other
                        // layout params keep their size but still get image, price, click and
                        // tracking.
                        val layoutParams = goodsImg.layoutParams
                        if (layoutParams is RelativeLayout.LayoutParams) {
                            val currentHeight: Int = layoutParams.height
                            if (goods.isShoe) {
                                if (currentHeight != middleGoodsTargetWidth) {
                                    // Multiplication runs before division, so if 12dp is 36px the
                                    // height becomes middleGoodsTargetWidth minus 24px.
                                    layoutParams.height = middleGoodsTargetWidth - CommonUtil.dip2px(context, 12f) * 2 / 3
                                    goodsImg.layoutParams = layoutParams
                                }

                                background.setBackgroundResource(R.drawable.item_shoes_bg)
                            } else {
                                // Non-shoe goods use a fixed 133dp image height.
                                val targetHeight = CommonUtil.dip2px(context, 133f)
                                if (currentHeight != targetHeight) {
                                    layoutParams.height = targetHeight
                                    goodsImg.layoutParams = layoutParams
                                }

                                // Resource 0 removes the shoe background, which a recycled page
                                // may still carry from an earlier shoe item.
                                background.setBackgroundResource(0)
                            }
                        }

                        PictureUtil.loadRtlImageNoCircle(context, goods.goods_thumb, goodsImg)
                        shopPrice.text = CommonUtil.formatDollarRule(goods!!.shop_price_exchange)
                        // The listener captures this slot's goods and flat position, so each
                        // rebind replaces it with the current item.
                        layout.setOnClickListener {
                            clickEvent.onOneWithThreeClick(context, goods, position)
                        }
                        layout.setTag(
                                R.id.tag_impression_goods, goods
                        )

                        // Each bind registers the slot again with the tracker, passing the same
                        // flat position used for clicks and the value 1f.
                        viewItemShowUtils.addTrackGoodsViewImpression(
                                RecyclerViewItemShowUtils.ImpressionViewBean(
                                        layout, goods, screenReferrer, uri, "homepage", "oneplusthree_banner", position, 1f
                                )
                        )
                    }




                    // Positions are flattened across pages: on page 1 the three slots report 3, 4
                    // and 5, matching each product's index in productsList.
                    initItemPositionView(
                            rvHolder.getView(R.id.ll_goods_1),
                            rvHolder.getView(R.id.view_bg_1),
                            rvHolder.getView(R.id.goodsImg_1),
                            rvHolder.getView(R.id.shopPrice_1),
                            rvHolder.getView(R.id.marketPrice_1),
                            baseData[0],
                            rvHolder.adapterPosition * 3
                    )

                    initItemPositionView(
                            rvHolder.getView(R.id.ll_goods_2),
                            rvHolder.getView(R.id.view_bg_2),
                            rvHolder.getView(R.id.goodsImg_2),
                            rvHolder.getView(R.id.shopPrice_2),
                            rvHolder.getView(R.id.marketPrice_2),
                            baseData[1],
                            rvHolder.adapterPosition * 3 + 1
                    )

                    initItemPositionView(
                            rvHolder.getView(R.id.ll_goods_3),
                            rvHolder.getView(R.id.view_bg_3),
                            rvHolder.getView(R.id.goodsImg_3),
                            rvHolder.getView(R.id.shopPrice_3),
                            rvHolder.getView(R.id.marketPrice_3),
                            baseData[2],
                            rvHolder.adapterPosition * 3 + 2
                    )

                }
            }

            vpHomeCvGoods.adapter = recyclerAdapter
            vpHomeCvGoods.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            vpHomeCvGoods.addItemDecoration(OneThreeGoodsItemDecoration(3, context))
            val helper = PagerSnapHelper()
            // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener, so
            // any existing one is cleared first; PagerSnapHelper then settles each fling on a
            // single page.
            vpHomeCvGoods.onFlingListener = null
            helper.attachToRecyclerView(vpHomeCvGoods)
            // Both scrolling and scroll-state changes re-run viewItemShowUtils.track, so slots are
            // re-checked as pages move in and out of view.
            vpHomeCvGoods.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    viewItemShowUtils.track()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    viewItemShowUtils.track()
                }
            })
        } else {
            // 替换
            val recyclerAdapter = vpHomeCvGoods.adapter as? RecyclerAdapter<List<Goods>>
            // With the safe cast, an adapter of another type makes this a no-op and the new pages
            // are not shown.
            recyclerAdapter?.replaceAll(data)
        }
    }

    /**
     * Updates the banner images, size and indicator; the banner's tag holds the list currently
     * shown and decides whether any of this runs.
     */
    private fun convertOneThreeBanner(
        binding: ItemHomeOneWithThreeBinding,
        baseData: BannerModuleData,
        identifier: String = ""
    ) {
        val banner = binding.vpHomeBannerGuide
        // == compares the lists by equality, so an equal banner list skips resizing, reloading and
        // the impression event.
        if (banner.tag == baseData.banner) return

        // A null tag means this Banner has not been filled yet, so the delay, loader and click
        // listener are installed only then.
        if (banner.tag == null) {
            banner.setDelayTime(3000)
            banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context, path: Any?, imageView: ImageView?) {
                    if (imageView == null) return
                    // A null path is passed on as an empty string.
                    PictureUtil.loadImageNoRoundCorner(
                        banner.context, path?.toString()
                            ?: "", imageView
                    )
                }
            })
            banner.setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {
                    // The tag is read at click time, so clicks route by the latest list even
                    // though the listener was installed on an earlier bind.
                    val data = banner.tag
                    if (data is List<*>) {
                        if (position < data.size) {
                            val model = data[position]
                            if (model is CommonExtraData) {
                                RouteManager.parseIntentHref(context, model)

                                // Tracking reads the same banner from the tag as the route above.
                                val bean = model
                                // The key joins identifier and the 1-based position, so "abc" and
                                // position 0 give "abc_1"; identifier is the one captured when the
                                // listener was installed.
                                HomeCommonHelper.getRealIdWithHref(bean.href?:"", "${identifier}_${position+1}")
                                HomeTrackManager.trackOnePlusThreeBannerClickEvent(screenReferrer, uri, bean.event?:"")
                            }
                        }
                    }
                }
            })
        }

        // A null size leaves the banner's dimensions and indicator as they were.
        baseData.size?.let{
            // Example: height 300 and width 1000 give ratio 0.3; with screenW 1080 and 15dp at
            // 45px the banner is 990 × 0.3 = 297px tall, which exceeds 69dp at 207px, so the image
            // count decides the indicator.
            val ratio = it.height.toFloat() / it.width
            banner.resize(ratio)
            // 横幅过矮或只有一张图时不显示指示器
            banner.setIndicatorVisibility(
                if ((KUIUtils.screenW - CommonUtil.dip2px(context, 15f) * 2) * ratio <= CommonUtil.dip2px(context, 69f)) View.GONE
                else if ((baseData.banner?.size ?: 0) <= 1) View.GONE else View.VISIBLE
            )
        }

        val datas = baseData.banner

        datas?.let{
            val data = datas.map { it.url }
            banner.update(data)
            // The tag is set after update, so the next bind with an equal list returns early and
            // the list impression is reported only when the list changes.
            banner.tag = datas
            HomeTrackManager.trackOnePlusThreeBannerListImpressionEvent(screenReferrer, uri, datas)
        }
    }
}

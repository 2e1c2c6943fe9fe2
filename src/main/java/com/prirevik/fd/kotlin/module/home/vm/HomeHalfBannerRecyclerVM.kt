/*
 * Shows a home-page banner module as a two-column grid of image cards and keeps that grid current
 * across rebinds. bind acts only when the module's config is a BannerModuleData. The first bind
 * builds a QuickAdp whose item lambda sizes, loads and wires each card, then installs the grid,
 * its decoration and the adapter, and fires one list impression. Later binds only push the new
 * banner list into the existing adapter. The boundData field carries the latest bound data into
 * that lambda, because the lambda was created during the first bind.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeHalfBannerBinding
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4Binding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.HalfBannerItemDecoration
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import org.jetbrains.anko.backgroundColor

/**
 * clickEvent is passed to the adapter. middleGoodsMidSeparate is subtracted from pixel widths when
 * sizing each card, so it is the gap between the two columns in pixels.
 */
open class HomeHalfBannerRecyclerVM(private val clickEvent: NewZoneAndHomeClickEvent,
                               internal val middleGoodsMidSeparate: Int) : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Set on each bind before the adapter is used, so the item lambda reads the current config
     * size and identifier rather than those captured at the first bind.
     */
    private var boundData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        // Data with a null config is skipped entirely and boundData keeps its previous value.
        val config = data.config ?: return
        boundData = data
        val binding = viewDataBinding as ItemHomeHalfBannerBinding
        if (config is BannerModuleData) {
            val listView = binding.halfBannerContainer
            val adapter = listView.adapter
            // The grid, decoration, adapter and impression event are set up only on the first bind
            // of this view; later binds only push the new banner list into the existing adapter,
            // so the item lambda reads the most recently bound data from a field.
            if (adapter == null) {
                val tempAdapter = QuickAdp<CommonExtraData, ItemHomeHalfBannerItemLayoutV4Binding>(context,
                        R.layout.item_home_half_banner_item_layout_v4,
                        config.banner,
                        clickEvent
                ) { bd: ItemHomeHalfBannerItemLayoutV4Binding, pos: Int, td: CommonExtraData?, _: Boolean ->

                    if (null != td) {
                        // The data captured at the first bind is only a fallback; boundData is
                        // normally already set.
                        val curData = boundData ?: data
                        val size = (curData.config as? BannerModuleData)?.size
                        if (null != size) {
                            // One column's width is the screen width minus a 15dp margin on each
                            // side and the middle gap, halved; e.g. 1080px screen, 15dp = 45px,
                            // gap 30 gives (1080 - 90 - 30) / 2 = 480.
                            val screenImageWidth = (KUIUtils.screenW
                                    - CommonUtil.dip2px(context, 15.0f) * 2 - middleGoodsMidSeparate) / 2
                            // The size is passed as a "width_height" string, e.g. 345 and 200
                            // become "345_200".
                            bd.halfBannerIv.resize(screenImageWidth, size.width.toString() + "_" + size.height.toString())
                        }

                        val url = UrlUtil.refactorUrl(td.url)
                        PictureUtil.loadImageFitCenter(context, url, 0, bd.halfBannerIv)
                        bd.root.setOnClickListener {
                            // After routing, the tracking key pairs the module identifier with a
                            // 1-based position, so identifier "m" at pos 0 yields "m_1"; a null
                            // identifier or href becomes an empty string.
                            RouteManager.parseIntentHref(context, td)
                            // 更新埋点事件里 impr_id
                            HomeCommonHelper.getRealIdWithHref(td.href ?: "", "${curData.identifier ?: ""}_${pos + 1}")
                            // 点击埋点
                            HomeTrackManager.trackHalfBannerClickEvent(screenReferrer, uri, td.event ?: "")
                        }

                        //兼容活动模式
                        if (TextUtils.isEmpty(td.subtitle) || TextUtils.isEmpty(td.docTitle)) {
                            // The tip strip under the image is shown only when both subtitle and
                            // docTitle are non-empty.
                            bd.llBottomTips.visibility = View.GONE
                        } else {
                            bd.llBottomTips.visibility = View.VISIBLE
                            //兼容子标题背景色
                            try {
                                if (TextUtils.isEmpty(td.bgColor)) {
                                    bd.llBottomTips.backgroundColor = Color.WHITE
                                } else {
                                    // If bgColor cannot be parsed, the exception is caught below
                                    // and the title texts after it are not set for that card.
                                    bd.llBottomTips.backgroundColor = Color.parseColor(td.bgColor)
                                }
                                if (!TextUtils.isEmpty(td.docTitle)) {
                                    bd.ftvDocTitle.text = td.docTitle.toString()
                                    bd.ftvDocTitle.visibility = View.VISIBLE
                                } else {
                                    bd.ftvDocTitle.visibility = View.GONE
                                }
                                if (!TextUtils.isEmpty(td.subtitle)) {
                                    bd.ftvSubTitle.text = td.subtitle.toString()
                                    bd.ftvSubTitle.visibility = View.VISIBLE
                                } else {
                                    bd.ftvSubTitle.visibility = View.GONE
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
                // Two spans match the halving used to size each card.
                listView.run {
                    layoutManager = GridLayoutManager(context, 2)
                    // Drops an existing decoration before adding a new one, so spacing is not
                    // applied twice.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(HalfBannerItemDecoration(2, context))
                    this.adapter = tempAdapter
                }
                // Banner曝光埋点
                HomeTrackManager.trackHalfBannerListImpressionEvent(screenReferrer, uri, config.banner ?: arrayListOf())
            } else {
                // Only a QuickAdp adapter is updated; a null banner list leaves the current items
                // in place.
                if (adapter is QuickAdp<*, *>) {
                    config.banner?.let { t ->
                        (adapter as? QuickAdp<CommonExtraData, *>)?.updateData(t)
                    }
                }
            }
        }
    }

    /**
     * Empty here; subclasses override it.
     */
    open fun trackClick(content: String?, elementId: String?, picture: String?, position: String?) {}

    /**
     * Empty here; subclasses override it.
     */
    open fun trackImpression(banners: List<CommonExtraData>?) {}
}

package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.TrackerUtils

class GoodsDetailModelV5 : BaseDecorator() {
    private var mContext: BaseUI<*>? = null

    private fun convertBreathView(itemBinding: ViewDataBinding) {
        // Binding types not listed here are left unchanged.
        when (itemBinding) {
            is ItemGoodsDetailOutfitLayoutV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertOutfitBreathView(itemBinding)
            }
            is ItemGoodsMightLikeTitleV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertYouMightLikeBreathView(itemBinding)
            }
            is ItemGoodsReviewV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertReviewBreathView(itemBinding)
            }
        }
    }

    private fun ItemHomeBannerV4Binding.convertDetailsBanner(
        baseData: BannerModuleData
    ) {
        // Any exception while binding the banner is only printed, so the remaining steps for this
        // banner are skipped and the caller never sees it.
        try {
            val banner = baseData.banner
            // A null or empty banner list leaves the view untouched: no impression, listener or
            // images.
            if (banner.isNullOrEmpty()) {
                return
            }
            vpHomeBannerGuide.also {
                // Auto-scroll interval in milliseconds.
                it.setDelayTime(3000)
                it.setImageLoader(detailBannerImageLoader(it))
                when {
                    banner.size == 1 -> {
                        // A single banner is reported as one picture item at location "1".
                        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "detail_banner", "detail_banner",listOf(CommonImpressionItem(link = banner[0].url, location = "1", type = "picture", name = "banner")))
                    }
                    banner.size > 1 -> {
                        val detailBannerImpression = mutableListOf<CommonImpressionItem>()
                        // The collector fills the list with one impression item per banner entry,
                        // and the whole list is reported as a single impression call.
                        banner.forEachWithIndex(detailBannerItemCollector(detailBannerImpression))
                        TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "detail_banner", "detail_banner",detailBannerImpression)
                    }
                }

                vpHomeBannerGuide.setOnBannerListener(
                    detailBannerListener(
                        banners = banner,
                        goodsDetailModelV5 = this@GoodsDetailModelV5,
                        binding = this,
                        binding1 = baseData
                    )
                )

                // keep the banner at the height/width ratio sent with the module
                baseData.size?.let { bannerSize ->
                    bannerSize.height.toFloat() / bannerSize.width
                }?.run {
                    // The ratio is height divided by width, so a 600 by 400 size gives 1.5.
                    // Without a size, neither the resize nor the indicator change happens.
                    vpHomeBannerGuide.resize(this)
                    vpHomeBannerGuide.setIndicatorVisibility(if (banner.size <= 1) View.GONE else View.VISIBLE)
                }
                // Images are supplied last, after the delay, loader, listener and size are set.
                vpHomeBannerGuide.update(banner.map { it.url })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Binds a home-feed item that shows one banner image from a StickyBannerModel config. The first
 * banner entry supplies both the image URL and the link opened on tap, and the model's size, when
 * present, sets the image's height-to-width ratio. bind returns without changes when the config is
 * another type or the banner list is empty.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.databinding.ItemHomeStickyBannerBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.PictureUtil

class HomeStickyBannerRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {

    private var mBannerModuleData: StickyBannerModel? = null
    private var mData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        val binding = viewDataBinding as ItemHomeStickyBannerBinding
        mBannerModuleData = mData?.apply {
            config as? StickyBannerModel ?: return
        }?.config as StickyBannerModel
        mBannerModuleData?.banner?.apply {
            if (this.isEmpty()) {
                return
            }
            // The click handler reads mBannerModuleData when tapped, so it follows the model from
            // the latest bind of this view.
            binding.root.setOnClickListener {
                mBannerModuleData?.banner?.get(0)?.let { model ->
                    RouteManager.parseIntentHref(
                        viewDataBinding.root.context, model
                    )
                }
            }

            PictureUtil.loadImageNoRoundCorner(
                context, mBannerModuleData?.banner?.get(0)?.url ?: "",
                binding.imageView
            )

            mBannerModuleData?.size?.apply {
                // 高度/ 宽度比
                val scale = this.height * 1.0f / this.width
                binding.imageView.resize(scale)
            }


        }

    }
}

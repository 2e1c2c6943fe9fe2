/*
 * Each new sticky banner model starts an asynchronous load of its first banner's picture. When the
 * picture arrives, it is stored on every adapter row of view type 22001 whose config is banner
 * data. The fragment's sticky decoration then redraws its headers, so the stuck copy shows the
 * picture too.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

/**
 * Loads the first sticky banner image and hands it to the sticky banner items.
 */
class StickyImageObserver constructor(private val fragment: HomeSortFragmentV2) :
    Observer<StickyBannerModel> {
    override fun onChanged(model: StickyBannerModel) {
        // A null or empty banner list loads nothing, and rows keep any picture set earlier.
        if (model.banner != null && model.banner.isNotEmpty()) {
            val data = model.banner[0] as CommonExtraData
            PictureUtil.loadImageByTargetCallback(
                fragment.context,
                UrlUtil.refactorUrl(data.url ?: ""),
                object : PictureUtil.OnLoadImageTargetCallback {

                    override fun onResourceReady(resource: Drawable?) {
                        // The adapter's data is read when the picture arrives rather than when the
                        // load started, so rows rebuilt in the meantime still receive it.
                        if (resource != null && fragment.mAdapter?.data != null) {
                            val homeData = fragment.mAdapter!!.data!!
                            for (homeModuleData in homeData) {
                                if (homeModuleData.itemViewType == 22001 && homeModuleData.config is BannerModuleData) {
                                    (homeModuleData.config as BannerModuleData).drawable =
                                        resource
                                    // Runs once for each matching row.
                                    fragment.mStickyDecoration?.invalidateHeaders()
                                }
                            }
                        }
                    }

                    // A failed load leaves the rows unchanged.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                })
        }
    }
}

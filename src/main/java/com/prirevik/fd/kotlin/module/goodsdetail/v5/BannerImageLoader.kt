/*
 * Loads banner slide images: each non-null ImageView gets FIT_CENTER scaling and is filled by
 * PictureUtil without rounded corners, using banner.context rather than the passed context, with a
 * null path turned into an empty string.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class BannerImageLoader(private val banner: Banner) : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        imageView?.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            PictureUtil.loadImageNoRoundCorner(banner.context, path?.toString().orEmpty(),
                this)
        }
    }
}

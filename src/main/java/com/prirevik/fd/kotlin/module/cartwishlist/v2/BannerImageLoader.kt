/*
 * Loads each banner slide's image into its view, without rounded corners and scaled to fit inside
 * the view.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class BannerImageLoader(private val banner: Banner) : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        imageView?.let {
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            // A null path is passed on as an empty string, and the banner's context is used rather
            // than the one passed in.
            PictureUtil.loadImageNoRoundCorner(banner.context, path?.toString() ?: "", it)
        }
    }

}

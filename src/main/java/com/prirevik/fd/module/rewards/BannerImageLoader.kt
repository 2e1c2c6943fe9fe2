/*
 * Loads each banner path into its ImageView through PictureUtil, without rounded corners.
 */
package com.prirevik.fd.module.rewards

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class BannerImageLoader(private val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // A null ImageView skips loading, a null path becomes an empty string, and the context
        // comes from the banner, not the argument.
        imageView?.let {
            PictureUtil.loadImageNoRoundCorner(
                banner.context,
                path?.toString() ?: "",
                it
            )
        }
    }
}

/*
 * Banner image loader that loads each banner path into its ImageView without rounded corners,
 * using the banner's context instead of the context argument.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class CommonProductsActivityBannerLoader(
        private val banner: Banner
):ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // Nothing is loaded when the view is null, and a null path is passed on as an empty
        // string.
        imageView?.let {
            PictureUtil.loadImageNoRoundCorner(
                    banner.context,
                    path?.toString() ?: "",
                    imageView
            )
        }
    }
}

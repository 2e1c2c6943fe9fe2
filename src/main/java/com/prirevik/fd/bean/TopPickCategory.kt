/*
 * Top-pick category block with an optional banner, a category list and start and end colours.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class TopPickCategory(
        val banner_image: BannerImage?,
        val categoryList: ArrayList<RouteSnCategoryBean>?,
        val endColor: String?,
        val startColor: String?
)

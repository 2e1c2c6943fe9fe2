/*
 * Banner module config with nullable title, entries, size and background, plus a mutable product
 * list and Drawable.
 */
package com.prirevik.fd.bean

import android.graphics.drawable.Drawable

data class BannerModuleData(
    val title: String?,
    val banner: List<CommonExtraData>?,
    val size: BannerSize?,
    var productsList: List<Goods>?,
    val background: String?,
    var drawable: Drawable?
) : BaseHomeConfig()

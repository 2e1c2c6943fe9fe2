/*
 * A home config item with banner entries, their size, a product list and a background, usable as a
 * sticky list header.
 */
package com.prirevik.fd.bean

import android.graphics.drawable.Drawable

import com.prirevik.fd.widget.recyclerview.sticky.StickyHeaderModel

data class StickyBannerModel(
    val banner: List<CommonExtraData>?,
    val size: BannerSize?,//高宽
    var productsList: List<Goods>?,
    val background: String?,
    var drawable: Drawable?
) : BaseHomeConfig(), StickyHeaderModel

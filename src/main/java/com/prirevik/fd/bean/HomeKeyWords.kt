/*
 * Home config variant carrying banners, keywords and products, usable as a BaseHomeConfig.
 */
package com.prirevik.fd.bean

data class HomeKeyWords(
    val banner: List<CommonExtraData>?,
    val keyWordList: List<KeyWord>?,
    val leftBanner: LeftBanner?,
    val productsList: List<Goods>?,
    val size: BannerSize?
) : BaseHomeConfig()

/*
 * Holds one buyer show home config entry, whose getItemViewType always reports view type 1.
 */
package com.prirevik.fd.bean

data class BuyerShowModel(
    val showImage: String?,
    val displayOrder: Int,
    val goodsList: List<Goods>?,
    val isShoe: Boolean?,
    val size: BannerSize?,
    val normal_post: Int = 0
) : BaseHomeConfig() {
    override fun getItemViewType(): Int {
        return 1
    }
}

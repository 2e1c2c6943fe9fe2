/*
 * Recycler row model for a banner image URL and size, view type 3.
 */
package com.prirevik.fd.bean

data class IndexCouponBanner(
    var url:String?,
    var size: BannerSize?
    ): BaseRecyclerViewModel() {
    override fun getItemViewType(): Int = 3
}

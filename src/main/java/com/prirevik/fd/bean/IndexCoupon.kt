/*
 * Plain-text coupon row for a recycler list, reported as view type 4.
 */
package com.prirevik.fd.bean

data class IndexCoupon(val coupon: String, val condition: String, val validity: String) : BaseRecyclerViewModel() {
     override fun getItemViewType(): Int = 4
}

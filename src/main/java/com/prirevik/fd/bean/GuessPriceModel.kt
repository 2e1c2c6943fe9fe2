/*
 * Wraps a nullable product list and a rule text with a mutable attempt count and position, both
 * starting at zero.
 */
package com.prirevik.fd.bean

data class GuessPriceModel(
    val productsList: List<GuessPriceTopModel>?,
    val rule: String?,
    var leftTimes: Int = 0,
    var currentPosition: Int = 0
) : BaseRecyclerViewModel() {
    override fun getItemViewType(): Int {
        return 1

    }
}

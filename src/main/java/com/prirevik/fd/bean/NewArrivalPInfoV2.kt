package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

/**
 * New arrivals list page (v2): the products, the filter panel data, the category tabs and whether
 * the list uses square (shoes) cells.
 */
data class NewArrivalPInfoV2(
        val productsList: ProductsListBean?,
        val filter: FilterBean?,
        val category: ArrayList<FilterSortBean>?,
        @SerializedName("is_square")
        private val square: Boolean?
) {
    /**
     * A missing or null is_square reads as false, so the list then uses ordinary cells.
     */
    fun is_square(): Boolean = square ?: false
}

package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

/**
 * Add-on items page (goods to reach a free shipping or promotion threshold): the products, the
 * sort choices, the category choices, the price tabs (each name is a price ceiling) and whether
 * the list uses square cells.
 */
data class AddOn(
        val productsList: ProductsListBean?,
        val filter: FilterBean?,
        val category: List<FilterSortBean>?,
        val priceFilter: MutableList<FilterSortBean>?,
        @SerializedName("is_square")
        private val square: Boolean?
) {
    /**
     * A reply with a missing or null is_square gives false, so the list uses non-square cells.
     */
    fun is_square(): Boolean = square ?: false
}

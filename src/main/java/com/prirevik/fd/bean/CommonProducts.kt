/*
 * Nullable response model pairing a product list with a filter and square flag.
 */
package com.prirevik.fd.bean

data class CommonProducts(
        val filter: Any?,//过滤器
        val productsList: ProductsList?,
        val is_square: Boolean?
)

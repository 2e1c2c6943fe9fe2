/*
 * Holds a non-null list of Goods, a total and an after value.
 */
package com.prirevik.fd.bean

data class ProductsList1After(
        val `data`: List<Goods>,
        val total: Int,
        val after: Int
) {

}

/*
 * Wraps a nullable list of Goods with a nullable total and a non-null Paging.
 */
package com.prirevik.fd.bean

data class ProductsList(
        val data: ArrayList<Goods>?,
        val total : Int?,
        val paging : Paging
)

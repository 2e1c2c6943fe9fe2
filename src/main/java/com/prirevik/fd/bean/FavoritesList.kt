/*
 * Holds a favorites response: total count, a nullable goods list and an after value.
 */
package com.prirevik.fd.bean

data class FavoritesList (

    val favorites_count: Int?,
    val favorites_list: ArrayList<Goods>?,
    val after: Int?



)

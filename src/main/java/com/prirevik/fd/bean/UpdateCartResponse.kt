/*
 * Every field except shopPriceUsd is a non-null Int, and the price is kept as a nullable string.
 */
package com.prirevik.fd.bean

data class UpdateCartResponse(
        val recId:Int,
        val addNumber:Int,
        val shopPriceUsd:String?,
        val catId:Int
)

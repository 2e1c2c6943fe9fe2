/*
 * Holds one price-check outcome: a result code, price, points, optional title and description, and
 * remaining attempts. Every field except the two texts defaults to zero.
 */
package com.prirevik.fd.bean

data class GuessCheckPrice(
    val result: Int = 0,
    val price: Int = 0,
    val points: Int = 0,
    val title: String?,
    val description: String?,
    val leftTimes: Int = 0
){
    /**
     * Seven distinct codes, 10001 to 10007. Each name pairs a price outcome with whether attempts
     * remain.
     */
    companion object {
        const val PRICE_RIGHT_AND_HAS_TIMES = 10001
        const val PRICE_RIGHT_AND_NO_TIMES = 10002
        const val PRICE_OFFSET_AND_HAS_TIMES = 10003
        const val PRICE_OFFSET_AND_NO_TIMES = 10004
        const val PRICE_ERROR_AND_HAS_TIMES = 10005
        const val PRICE_ERROR_AND_NO_TIMES = 10006
        const val PRICE_CURRENT_HAS_NO_TIMES = 10007
    }
}

package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * Runs after one item's select request is sent. The row is redrawn when updateGoodsSelectStatusLD
 * delivers the answer and CartFragment requests the cart again, so nothing is left to do here.
 */
object CartGoodsSelectedCallback : () -> Unit {
    /**
     * Returns at once. Anything added here would run when the request is sent, before its answer
     * arrives.
     */
    override fun invoke() {
    }
}

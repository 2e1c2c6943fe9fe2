package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * Runs after the select-all request is sent. Nothing more to do here: the cart list is redrawn
 * when updateGoodsSelectStatusLD delivers the answer and CartFragment requests the cart again.
 */
object SelectAllAction : () -> Unit {
    /**
     * As an object, the same do-nothing instance can be passed to every select-all request.
     */
    override fun invoke() {
    }
}

package com.prirevik.fd.extensions

/**
 * Where the cart an add-to-cart animation flies to sits: the bottom tab of the home screen, the
 * cart button of the goods detail bar, or the cart icon at the top of the screen.
 */
enum class CartType {
    /**
     * Reordering entries changes ordinal() and any code comparing ordinals.
     */
    HOME,
    GOODSDETAIL,
    TOP
}

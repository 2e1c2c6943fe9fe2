/*
 * Builds a new scroll listener on each call, and each one keeps this factory to reach the
 * fragment.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

class ScrollListenerFactory(val fragment: CartWishListFragment):()->CartWishListScrollListener{
    override fun invoke(): CartWishListScrollListener = CartWishListScrollListener(this)
}

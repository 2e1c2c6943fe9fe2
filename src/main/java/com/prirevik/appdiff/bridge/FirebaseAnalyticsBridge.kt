/*
 * Callers report cart, wishlist, item view, list or search view, and checkout-stage events through
 * these methods, and the implementation decides where each event goes; checkout amounts are passed
 * as Float.
 */
package com.prirevik.appdiff.bridge

import com.prirevik.fd.bean.Goods

/**
 * Per-app Firebase e-commerce events, set on AppDiffManager by the application.
 */
interface FirebaseAnalyticsBridge {
    fun trackFirebaseAddToCart(quantity: Int, goods: Goods?, colorValue: String?, sizeValue: String?)

    fun trackFirebaseAddToWishlist(quantity: String?, catId: Int, goodsName: String?, goodsId: Int, price: String?)

    fun trackFirebaseViewItem(goodsId: Int)

    fun trackFirebaseViewItemList(itemCategory: String?, isSearch: Boolean)

    fun trackFirebaseBeginCheckout(couponUsd: Float, totalUsd: Float)

    fun trackFirebaseGenerateLead(couponUsd: Float, totalUsd: Float)

    fun trackFirebaseEcommercePurchase(couponUsd: Float, totalUsd: Float)
}

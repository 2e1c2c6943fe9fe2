/*
 * Each track call packs its arguments into a Bundle under fixed parameter keys, and the private
 * log helper prints the event name with every key=value pair at debug level under one tag. The
 * three checkout-stage events share the amounts helper, so they carry the same coupon, value and
 * currency keys.
 */
package com.prirevik.appdiff.bridge

import android.os.Bundle
import android.util.Log
import com.prirevik.fd.bean.Goods

/**
 * Stand-in for the Firebase Analytics e-commerce events (no Firebase SDK in this build): each
 * event is built with the standard Firebase event and parameter names and written to the log.
 */
class DefaultFirebaseAnalyticsBridgeImpl : FirebaseAnalyticsBridge {

    override fun trackFirebaseAddToCart(quantity: Int, goods: Goods?, colorValue: String?, sizeValue: String?) {
        log("add_to_cart", Bundle().apply {
            putLong("quantity", quantity.toLong())
            putString("item_id", goods?.goods_id?.toString())
            putString("item_name", goods?.name)
            putString("item_category", goods?.cat_id?.toString())
            // Colour and size are joined with a slash and nulls are dropped: "Red" and "XL" give
            // "Red/XL", only "XL" gives "XL", and both null give an empty string.
            putString("item_variant", listOfNotNull(colorValue, sizeValue).joinToString("/"))
            putString("price", goods?.shop_price_usd)
            putString("currency", "USD")
        })
    }

    override fun trackFirebaseAddToWishlist(quantity: String?, catId: Int, goodsName: String?, goodsId: Int, price: String?) {
        log("add_to_wishlist", Bundle().apply {
            putString("quantity", quantity)
            putString("item_category", catId.toString())
            putString("item_name", goodsName)
            putString("item_id", goodsId.toString())
            putString("price", price)
            putString("currency", "USD")
        })
    }

    override fun trackFirebaseViewItem(goodsId: Int) {
        log("view_item", Bundle().apply { putString("item_id", goodsId.toString()) })
    }

    override fun trackFirebaseViewItemList(itemCategory: String?, isSearch: Boolean) {
        // isSearch picks both the event name and the key: true logs view_search_results with
        // search_term, false logs view_item_list with item_category.
        log(if (isSearch) "view_search_results" else "view_item_list", Bundle().apply {
            putString(if (isSearch) "search_term" else "item_category", itemCategory)
        })
    }

    override fun trackFirebaseBeginCheckout(couponUsd: Float, totalUsd: Float) {
        log("begin_checkout", amounts(couponUsd, totalUsd))
    }

    override fun trackFirebaseGenerateLead(couponUsd: Float, totalUsd: Float) {
        log("generate_lead", amounts(couponUsd, totalUsd))
    }

    override fun trackFirebaseEcommercePurchase(couponUsd: Float, totalUsd: Float) {
        log("ecommerce_purchase", amounts(couponUsd, totalUsd))
    }

    /**
     * Floats are widened to double, which keeps the float's binary value, so 9.99f is stored as
     * about 9.98999977.
     */
    private fun amounts(couponUsd: Float, totalUsd: Float) = Bundle().apply {
        putDouble("coupon", couponUsd.toDouble())
        putDouble("value", totalUsd.toDouble())
        putString("currency", "USD")
    }

    private fun log(event: String, params: Bundle) {
        // joinToString uses its default ", " separator, so a call logs a line like "add_to_cart
        // quantity=2, currency=USD"; key order follows the bundle's key set, not the order of the
        // put calls.
        Log.d("FirebaseAnalytics", "$event ${params.keySet().joinToString { "$it=${params.get(it)}" }}")
    }
}

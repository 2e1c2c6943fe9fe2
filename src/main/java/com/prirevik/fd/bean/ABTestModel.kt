package com.prirevik.fd.bean

/**
 * Wasabi A/B experiment assignments kept in the cache under "wasabi_value": one value per
 * experiment ("new" or "old", lowercased), plus whether they must be fetched again.
 */
class ABTestModel {
    /** android_product_detail_revision2 */
    var goodsDetail2ABT: String? = null

    /** android_address */
    var usAddressABT: String? = null

    /** android_discount */
    var listGoodsCouponAbtValue: String? = null

    /** android_cartrecommend */
    var cartRecommendABT: String? = null

    /**
     * The flag is kept apart from the values: isNeedRequestData looks only at the four
     * assignments, never at this flag.
     */
    var needGetData: Boolean = true

    /** Assignments in "label:value" form, comma separated, for tracking; null when none is set. */
    val wasabiAbtStr: String?
        get() = listOf(
            "android_product_detail_revision2" to goodsDetail2ABT,
            "android_address" to usAddressABT,
            "android_discount" to listGoodsCouponAbtValue,
            "android_cartrecommend" to cartRecommendABT
        ).filter { !it.second.isNullOrEmpty() }
            .joinToString(",") { "${it.first}:${it.second}" }
            .ifEmpty { null }

    /** Another request is needed while any experiment has no assignment. */
    fun isNeedRequestData(): Boolean =
        goodsDetail2ABT.isNullOrEmpty() || usAddressABT.isNullOrEmpty()
                || listGoodsCouponAbtValue.isNullOrEmpty() || cartRecommendABT.isNullOrEmpty()

    /** Forgets every assignment, so the next launch fetches them again. */
    fun clear() {
        // With every value null, wasabiAbtStr returns null and isNeedRequestData returns true.
        goodsDetail2ABT = null
        usAddressABT = null
        listGoodsCouponAbtValue = null
        cartRecommendABT = null
        needGetData = true
    }
}

/*
 * Holds one ordered item together with the extra data that a comment screen reads: category, color
 * and size ids, a product link, rating items, price totals and a webp thumbnail. Every other value
 * is passed up unchanged to OrderGoods.
 */
package com.prirevik.fd.bean

/**
 * The inherited values are plain parameters, not val, so they are not redeclared here. They go to
 * OrderGoods by position, so reordering either list would silently swap same-typed String values.
 * canReorder and isEditorial have no default and must always be given.
 */
class OrderGoodsComment(
        val cat_id: Int,
        val color_id: Int,
        val product_url: String,
        val rate_item_list: List<RateItem>,
        val shop_price_all: String,
        val shop_price_all_usd: String,
        val size_id: Int,
        val webp_goods_thumb: String,
        virtual_goods_id: Int = 0,
        goods_id: Int = 0,
        goods_name: String = "",
        market_price: String = "",
        market_price_usd: String = "",
        shop_price: String = "",
        shop_price_usd: String = "",
        goods_number: String = "",
        color_name: String = "",
        color_value: String = "",
        size_name: String = "",
        size_value: String = "",
        goods_thumb: String = "",
        is_gift: Boolean = false,
        is_expire: Boolean = false,
        is_surprise_gift: Boolean = false,
        is_surprise_gift_expired: Boolean = false,
        rec_id: String = "",
        comment_type: String = "",
        isShoe: Boolean = false,
        canReorder: Boolean,
        isEditorial: Boolean,
        reviewPoints: Int = 0

) : OrderGoods(
        virtual_goods_id,
        goods_id,
        goods_name,
        market_price,
        market_price_usd,
        shop_price,
        shop_price_usd,
        goods_number,
        color_name,
        color_value,
        size_name,
        size_value,
        goods_thumb,
        is_gift,
        is_expire,
        is_surprise_gift,
        is_surprise_gift_expired,
        rec_id,
        comment_type,
        isShoe,
        canReorder,
        isEditorial,
        reviewPoints
)

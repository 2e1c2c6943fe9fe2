/*
 * Bundles one product with its gallery, descriptions, shipping, reviews and related items.
 */
package com.prirevik.fd.bean

/**
 * No field has a default, so all eleven must be passed, including the nullable ones.
 */
data class GoodsDetail(
    val product: Goods,
    val goods_gallery: List<GoodsGallery>?,
    val product_description: List<ProductDescription>,
    val style: List<Style>?,
    val shipping: List<Shipping>,
    val review_list: ReviewList,
    val best_selling: BestSelling,
    val is_favorite: Boolean,
    val collection_product: List<CollectionProduct>,
    val shoeTips: String?,
    val facebook_is_show: String?
)

/*
 * Pairs a replaceable GoodsModel with a read-only list of ProductDescription entries.
 */
package com.prirevik.fd.bean

data class DescriptionAndModel( var goodsModel: GoodsModel?, val description: List<ProductDescription>?)

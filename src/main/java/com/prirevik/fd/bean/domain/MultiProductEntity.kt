package com.prirevik.fd.bean.domain

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.gson.MultiProductModelAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * An entry of a product list: goodsType 1 is a product (Goods), 2 a "you may like" row, 3 a
 * banner and 4 a keyword row. Gson reads entries through MultiProductModelAdapter, which picks the
 * subclass from goodsType.
 */
@JsonAdapter(MultiProductModelAdapter::class)
open class MultiProductEntity : BaseRecyclerViewModel() {
    /**
     * Defaults to 1, so an entry built in code rather than read from JSON is a product.
     */
    var goodsType: Int = 1
}

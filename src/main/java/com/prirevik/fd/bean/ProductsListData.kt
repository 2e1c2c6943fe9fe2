package com.prirevik.fd.bean

/**
 * Reply of the products request with a filter: one page of products.
 */
data class ProductsListData(
        val productsList: ProductsListBean?
)

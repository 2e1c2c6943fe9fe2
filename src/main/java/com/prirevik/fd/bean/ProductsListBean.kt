package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

/**
 * A page of list entries ({data, total, paging}); entries are products or banner/keyword rows.
 */
data class ProductsListBean(
        val data: ArrayList<MultiProductEntity>?,
        val total: Int?,
        val paging: Paging?
)

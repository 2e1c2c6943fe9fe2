/*
 * Holds one impression product's id and picture with optional page placement.
 */
package com.prirevik.fd.bean

/**
 * Only id and picture are required; positions default to null and the paging fields to zero.
 */
data class GoodsImpressionItemProduct(        var id: String,
                                      var picture: String,
                                      var page_position: String?= null,
                                      var absolute_position: String?=null,
                                      var page_no: Int? = 0,
                                      var page_size: Int? = 0,
                                      var picture_group: String= "",
                                      var picture_batch: String = ""    )

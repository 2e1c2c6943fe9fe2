/*
 * Describes one click on a goods item in a list.
 */
package com.prirevik.fd.bean

/**
 * Only list_uri and id have no default, so callers must pass both; the ten other fields default to
 * null.
 */
data class GoodsClick(
    var list_uri: String,
    var list_type: String? = null,
    var id: String,
    var picture: String? = null,
    var page_position: String? = null,
    var absolute_position: String? = null,
    var page_size: Int? = null,
    var page_no: Int? = null,
    var element_id: String? = null,
    var element_url: String? = null,
    var picture_group: String? = null,
    var picture_batch: String? = null
)

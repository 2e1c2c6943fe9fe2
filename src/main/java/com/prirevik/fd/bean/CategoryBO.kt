/*
 * Category holder with mutable fields; only is_square is fixed after construction.
 */
package com.prirevik.fd.bean

class CategoryBO(
    var route_sn: String, var title: String, var filter: String? = null,
    var event: String? = null, val is_square: Boolean = false
)

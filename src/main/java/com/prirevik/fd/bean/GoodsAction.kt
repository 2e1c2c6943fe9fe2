/*
 * Open, mutable goods-action record; picture_group and picture_batch default to null when omitted.
 */
package com.prirevik.fd.bean

open class GoodsAction (
    var id: String,
    var action: String,
    var picture_group: String? = null,
    var picture_batch: String? = null)

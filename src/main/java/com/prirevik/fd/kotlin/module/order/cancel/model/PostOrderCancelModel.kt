/*
 * Plain data holder carrying one tips string, not a list model.
 */
package com.prirevik.fd.kotlin.module.order.cancel.model

data class PostOrderCancelModel(val tips: String)

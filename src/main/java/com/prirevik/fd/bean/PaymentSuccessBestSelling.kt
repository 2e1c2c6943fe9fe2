/*
 * Pairs an optional paging object with an optional list of goods.
 */
package com.prirevik.fd.bean

data class PaymentSuccessBestSelling(val paging: Paging?,
                                     val data: List<Goods>?)

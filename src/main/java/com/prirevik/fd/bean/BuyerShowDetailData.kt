/*
 * Detail payload: one nullable buyer-show post and its nullable product list.
 */
package com.prirevik.fd.bean

data class BuyerShowDetailData(val buyerShowList: BuyerShowBean?,val productList: List<Product>?)

/*
 * A home config block that holds a nullable list of buyer-show banner models.
 */
package com.prirevik.fd.bean

data class BuyerShowListModel(val bannerList: List<BuyerShowModel>?):BaseHomeConfig()

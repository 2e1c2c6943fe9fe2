/*
 * Pairs a post code with a list of PudoShopInfo; either may be null.
 */
package com.prirevik.fd.bean

data class PudoAddressListData(
        val postCode: String?,
        val pudoShopInfoList: List<PudoShopInfo>?
)

/*
 * Pairs a pudo status flag with a shop record that may be null.
 */
package com.prirevik.fd.bean

data class PudoAddressShopInfo(
    val bPudoStatus: Boolean,
    val pudoShopInfo: PudoShopInfo?,
)

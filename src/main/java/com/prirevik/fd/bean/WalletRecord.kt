/*
 * Combines the available wallet figure with its record list; both may be null.
 */
package com.prirevik.fd.bean

data class WalletRecord(
    val walletAvailable: String?,
    val walletListResult: WalletListResult?
)

/*
 * Pairs a total count with the returned wallet entries, either possibly null.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class WalletListResult(
    val totalCount: Int?,
    val walletList: ArrayList<WalletListResultItem>?
)

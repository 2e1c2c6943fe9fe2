/*
 * A mutable holder for a nullable wallet amount string, a non-null withdraw flag and a non-null
 * tip.
 */
package com.prirevik.fd.bean.distb

data class DistbWalletBean(
    var walletAmount: String?,
    var canWithdraw: Boolean,
    var tip: String
)

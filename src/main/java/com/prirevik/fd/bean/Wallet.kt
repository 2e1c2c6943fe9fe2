/*
 * Holds a wallet balance and optional flags; Serializable lets instances go through Java object
 * serialization.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class Wallet(
    val wallet_amount: String?,
    val wallet_amount_usd: Float?,
    val canWithdraw: Boolean?,
    val activityOpen: Boolean?,
    val tips: String?
): Serializable

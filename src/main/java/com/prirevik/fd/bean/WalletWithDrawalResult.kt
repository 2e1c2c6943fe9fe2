/*
 * Carries one nullable text field, availableAmount, with no parsing or validation.
 */
package com.prirevik.fd.bean

data class WalletWithDrawalResult(
        val availableAmount: String?
)

/*
 * Describes one wallet entry with its time, way and points, all nullable strings.
 */
package com.prirevik.fd.bean

data class WalletListResultItem(
    val record_time: String?,
    val specific_way: String?,
    val points_number: String?
)

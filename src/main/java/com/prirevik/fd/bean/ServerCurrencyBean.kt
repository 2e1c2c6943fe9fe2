/*
 * Describes a currency with id, name, two symbols, an isInteger flag and desc_en.
 */
package com.prirevik.fd.bean

data class ServerCurrencyBean(
    val id: String?,
    val name: String?,
    val symbol: String?,
    val localSymbol: String?,
    val isInteger: Boolean,
    val desc_en: String?
)

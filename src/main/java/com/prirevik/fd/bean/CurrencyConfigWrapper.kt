/*
 * Pairs a ServerCurrencyBean with an Int named logoRes; both are required.
 */
package com.prirevik.fd.bean

data class CurrencyConfigWrapper(val bean: ServerCurrencyBean,
                                  val logoRes: Int)

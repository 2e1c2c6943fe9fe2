/*
 * Wraps a nullable list of ServerCurrencyBean entries as one object.
 */
package com.prirevik.fd.bean

data class ServerCurrencyList(
    val currencies: List<ServerCurrencyBean>?
)

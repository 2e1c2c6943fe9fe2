/*
 * Holds two non-null strings, account_register and shipping_24.
 */
package com.prirevik.fd.bean

class BeanData(
    val account_register: String,
    val shipping_24: String
)

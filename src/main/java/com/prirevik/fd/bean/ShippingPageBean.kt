/*
 * Groups a non-null list of Shipping entries, each holding one description.
 */
package com.prirevik.fd.bean

data class ShippingPageBean(val shipping : List<Shipping>)

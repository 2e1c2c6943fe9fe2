/*
 * Wraps one non-null shipping_description string as a plain value holder.
 */
package com.prirevik.fd.bean

data class Shipping(val shipping_description : String)

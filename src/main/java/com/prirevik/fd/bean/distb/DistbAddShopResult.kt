/*
 * Carries a single non-null Boolean result as a data class.
 */
package com.prirevik.fd.bean.distb

data class DistbAddShopResult(val result: Boolean)

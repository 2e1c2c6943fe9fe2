/*
 * An immutable holder for one optional position string, which is null by default.
 */
package com.prirevik.fd.bean.distb

data class PartnerTabBean(
    val position: String? = null)

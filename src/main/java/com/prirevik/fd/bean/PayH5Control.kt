/*
 * Wraps a single nullable Boolean flag, payH5Control, which defaults to false.
 */
package com.prirevik.fd.bean

data class PayH5Control(val payH5Control: Boolean? = false)

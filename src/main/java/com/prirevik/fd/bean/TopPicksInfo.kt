/*
 * Pairs a top-pick tag with its route string.
 */
package com.prirevik.fd.bean

data class TopPicksInfo (val tag: String, val route: String)

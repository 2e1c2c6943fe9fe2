/*
 * Wraps the list of home configs; the list itself may be null.
 */
package com.prirevik.fd.bean

data class HomeModuleConfigData(
   var config:List<HomeConfig>?
)

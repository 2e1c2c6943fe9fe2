/*
 * Pairs a name with a parameter of any type, and neither may be null.
 */
package com.prirevik.fd.bean

data class Type(val name:String,val param:Any)

/*
 * Home config that holds a nullable list of subcategory children.
 */
package com.prirevik.fd.bean

data class HomeSubcategory(val children:List<HomeSubcategoryChildren>?):BaseHomeConfig()

/*
 * Wraps a single nullable list of string ids.
 */
package com.prirevik.fd.bean

data class FavoritesIdList(val favoritesList: List<String>?)

/*
 * Immutable width and height pair that is Serializable, as both fields are plain ints.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class AppBannerSize(val width: Int, val height: Int) : Serializable

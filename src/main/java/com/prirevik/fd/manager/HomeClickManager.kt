/*
 * Holds the last click type and event as nullable strings on one shared instance, null until set.
 */
package com.prirevik.fd.manager

class HomeClickManager private constructor() {
    var clickType: String? = null
    var clickEvent: String? = null


    companion object {
        @get:JvmName("instance") val instance by lazy { HomeClickManager() }
        @JvmStatic fun getInstance(): HomeClickManager = instance
    }
}

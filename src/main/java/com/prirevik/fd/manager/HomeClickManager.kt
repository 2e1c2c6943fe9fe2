package com.prirevik.fd.manager

class HomeClickManager private constructor() {
    /**
     * Both fields stay null until a caller sets them.
     */
    var clickType: String? = null
    var clickEvent: String? = null


    companion object {
        val instance by lazy { HomeClickManager() }
    }
}

/*
 * Keeps one shared HomeDataCache instance, reachable from Kotlin and Java, whose two nullable
 * lists pass home data and goods between callers.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData

class HomeDataCache private constructor() {
    companion object {
        @JvmField val instance = SingletonHolder.holder
        @JvmStatic fun getInstance(): HomeDataCache = instance
    }

    private object SingletonHolder {
        val holder = HomeDataCache()
    }

    /**
     * Both lists start null until some caller assigns them.
     */
    var homeFragmentData: List<HomeFragmentData>? = null
    var goodList: List<Goods>? = null
}

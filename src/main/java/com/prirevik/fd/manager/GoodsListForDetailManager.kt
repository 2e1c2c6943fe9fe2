/*
 * Holds one process-wide mutable Goods list behind a synchronized lazy singleton with a private
 * constructor; the list is created on first access, and callers fill and read it directly.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.bean.Goods

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

class GoodsListForDetailManager private constructor() {
    val goodsList: ArrayList<Goods> by lazy { ArrayList() }

    companion object {
        @get:JvmName("instance") val instance: GoodsListForDetailManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GoodsListForDetailManager() }
        @JvmStatic fun getInstance(): GoodsListForDetailManager = instance
    }
}

package com.prirevik.fd.bean

/**
 * Each tab slot is nullable, so any of the five may be absent. Only emoney is var and can be
 * reassigned.
 */
data class ItemArray(
    val home: TabbarItem?,//首页
    val category: TabbarItem?,//分类
    val cart: TabbarItem?,//购物车
    val account: TabbarItem?,//账户
    var emoney: TabbarItem?//Reward
)

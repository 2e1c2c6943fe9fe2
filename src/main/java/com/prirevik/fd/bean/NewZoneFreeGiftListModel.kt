package com.prirevik.fd.bean

/**
 * new zone免邮商品列表
 * @property goodsList List<Goods>?
 */
data class NewZoneFreeGiftListModel(val goodsList: List<Goods>?) : BaseHomeConfig()

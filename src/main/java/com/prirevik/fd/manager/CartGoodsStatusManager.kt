package com.prirevik.fd.manager

/**
 * Local selection state of cart goods, keyed by the cart row id (rec_id). Select-all sets every
 * known row; a deleted row's key is dropped once the server confirms the delete. Use the shared
 * instance.
 */
class CartGoodsStatusManager private constructor() {

    /**
     * LinkedHashMap keeps rows in the order they were first added.
     */
    private val goodsSelectedMap = LinkedHashMap<Int, Boolean>()

    companion object {
        @get:JvmName("sharedInstance")
        val instance: CartGoodsStatusManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CartGoodsStatusManager()
        }

        @JvmStatic
        fun getInstance(): CartGoodsStatusManager = instance
    }

    @Synchronized
    fun selectedAllGoodsTrueOrFalse(selected: Boolean) {
        // Only rows already in the map change; select-all adds no keys.
        for (key in goodsSelectedMap.keys) {
            goodsSelectedMap[key] = selected
        }
    }

    @Synchronized
    fun removeGoodsKey(recId: Int) {
        goodsSelectedMap.remove(recId)
    }

    @Synchronized
    fun removeGoodsKeyList(recIdList: List<Int>?) {
        // A null list removes nothing; ids that are not in the map are ignored.
        recIdList?.forEach { goodsSelectedMap.remove(it) }
    }
}

/*
 * Holds two in-memory lists in a process-wide singleton: favorite goods and liked buyer-show
 * items. Nothing here persists them. Both lists reject duplicates on add, favorites by goods_id
 * and buyer shows by gallery_id, and removal drops only the first item with a matching id.
 * CartGoodsInfo arguments are first converted into Goods through cartGoodsInfoConvert2FavBean, so
 * both overloads share the same id rules. The getters return the live lists, so a caller's changes
 * show up in the manager.
 */
package com.prirevik.fd.manager

import android.text.TextUtils
import com.prirevik.fd.bean.BuyerShowBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.CartGoodsInfo
import java.util.ArrayList

class OutlineFavoritesGoodsManager private constructor() {

    /**
     * Newest items come first because adds insert at index 0. Add and delete match on goods_id,
     * but isFavoritesGoods matches on virtual_goods_id.
     */
    private val favList = ArrayList<Goods>()

    /**
     * Items are appended in the order they were liked. Comparisons use TextUtils.equals, so two
     * null gallery_ids count as the same item.
     */
    private val buyerShowLikeList = ArrayList<BuyerShowBean>()

    companion object {
        /**
         * 最大可收藏件数
         */
        var OUTLINE_MAX_ENABLE_VALUE = 5
            // The value is readable from anywhere but can only be changed inside the companion.
            // The add methods shown do not read it.
            private set

        // The instance is created on first access under a lock. The JvmName makes the Java getter
        // instance(), and getInstance() provides the conventional static accessor.
        @get:JvmName("instance") val instance : OutlineFavoritesGoodsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OutlineFavoritesGoodsManager()
        }
        @JvmStatic fun getInstance(): OutlineFavoritesGoodsManager = instance
    }

    fun addLikeBuyerShow(bean : BuyerShowBean?) {
        bean?.run {
            for (i in 0 until buyerShowLikeList.size) {
                // If an item with the same gallery_id is already present, the method returns early
                // and the list is unchanged.
                if (TextUtils.equals(buyerShowLikeList[i].gallery_id, this.gallery_id)) {
                    return
                }
            }
            buyerShowLikeList.add(this)
        }
    }

    fun deleteLikeBuyerShow(bean : BuyerShowBean?) {
        bean?.run {
            for (i in 0 until buyerShowLikeList.size) {
                if (TextUtils.equals(buyerShowLikeList[i].gallery_id, this.gallery_id)) {
                    // break stops after the first match, which is safe after removeAt shifts
                    // indices. Only one copy is removed.
                    buyerShowLikeList.removeAt(i)
                    break
                }
            }
        }
    }

    fun clearOutlineLikeList() {
        buyerShowLikeList.clear()
    }

    fun getOutlineLikeListSize() : Int {
        return buyerShowLikeList.size
    }

    fun getOutlineLikeList() : MutableList<BuyerShowBean> {
        return buyerShowLikeList
    }

    fun isLikedBuyerShow(gallery_id : String?) : Boolean {
        for (i in 0 until buyerShowLikeList.size) {
            // Uses Kotlin == on the strings, so a null argument matches an item whose gallery_id
            // is null.
            if (buyerShowLikeList[i].gallery_id == gallery_id) {
                return true
            }
        }
        return false
    }

    fun addFavGoods(goods: Goods?) {
        goods?.run {
            for (i in 0 until favList.size) {
                if (favList[i].goods_id == this.goods_id) {
                    return
                }
            }
            favList.add(0, this)
        }
    }

    fun addFavGoods(cartGoodsInfo: CartGoodsInfo?) {
        cartGoodsInfo?.run {
            // The conversion runs before the duplicate check, so the comparison uses the goods_id
            // produced by toInt() on the cart value.
            val goods = cartGoodsInfoConvert2FavBean(this)
            for (i in 0 until favList.size) {
                if (favList[i].goods_id == goods.goods_id) {
                    return
                }
            }
            favList.add(0, goods)
        }
    }

    fun delFavGoods(goods: Goods?) {
        goods?.run {
            for (i in 0 until favList.size) {
                if (favList[i].goods_id == this.goods_id) {
                    favList.removeAt(i)
                    break
                }
            }
        }
    }

    fun delFavGoods(cartGoodsInfo: CartGoodsInfo?) {
        cartGoodsInfo?.run {
            val goods = cartGoodsInfoConvert2FavBean(this)
            for (i in 0 until favList.size) {
                if (favList[i].goods_id == goods.goods_id) {
                    favList.removeAt(i)
                    break
                }
            }
        }
    }

    fun isFavoritesGoods(virtual_goods_id: Int) : Boolean {
        for (i in 0 until favList.size) {
            if (favList[i].virtual_goods_id == virtual_goods_id) {
                return true
            }
        }
        return false
    }

    fun getOutlineFavoritesSize() : Int {
        return favList.size
    }

    fun clear() {
        favList.clear()
    }

    /**
     * This returns the backing ArrayList itself, not a copy.
     */
    fun getFavList() : ArrayList<Goods> {
        return favList
    }

    /**
     * cart goods to favorites goods bean
     */
    private fun cartGoodsInfoConvert2FavBean(cartGoodsInfo: CartGoodsInfo) : Goods {
        val goods = Goods()
        goods.goods_id = cartGoodsInfo.goods_id.toInt()
        goods.virtual_goods_id = cartGoodsInfo.virtual_goods_id
        goods.goods_thumb = cartGoodsInfo.goods_thumb
        goods.name = cartGoodsInfo.goods_name
        goods.off = cartGoodsInfo.off
        goods.market_price_exchange = cartGoodsInfo.market_price
        goods.shop_price_exchange = cartGoodsInfo.shop_price
        goods.isShoe = cartGoodsInfo.isShoe
        goods.isOnSale = cartGoodsInfo.is_on_sale
        // A favorite_count is copied only when its runtime type is String. Any other type, or
        // null, becomes "0"; for example, an Int 12 becomes "0".
        goods.favorite_count = if (cartGoodsInfo.favorite_count is String) {
            cartGoodsInfo.favorite_count as String
        } else {
            "0"
        }
        goods.is_surprise_gift = cartGoodsInfo.isIs_surprise_gift
        goods.is_surprise_gift_expired = cartGoodsInfo.isIs_surprise_gift_expired
        return goods
    }

}

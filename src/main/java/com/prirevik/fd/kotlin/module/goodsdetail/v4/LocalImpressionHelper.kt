/*
 * Process-wide singleton that holds three kinds of state: per-goods tip visibility flags kept only
 * in memory, a comment-entry A/B variant stored once per app version, and a recent-search keyword
 * list stored through DataCacheManager. Construction reads the stored variant and keyword list.
 * Later keyword calls change the in-memory list, and most of them write it back.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.text.TextUtils
import com.prirevik.fd.bean.AllCopyWritingBean
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.reflect.TypeToken

class LocalImpressionHelper private constructor() {

    val TYPE_SHOW_CART_TIPS = 0
    val TYPE_SHOW_CHECKOUT_TIPS = 1
    val TYPE_SHOW_BARRAGE_TIPS = 2

    //详情页评论入口规则
    var detailCommentAbTest = "new"
    var allCopyWritingBean: AllCopyWritingBean? = null
    //最近搜索的关键字
    var localSearchKeys: ArrayList<String>? = null
    //现在正在浏览的商品
    var currentBrowseGoodsId: Int = 0
    //是否已经领取完成浏览奖励
    var hasCompleteBrowseReword = false

    private lateinit var localCache: HashMap<String, Boolean>

    companion object {
        // Synchronized lazy initialization means the first caller on any thread builds the single
        // instance, so the init block's cache reads run once.
        @get:JvmName("instance") val instance: LocalImpressionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalImpressionHelper()
        }
        @JvmStatic fun getInstance(): LocalImpressionHelper = instance
    }

    init {
        localCache = HashMap()
        localSearchKeys = ArrayList()
        // Any exception here is swallowed. The steps after the failing one are skipped, so
        // localSearchKeys stays as the empty list created above.
        try {
            //记录入口abtest
            val detailKey = "detail_comment_abtest@" + CommonUtil.getPackageVersionName()
            detailCommentAbTest = DataCacheManager.getInstance().getString(detailKey)
            if (TextUtils.isEmpty(detailCommentAbTest)) {
                // Each value has about even odds, and storing it keeps the same variant on later
                // launches of this version.
                detailCommentAbTest = if (Math.random() > 0.5) "new" else "old"
                DataCacheManager.getInstance().insertString(detailKey, detailCommentAbTest)
            }

            //获取保存的本地搜索的关键字
            val cache =
                DataCacheManager.getInstance().
                getObject("key_local_searches", object : TypeToken<ArrayList<String>>() {}.type)
            if (cache != null && cache is ArrayList<*>) {
                localSearchKeys = cache as ArrayList<String>
            }
        } catch (e: Exception) { }
    }

    //记录教程显示的状态
    fun hideFlag(goodsId: Int, type: Int) {
        // An unknown type records nothing.
        when (type) {
            TYPE_SHOW_CART_TIPS -> localCache.put("${goodsId}@CartTips", false)
            TYPE_SHOW_CHECKOUT_TIPS -> localCache.put("${goodsId}@CheckoutTips", false)
            TYPE_SHOW_BARRAGE_TIPS -> localCache.put("${goodsId}@BarrageTips", false)
        }
    }

    //判断是否需要显示相应的教程
    fun canShow(goodsId: Int, type: Int): Boolean {
        val cache: Boolean
        // An absent key means the tip may show. For example, canShow(12, TYPE_SHOW_CART_TIPS) is
        // true until hideFlag(12, TYPE_SHOW_CART_TIPS) runs, and nothing sets the flag back.
        when (type) {
            TYPE_SHOW_CART_TIPS -> {
                cache = localCache.get("${goodsId}@CartTips") ?: true
            }
            TYPE_SHOW_CHECKOUT_TIPS -> {
                cache = localCache.get("${goodsId}@CheckoutTips") ?: true
            }
            TYPE_SHOW_BARRAGE_TIPS -> {
                cache = localCache.get("${goodsId}@BarrageTips") ?: true
            }
            else -> {
                cache = true
            }
        }
        return cache
    }

    /**
     * 增加一个本地的搜索缓存
     */
    fun addSearchKey(key: String) {
        // The trimmed key moves to the front without duplicates, so ["a","b"] plus " b " gives
        // ["b","a"]. The whole list is then stored.
        if (localSearchKeys?.contains(key.trim()) == true) {
            localSearchKeys?.remove(key.trim())
        }
        localSearchKeys?.add(0, key.trim())
        DataCacheManager.getInstance().insertObject("key_local_searches", localSearchKeys)
    }

    /**
     * 删除所有本地的关键字
     */
    fun deleteAllKeys() {
        localSearchKeys?.clear()
        DataCacheManager.getInstance().deleteValue("key_local_searches")
    }

    /**
     * 获得所有的本地关键字，防止为空
     */
    fun getAllSearchKeys(): ArrayList<String> {
        // This returns the live list, not a copy.
        return localSearchKeys ?: ArrayList()
    }

    fun removeAllFromPosition(position: Int) {
        try {
            // Position 0 is excluded. With 5 keys and position 3, indices 0–2 remain. Only the
            // in-memory list changes.
            if (localSearchKeys != null && position > 0 && position < localSearchKeys!!.size) {
                localSearchKeys?.subList(position, localSearchKeys!!.size)?.clear()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

}

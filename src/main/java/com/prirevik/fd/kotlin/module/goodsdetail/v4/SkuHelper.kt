/*
 * Indexes a list of SkuBean records by their size_color key and answers price, sale-state and
 * stock questions for one size and color. The constructor stores the sale flag and fills the map
 * once, and every single-SKU lookup then rebuilds the "|size|color|" key and reads the matching
 * bean. initStockStrAndColor turns a stock count into a text, a color resource and a flag, which
 * it hands to a callback; when no size is chosen it sums the stock of every size of the color.
 * allSizeIsOnSale checks the constructor flag first, then scans the beans of one color.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.text.TextUtils
import com.prirevik.fd.R
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil

class SkuHelper(private var skuInfo: List<SkuBean>? = null, outOfStack: Boolean) {

    private var skuMap: HashMap<String, SkuBean>? = null
    /**
     * Set from the outOfStack constructor argument in init, and read only by allSizeIsOnSale.
     */
    private var isGoodsOnSale: Boolean? = true

    init {
        isGoodsOnSale = outOfStack
        // Runs after the property initializers above, so the map created here replaces the null
        // skuMap.
        initInfo(skuInfo)
    }

    private fun initInfo(skuInfo: List<SkuBean>? = null) {
        skuMap = HashMap()
        skuInfo?.forEach {
            // Beans with a null size_color share the "" key, and for duplicate keys the later bean
            // in the list wins.
            skuMap?.put(it.size_color ?: "", it)
        }
    }

    // Keys have the form "|size|color|", so splitting on "|" yields 4 parts with the color at index 2
    fun getSkuBeanBySizeAndColor(size: String, color: String): SkuBean? = skuMap?.get("|$size|$color|")

    fun getSkuMarketPrice(size: String, color: String): String? = getSkuBeanBySizeAndColor(size, color)?.market_price

    fun getSkuShopPrice(size: String, color: String): String? = getSkuBeanBySizeAndColor(size, color)?.shop_price

    fun getSkuOriginShopPrice(size: String, color: String): String? = getSkuBeanBySizeAndColor(size, color)?.origin_shop_price

    /**
     * Returns null when no bean matches. A null is_on_sale counts as on sale. In clear-sale mode
     * sku_num must also be positive; otherwise us24h must not be false.
     */
    fun getSkuIsOnSale(size: String, color: String, isClearSale: Boolean): Boolean? =
            getSkuBeanBySizeAndColor(size, color)?.let {
                if (isClearSale) {
                    it.is_on_sale ?: true && ((it.sku_num ?: 0) > 0)
                } else {
                    it.is_on_sale ?: true && (it.us24h ?: true)
                }
            }

    /**
     * Gives true when a bean exists and null otherwise, never false.
     */
    fun hasSkuInfo(size: String, color: String): Boolean? = getSkuBeanBySizeAndColor(size, color)?.let { true }

    /**
     * Thresholds work like this: with skuAmount 5, a count of 3 gives the "only left" text in the
     * theme color, 40 gives the "left" text in the dark color, and 150 matches no branch, so the
     * text stays empty and hasStock stays false.
     */
    fun initStockStrAndColor(size: String, sizeName: String, color: String, colorName: String, skuAmount: Int, needColorAndSizeTip: Boolean, callback: ((textColor: Int, textStr: String, hasStock: Boolean) -> Unit)?) {
        var textColor = R.color.color_111111
        var textStr = ""
        var hasStock = false

        // With no size chosen, the stock of all sizes of this color is added together.
        if (TextUtils.isEmpty(size)) {
            skuMap?.let {
                var allSkuAmount = 0
                var stackSize = 0
                var skuSize = 0
                it.entries.forEach { entry ->
                    val skuBeanKey = entry.key
                    val skuInfo = entry.value

                    val skuInfoArray = skuBeanKey.split("|")
                    // Keys not of the "|size|color|" form are skipped.
                    if (skuInfoArray.size == 4) {
                        if (skuInfoArray[2] == color) {
                            skuSize++
                            if (TextUtils.isEmpty(skuInfo.sku_amount)) {
                                // Counts the beans of this color that have no amount, so they add
                                // nothing to the total.
                                stackSize++
                            } else {
                                allSkuAmount += skuInfo.sku_amount.parse2Int(0)
                            }
                        }
                    }
                }

                // A tip appears only if at least one bean of this color carries an amount. For
                // example, amounts 2 and 1 with skuAmount 5 give a total of 3 and the "only left"
                // text.
                if (stackSize < skuSize) {
                    // A total of zero or less still sets hasStock to true, together with the
                    // low-stock text.
                    if (allSkuAmount <= 0) {
                        textStr = "$colorName: ${CommonUtil.getString(R.string.app_detail_low_stock)}"
                        textColor = R.color.color_theme
                        hasStock = true

                        // An empty colorName drops the "name: " prefix.
                        if (TextUtils.isEmpty(colorName)) {
                            textStr = CommonUtil.getString(R.string.app_detail_low_stock)
                        }
                    } else if (allSkuAmount in 1..skuAmount) {
                        textStr = "$colorName: ${String.format(CommonUtil.getString(R.string.app_detail_only_left), allSkuAmount.toString())}"
                        textColor = R.color.color_theme
                        hasStock = true

                        if (TextUtils.isEmpty(colorName)) {
                            textStr = String.format(CommonUtil.getString(R.string.app_detail_only_left), allSkuAmount.toString())
                        }
                    } else if (allSkuAmount in (skuAmount + 1)..100) {
                        textStr = "$colorName: ${String.format(CommonUtil.getString(R.string.app_detail_left), allSkuAmount.toString())}"
                        textColor = R.color.color_111111
                        hasStock = true

                        if (TextUtils.isEmpty(colorName)) {
                            textStr = String.format(CommonUtil.getString(R.string.app_detail_left), allSkuAmount.toString())
                        }
                    }
                }
            } ?: run {
                hasStock = true
            }
        } else {
            // A size is chosen, so only the exact bean counts. A missing bean or an empty
            // sku_amount leaves the defaults: empty text, dark color and hasStock false.
            getSkuBeanBySizeAndColor(size, color)?.let {
                if (!TextUtils.isEmpty(it.sku_amount)) {
                    val skuAmountInt = it.sku_amount.parse2Int()

                    if (skuAmountInt <= 0) {
                        // needColorAndSizeTip prefixes both the color and size names.
                        if (needColorAndSizeTip) {
                            textStr = "$colorName, $sizeName: ${CommonUtil.getString(R.string.app_detail_low_stock)}"
                        } else {
                            textStr = CommonUtil.getString(R.string.app_detail_low_stock)
                        }
                        textColor = R.color.color_theme
                        hasStock = true
                    } else if (skuAmountInt in 1..skuAmount) {
                        if (needColorAndSizeTip) {
                            textStr = "$colorName, $sizeName: ${String.format(CommonUtil.getString(R.string.app_detail_only_left), skuAmountInt.toString())}"
                        } else {
                            textStr = String.format(CommonUtil.getString(R.string.app_detail_only_left), skuAmountInt.toString())
                        }
                        textColor = R.color.color_theme
                        hasStock = true
                    } else if (skuAmountInt in (skuAmount + 1)..100) {
                        if (needColorAndSizeTip) {
                            textStr = "$colorName, $sizeName: ${String.format(CommonUtil.getString(R.string.app_detail_left), skuAmountInt.toString())}"
                        } else {
                            textStr = String.format(CommonUtil.getString(R.string.app_detail_left), skuAmountInt.toString())
                        }
                        textColor = R.color.color_111111
                        hasStock = true
                    }
                }
            }
        }

        // The callback always runs, with the defaults when no branch set values.
        callback?.invoke(textColor, textStr, hasStock)
    }

    /**
     * Unlike getSkuIsOnSale, a null is_on_sale, us24h or sku_num counts as not on sale here. The
     * result is true only if some bean of this color passes the check for the chosen mode.
     */
    fun allSizeIsOnSale(color: String, isClearSale: Boolean): Boolean {
        if (isGoodsOnSale == false) return false
        // The flag cannot be false at this point, so an empty map gives true.
        if (skuMap?.size == 0) return isGoodsOnSale ?: true

        skuMap?.entries?.forEach {
            val skuBeanKey = it.key
            val skuInfo = it.value

            val skuInfoArray = skuBeanKey.split("|")
            if (skuInfoArray.size == 4) {
                if (isClearSale) {
                    if (skuInfoArray[2] == color && (skuInfo.is_on_sale == true) && ((skuInfo.sku_num ?: 0) > 0)) {
                        // forEach is inline, so this return leaves the whole function at the first
                        // matching bean.
                        return true
                    }
                } else {
                    if (skuInfoArray[2] == color && (skuInfo.is_on_sale == true) && (skuInfo.us24h == true)) {
                        return true
                    }
                }
            }
        }
        // Reached when no bean of this color passes, including when the color has no beans.
        return false
    }
}

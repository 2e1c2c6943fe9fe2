/*
 * Holds one shopping-cart line item, parsed from JSON by Gson and shown in a data-bound list,
 * since it extends BaseRecyclerViewModel. Plain fields take the server values, and the
 * SerializedName annotations let most keys arrive in either snake_case or camelCase. The
 * k-prefixed observable fields are a separate view state that nothing here fills, so callers must
 * copy values into them for bound views to update.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.google.gson.annotations.SerializedName

class KCartGoodsInfo : BaseRecyclerViewModel() {

    var isGift = false

    var isXY: Boolean = false

    var freeGiftExpireTime: Long = 0//免费礼品过期时间

    var isNewRegisterFreeGift: Boolean = false

    var freeGiftStartTime: Long = 0

    /**
     * 倒流一车拉商品的sku下限
     */
    var lowSkuAmount: String? = null

    /**
     * 是否能够选中
     */
    var canSelect: Boolean = false

    var showShipping: Boolean = false

    /**
     * 倒流一车拉商品的剩余skuAmount
     */
    var skuAmount: String? = null

    /**
     * 购物车商品是否为倒流一车拉
     */
    var isFlashSale: Boolean = false;

    /**
     * Gson reads either "virtual_goods_id" or "virtualGoodsId" into this field but writes it back
     * as "virtual_goods_id"; a missing key leaves the default 0.
     */
    @SerializedName(value = "virtual_goods_id", alternate = ["virtualGoodsId"])
    var virtual_goods_id: Int=0 //虚拟sku_id 下单商品id
    @SerializedName(value = "goods_id", alternate = ["goodsId"])
    var goodsId: Int = 0
    @SerializedName(value = "rec_id", alternate = ["recId"])
    var rec_id: Int=0 //购物车id
    var isFavorite: Boolean = false
    @SerializedName(value = "goods_name", alternate = ["goodsName"])
    var goods_name: String?=null
    @SerializedName(value = "goods_thumb", alternate = ["goodsThumb"])
    var goods_thumb: String? = null
    /**
     * This is kept as a string. isOnSale at the end is true only for exactly "1", so null, "0" or
     * "true" all count as not on sale.
     */
    @SerializedName(value = "is_on_sale", alternate = ["isOnSale"])
    var is_on_sale: String?=null //商品是否可用，1可用
    @SerializedName(value = "shop_price", alternate = ["shopPrice"])
    var shop_price: String?=null
    @SerializedName(value = "shop_price_usd", alternate = ["shopPriceUsd"])
    var shop_price_usd: String?=null
    @SerializedName(value = "market_price", alternate = ["marketPrice"])
    var market_price: String?=null
    @SerializedName(value = "market_price_usd", alternate = ["marketPriceUsd"])
    var market_price_usd: String?=null
    /**
     * The quantity arrives as a string, so it must be parsed before any arithmetic.
     */
    @SerializedName(value = "goods_number", alternate = ["goodsNumber"])
    var goods_number: String?=null //商品数量
    @SerializedName(value = "cat_id", alternate = ["catId"])
    var cat_id: Int=0
    @SerializedName(value = "size_value", alternate = ["sizeValue"])
    var size_value: String? = null
    @SerializedName(value = "size_name", alternate = ["sizeName"])
    var size_name: String? = null
    @SerializedName(value = "size_id", alternate = ["sizeId"])
    var size_id: String?=null
    @SerializedName(value = "color_value", alternate = ["colorValue"])
    var color_value: String? = null
    @SerializedName(value = "color_id", alternate = ["colorId"])
    var color_id: String? = null
    @SerializedName(value = "color_name", alternate = ["colorName"])
    var color_name: String? = null
    var picture_group: String = ""

    /**
     * Unlike its neighbours this field has no alternate name, so a camelCase "pictureBatch" key is
     * not mapped and the empty-string default stays.
     */
    @SerializedName(value = "picture_batch")
    var picture_batch: String = ""
    //是否选中 - 跟Ui无关额外字段
    var isSelected: Boolean = false

    var limitItems: Int = 0

    /**
     * 当前商品购买倒流一车拉的商品件数
     */
    var enjoyXYNum: Int = 0

    /**
     * This is the server's selection flag read from "is_select". It is separate from the local
     * isSelected flag above, and nothing here keeps the two in step.
     */
    @SerializedName("is_select")
    var isSelectOnService: Int = 0

    var limitPrice: String? = null

    @SerializedName(value = "is_surprise_gift", alternate = ["isSurpriseGift"])
    var is_surprise_gift: Boolean = false

    @SerializedName(value = "is_surprise_gift_expired", alternate = ["isSurpriseGiftExpired"])
    var is_surprise_gift_expired: Boolean = false

    var factoryShippingDays: Int = 0

    var off: Int = 0

    var estimatedPrice: String? = null

    var isShoe: Boolean = false

    var ruleDesc: String? = null

    var us24h: Boolean = false;
    @SerializedName("XYItemInfo")
    var xyItemInfo: OrderGoodsInfo.XYItemInfo? = null;

    var isEditorial: Boolean = false

    var isFreeGiftOutOfStock: Boolean = false

    /**
     * Each observable holder starts with a null value. Setting it notifies bound views, which
     * changing the plain fields above does not do.
     */
    var kOff = ObservableField<Int>()

    var kShopPrice = ObservableField<String>()

    var kColorSize = ObservableField<String>()

    var kColor = ObservableField<String>()

    var kSize = ObservableField<String>()

    /**
     * kIsEdit and kIsSel start as false until a caller sets them.
     */
    var kIsEdit = ObservableBoolean()

    var kIsSel = ObservableBoolean()

    var kGoodsAmount = ObservableField<String>()

    /**
     * 通过is_on_sale，判断goods的当前状态
     */
    val isOnSale get() = if (is_on_sale != null) this.is_on_sale == "1" else false

}

/*
 * Holds one product as filled by Gson, passed between screens as a Parcelable and bound to views
 * through observable fields. The Parcel constructor and writeToParcel must walk the same fields in
 * the same order and with the same widths, or every value after the first mismatch is misread.
 * Colour swatches flow from goods_colors through getFormatColors, which caps the list and appends
 * a style_id -1000 marker, into getColorStyleBitmap, which draws that marker as a "more colours"
 * icon. currentStylePosition indexes goods_colors for both currentStyleId and
 * getCurrentGoodsThumb. getXyContent builds the combo-discount label that getFlagData shows and
 * writeToParcel stores.
 */
package com.prirevik.fd.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.common.util.ImageUtils
import com.prirevik.fd.R
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

    open class Goods() : TrackItem(), Parcelable, Cloneable {
        /**
         * Gson reads this value from either "goodsId" or "goods_id" and writes it back as
         * "goodsId"; the other paired annotations below work the same way.
         */
        @SerializedName(
            value = "goodsId",
            alternate = ["goods_id"]
        )
        var goods_id = 0
        @SerializedName(
            value = "virtualGoodsId",
            alternate = ["virtual_goods_id"]
        )
        var virtual_goods_id = 0
        @SerializedName(
            value = "goodsThumb",
            alternate = ["goods_thumb"]
        )
        var goods_thumb: String? = null
        @SerializedName(
            value = "goodsThumbs",
            alternate = ["goods_thumbs"]
        )
        var goods_thumbs: List<String>? = null
        var name: String? = null

        @SerializedName(
            value = "weeklyDeal",
            alternate = ["weekly_deal"]
        )
        var weekly_deal: String? = null
        var goods_thumb_s: String? = null
        var off = 0
        var url: String? = null
        @SerializedName(
            value = "commentCount",
            alternate = ["comment_count"]
        )
        var comment_count: String? = null
        @SerializedName(
            value = "commentAvgRating",
            alternate = ["comment_avg_rating"]
        )
        var comment_avg_rating: String? = null
        var commentAvgSize: String? = null
        var salesVolume: String? = null
        var shop_price: Double? = null
        @SerializedName(
            value = "marketPriceExchange",
            alternate = ["market_price_exchange"]
        )
        var market_price_exchange: String? = null
        var pointExchangedPrice: String? = null
        @SerializedName(
            value = "shopPriceExchange",
            alternate = ["shop_price_exchange"]
        )
        var shop_price_exchange: String? = null
        var countdown: Countdown? = null

        @SerializedName(value = "isFlashSale", alternate = ["is_flash_sale"])
        var is_flash_sale = false
        var isShoe = false

        var isOnSale: String? = null
        @SerializedName(
            value = "favoriteCount",
            alternate = ["favorite_count"]
        )
        var favorite_count: String? = null
        @SerializedName(
            value = "isFavoritre",
            alternate = ["is_favoritre"]
        )
        var is_favoritre = false
        @SerializedName(
            value = "isGift",
            alternate = ["is_gift"]
        )
        var is_gift = false
        var isAppExclusive = false
        @SerializedName(
            value = "isSurpriseGift",
            alternate = ["is_surprise_gift"]
        )
        var is_surprise_gift = false
        @SerializedName(
            value = "isSurpriseGiftExpired",
            alternate = ["is_surprise_gift_expired"]
        )
        var is_surprise_gift_expired = false
        @SerializedName(
            value = "salePer",
            alternate = ["sale_per"]
        )
        var sale_per = 0

        /**
         * A val with a default still gets filled by Gson, which sets the field by reflection;
         * parsed objects get the server value, and objects built in code keep "".
         */
        @SerializedName("monthSales")
        val monthSales: String = ""
        @SerializedName("elasticity")
        var elasticity: String = ""
        @SerializedName("video")
        var video: String = ""

        @SerializedName(
            value = "goodsColors",
            alternate = ["goods_colors"]
        )
        var goods_colors: ArrayList<StyleAttr>? = null
        var defaultColorId: Int? = null

        var isHot = false
        var isNew : Boolean? = false
        var isEditorial = false

        var picture_group: String = ""
        @SerializedName("picture_batch")
        var picture_batch: String = ""
        @SerializedName("points")
        var defaultPoints: String = ""
        @SerializedName("points_exchange")
        var pointsExchange: String = ""

        //列表直播间icon的控制 1 显示（默认） 0 不显示
        var showLiveChat = 1

        //用于部分瀑布流跳详情点击事件埋点
        var topPickRouteSn = ""

        var isImpressionTracker = false
        var commissionExchange: String? = "0"
        @SerializedName("fromPartnerRecommend")
        var fromPartnerRecommend = false
        var origin_shop_price_exchange: String? = "0"
        var recommend: String? = null
        var route_sn: String? = ""
        /**
         * -1 means no colour is picked. Any value outside goods_colors' bounds makes
         * currentStyleId fall back to defaultColorId and getCurrentGoodsThumb fall back to
         * goods_thumb.
         */
        var currentStylePosition = -1
        /**
         * Cache behind getFormatColors. Once it is filled, later changes to goods_colors do not
         * show up in it.
         */
        val mFormatColors = ArrayList<StyleAttr>()
        var shop_price_usd: String? = ""
        var isFirstIn: Boolean? = false

        var is2Or3SpanCount: ObservableBoolean = ObservableBoolean()

        var isInitForPicture = false
        var isPlaceholderLoaded = false

        var showRatingBar: ObservableBoolean = ObservableBoolean()
        var showCouponTag: ObservableBoolean = ObservableBoolean()
        var showCountDown: ObservableBoolean = ObservableBoolean()
        var showCouponPrice: ObservableBoolean = ObservableBoolean()
        var cat_name: String? = ""
        var cat_color: String? = ""
        val subtitle: String? = null
        val couponCode: String? = null
        val commentTitle: String? = null
        val commentText: String? = null
        var tagText: String? = ""
        var tagColor: String? = ""
        var tagIcon: String? = ""
        val multicolor: Boolean? = false
        val isFavObs: ObservableBoolean = ObservableBoolean()
        /**
         * 切换显示的商品图片
         */
        var currentSelectedImgUrl: String = ""

        var percentProgress: String? = ""

        var useMaxPointsTips: String? = ""

        /**
         * Caches swatch bitmaps for getColorStyleBitmap. Keys are the hashCode of the rgb or img64
         * string, and values are weak references, so a bitmap the GC collects is simply rebuilt.
         */
        @Expose(deserialize = false, serialize = false)
        private val mRgbBitmaps = SparseArray<WeakReference<Bitmap>>()

        /**
         * Properties declared further down, such as cat_id, kSaveFlag and skuInfo, are initialised
         * before this body runs, so the values assigned here are not overwritten. After
         * unparcelling, goods_colors and skuInfo are never null, and defaultColorId and isNew are
         * never null, because their null values were written as 0. Fields that writeToParcel does
         * not write, such as shop_price, keep their declared defaults.
         */
        constructor(parcel: Parcel) : this() {
            goods_id = parcel.readInt()
            virtual_goods_id = parcel.readInt()
            goods_thumb = parcel.readString()
            goods_thumbs = parcel.createStringArrayList()
            name = parcel.readString()
            weekly_deal = parcel.readString()
            off = parcel.readInt()
            url = parcel.readString()
            comment_count = parcel.readString()
            comment_avg_rating = parcel.readString()
            commentAvgSize = parcel.readString()
            market_price_exchange = parcel.readString()
            shop_price_exchange = parcel.readString()
            countdown = parcel.readParcelable(Countdown::class.java.classLoader)
            isShoe = parcel.readByte() != 0.toByte()
            isOnSale = parcel.readString()
            favorite_count = parcel.readString()
            is_favoritre = parcel.readByte() != 0.toByte()
            is_gift = parcel.readByte() != 0.toByte()
            isAppExclusive = parcel.readByte() != 0.toByte()
            is_surprise_gift = parcel.readByte() != 0.toByte()
            is_surprise_gift_expired = parcel.readByte() != 0.toByte()
            sale_per = parcel.readInt()
            goods_colors = ArrayList()
            parcel.readList(goods_colors, StyleAttr::class.java.classLoader)
            defaultColorId = parcel.readInt()
            isNew = parcel.readByte()!=0.toByte()
            isHot = parcel.readByte() != 0.toByte()
            // A null observable read from the parcel is replaced with a fresh ObservableBoolean,
            // so bindings never see null.
            kSaveFlag = parcel.readParcelable(ObservableBoolean::class.java.classLoader)?: ObservableBoolean()
            kNotOnSale = parcel.readParcelable(ObservableBoolean::class.java.classLoader)?: ObservableBoolean()
            kOnFlash = parcel.readParcelable(ObservableBoolean::class.java.classLoader)?: ObservableBoolean()
            kIsGift = parcel.readParcelable(ObservableBoolean::class.java.classLoader)?: ObservableBoolean()
            kIsAddToCartEnable = parcel.readParcelable(ObservableBoolean::class.java.classLoader)?: ObservableBoolean()
            kIsGoodsStyleHasData = parcel.readParcelable(ObservableBoolean::class.java.classLoader)?: ObservableBoolean()
            cat_id = parcel.readInt()
            commissionExchange = parcel.readString()
            fromPartnerRecommend = parcel.readByte() != 0.toByte()
            elasticity = parcel.readString()?:""
            video = parcel.readString()?:""
            recommend = parcel.readString()
            picture_group = parcel.readString()?:""
            picture_batch = parcel.readString()?:""
            defaultPoints = parcel.readString()?:""
            pointsExchange = parcel.readString()?:""
            showLiveChat = parcel.readInt()
            lowSkuAmount = parcel.readString()
            skuInfo = ArrayList()
            parcel.readList(skuInfo, SkuBean::class.java.classLoader)
            cat_name = parcel.readString()
            cat_color = parcel.readString()
            tagText = parcel.readString()
            tagColor = parcel.readString()
            tagIcon = parcel.readString()
            route_sn = parcel.readString()
            isFlashSaleHot = parcel.readByte() != 0.toByte()
            progress = parcel.readFloat()
            percentProgress = parcel.readString()
            showShipping = parcel.readByte() != 0.toByte()
            // This receives the text that getXyContent produced on the writing side, not the raw
            // xyContent field.
            xyContent = parcel.readString()
        }
        private var xyContent : String? = ""

        fun setXyContent(xyContent: String?) {
            this.xyContent = xyContent
        }

        /**
         * Returns text only when isXY is true and XYItemInfo is non-null; otherwise it returns "".
         * The return inside apply leaves the whole method, because apply is inline. The count
         * picks the resource: discountGoodsNumber 1 uses common_module_item, and 3 uses
         * common_module_items. Both get the formatted discountAmountNotSymbol and the count as
         * arguments.
         */
        fun getXyContent(): String? {
            if (isXY==true) {
                XYItemInfo?.apply {
                    if (discountGoodsNumber==1) {
                        return String.format(
                            CommonUtil.getText(R.string.common_module_item),
                            CommonUtil.formatDollarRule(discountAmountNotSymbol),
                            this.discountGoodsNumber.toString()
                        )
                    } else {
                        return String.format(
                            CommonUtil.getText(R.string.common_module_items),
                            CommonUtil.formatDollarRule(discountAmountNotSymbol),
                            this.discountGoodsNumber.toString()
                        )
                    }
                }
            }
            return ""
        }

        /**
         * A null parcel writes nothing. Keep every write here in step, by order and type, with the
         * matching read in the Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel?, flags: Int) {
            parcel?.let {
                it.writeInt(goods_id)
                it.writeInt(virtual_goods_id)
                it.writeString(goods_thumb)
                it.writeStringList(goods_thumbs)
                it.writeString(name)
                it.writeString(weekly_deal)
                it.writeInt(off)
                it.writeString(url)
                it.writeString(comment_count)
                it.writeString(comment_avg_rating)
                it.writeString(commentAvgSize)
                it.writeString(market_price_exchange)
                it.writeString(shop_price_exchange)
                it.writeParcelable(countdown, flags)
                it.writeByte((if (isShoe) 1 else 0).toByte())
                it.writeString(isOnSale)
                it.writeString(favorite_count)
                it.writeByte((if (is_favoritre) 1 else 0).toByte())
                it.writeByte((if (is_gift) 1 else 0).toByte())
                it.writeByte((if (isAppExclusive) 1 else 0).toByte())
                it.writeByte((if (is_surprise_gift) 1 else 0).toByte())
                it.writeByte((if (is_surprise_gift_expired) 1 else 0).toByte())
                it.writeInt(sale_per)
                it.writeList(goods_colors)
                // A null defaultColorId becomes 0, so after a round trip it reads back as 0, not
                // null.
                it.writeInt(defaultColorId ?: 0)
                it.writeInt(if (isNew == true) 1 else 0)
                it.writeInt(if (isHot) 1 else 0)
                it.writeParcelable(kSaveFlag, flags)
                it.writeParcelable(kNotOnSale, flags)
                it.writeParcelable(kOnFlash, flags)
                it.writeParcelable(kIsGift, flags)
                it.writeParcelable(kIsAddToCartEnable, flags)
                it.writeParcelable(kIsGoodsStyleHasData, flags)
                it.writeInt(cat_id ?: 0)
                it.writeString(commissionExchange)
                it.writeByte((if (fromPartnerRecommend) 1 else 0).toByte())
                it.writeString(elasticity)
                it.writeString(video)
                it.writeString(recommend)
                it.writeString(picture_group)
                it.writeString(picture_batch)
                it.writeString(defaultPoints)
                it.writeString(pointsExchange)
                it.writeInt(showLiveChat)
                it.writeString(lowSkuAmount)
                it.writeList(skuInfo)
                it.writeString(cat_name)
                it.writeString(cat_color)
                it.writeString(tagText)
                it.writeString(tagColor)
                it.writeString(tagIcon)
                it.writeString(route_sn)
                it.writeByte((if (isFlashSaleHot) 1 else 0).toByte())
                it.writeFloat(progress)
                it.writeString(percentProgress)
                it.writeByte((if (showShipping) 1 else 0).toByte())
                // The computed label is stored here, so the receiving side gets the text even
                // without isXY or XYItemInfo.
                it.writeString(getXyContent())
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * An empty rgb counts as not white and is never parsed.
         */
        fun isRGBWhite(bean: StyleAttr): Boolean {
            if (TextUtils.isEmpty(bean.rgb)) {
                return false
            } else {
                // -1 即 0xFFFFFFFF 白色
                return bean.rgb.parseColorStr() == -1
            }
        }

        /**
         * Returns an empty list when there are 0 or 1 colours, so no swatch row appears for a
         * single colour. With 2 to 5 colours, all are shown. With 8 colours, the first 4 plus a
         * style_id -1000 marker make 5 entries. The cached list itself is returned, so callers
         * that change it change the cache too.
         */
        fun getFormatColors(): ArrayList<StyleAttr> {
            if (goods_colors == null || goods_colors?.size == 0 || goods_colors?.size == 1) {
                return ArrayList()
            }
            if (mFormatColors.size != 0) {
                return mFormatColors
            }
            if (goods_colors!!.size <= 5) {
                mFormatColors.addAll(goods_colors ?: arrayListOf())
            } else {
                mFormatColors.addAll(goods_colors?.subList(0, 4) ?: arrayListOf())
                mFormatColors.add(StyleAttr(-1000, "", ""))
            }
            return mFormatColors
        }

        /**
         * Elvis binds tighter than ">", so the test is (size ?: 0) > position. With 3 colours,
         * position 2 gives the third colour's style_id, and position 3 or -1 gives defaultColorId.
         * The result can still be null if that colour's style_id or defaultColorId is null.
         */
        val currentStyleId: Int? get() {
            return if (currentStylePosition >= 0 && goods_colors?.size ?: 0 > currentStylePosition) {
                goods_colors?.get(currentStylePosition)?.style_id
            } else {
                defaultColorId
            }
        }

        @SerializedName(value = "catId", alternate = ["cat_id"])
        var cat_id: Int? = 0

        var isFlashSaleHot = false
        var progress: Float = 0f

        /**
         * Naming the companion CREATOR exposes it to Java as the static Goods.CREATOR that
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Goods> {
            /**
             * isVip is one observable shared by every Goods instance, not per item.
             */
            @JvmStatic
            var isVip : ObservableBoolean = ObservableBoolean(false)
            override fun createFromParcel(parcel: Parcel): Goods {
                return Goods(parcel)
            }

            override fun newArray(size: Int): Array<Goods?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns whatever the superclass clone yields, cast to Goods. The class implements
         * Cloneable, so Object.clone does not throw for it.
         */
        public override fun clone(): Goods {
            return super.clone() as Goods
        }

        var lowSkuAmount: String? = null
        var colorSkuAmount: String? = null
        var skuInfo: List<SkuBean>? = null

        /**
         * Uses the first gallery image of the selected colour when the position is in range and
         * that gallery is non-empty. If that URL is null, the position is -1, or the gallery is
         * empty, it falls back to goods_thumb, then to "".
         */
        fun getCurrentGoodsThumb(): String {
           return ((currentStylePosition.takeIf {
               it in 0 until (goods_colors?.size ?: 0)
           }?.run {
                goods_colors?.get(currentStylePosition)?.gallery.takeIf {
                    !it.isNullOrEmpty()
                }?.run {
                   goods_colors?.get(currentStylePosition)?.gallery?.get(0)?.img_full_url
               }
            }) ?: goods_thumb) ?: ""
        }

        var XYItemInfo: XYItemInfo? = null //等量组合房东


        var kOff: ObservableField<Int> = ObservableField()
        var kShopPrice: ObservableField<String> = ObservableField()
        var kSaveFlag: ObservableBoolean = ObservableBoolean()
        var kfavCount:ObservableField<String> = ObservableField()
        var kNotOnSale:ObservableBoolean = ObservableBoolean()
        var kOnFlash:ObservableBoolean = ObservableBoolean()
        var kIsGift:ObservableBoolean = ObservableBoolean()
        var kDetailOff:ObservableField<Int> = ObservableField()
        var kIsAddToCartEnable:ObservableBoolean = ObservableBoolean()
        var kIsGoodsStyleHasData:ObservableBoolean = ObservableBoolean()

        var favCountNumsObs:ObservableField<String> = ObservableField()
        var kOrignShopPriceExchange:ObservableField<String> = ObservableField()

        var isLoadFromServer:Boolean = false

        var mSelectedPosition: ObservableField<Int>? = ObservableField(-1)

        var analysisExt: AnalysisExt = AnalysisExt()

        var showShipping: Boolean = false//是否在商品上显示运费标签


        /**
         * There are three cases, tried in order. The -1000 marker from getFormatColors loads the
         * colors_more drawable at size×size. A non-empty rgb gives a size×size RGB_565 bitmap
         * filled with that colour. Otherwise img64 is decoded from Base64. Cached bitmaps are
         * reused only while their weak reference is still alive. When an exception is caught, the
         * stack trace is printed and whatever was assigned before the failure is returned, which
         * may be null.
         */
        fun getColorStyleBitmap(bean: StyleAttr, size: Int): Bitmap? {
            return if (bean.style_id == -1000) {
                ImageUtils.getBitmap(R.drawable.colors_more, size, size)
            } else if (!TextUtils.isEmpty(bean.rgb)) { //根据颜色, 画颜色
                // The cache key is only the string's hashCode and ignores size, so a bitmap first
                // built at one size is returned for later calls with a different size.
                var thumbJpgBitmap: Bitmap? = mRgbBitmaps[bean.rgb.hashCode()]?.get()
                if (null == thumbJpgBitmap) {
                    try {
                        thumbJpgBitmap =
                            Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
                        thumbJpgBitmap.eraseColor(bean.rgb.parseColorStr())
                        val weakReference = WeakReference(thumbJpgBitmap)
                        mRgbBitmaps.put(bean.rgb.hashCode(), weakReference)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                thumbJpgBitmap
            } else {
                var jpgBitmap = mRgbBitmaps[bean.img64.hashCode()]?.get()
                if (null == jpgBitmap) {
                    try {
                        jpgBitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
                        mRgbBitmaps.put(bean.img64.hashCode(), WeakReference<Bitmap>(jpgBitmap))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                jpgBitmap
            }
        }


        var colorId = 0
        var sizeId = 0
        var colorValue: String? = null
        var sizeValue: String? = null
        var isXY : Boolean = false

        /**
         * Every unqualified name inside apply, such as getXyContent, XYItemInfo, monthSales and
         * comment_count, resolves to the goods argument, not to this.
         */
        fun getFlagData(goods: Goods): ArrayList<FlagKeyBean> {
            val flags = arrayListOf<FlagKeyBean>()
            goods.apply {
                // 等量组合房东
                if(!getXyContent().isNullOrEmpty()){
                    var href :String? = ""
                    XYItemInfo?.apply {
                       href = this.href
                    }
                    flags.add(FlagKeyBean(getXyContent(), R.color.color_ce2021, R.color.color_ce2020_10, R.drawable.xy_flag,true,href?:""))
                    return flags
                }
                // 销量
                if(!monthSales.isNullOrEmpty())
                    flags.add(FlagKeyBean(monthSales, R.color.color_00aa5b, R.color.color_00aa5b_10, 0, false))
                // 评论
                if(!comment_count.isNullOrEmpty() && (comment_count?:"0").toIntOrNull()?:0 > 0)
                    flags.add(FlagKeyBean(StringBuilder().also {
                        // The average is rounded half-up to one decimal: "4.25" gives 4.3,
                        // displayed as "4.3". A rating that does not parse gives an empty label,
                        // but the flag is still added.
                        it.append(comment_avg_rating?.toFloatOrNull()?.toDouble()
                            ?.let { BigDecimal(it).setScale(1, RoundingMode.HALF_UP).toFloat().toString() }
                            ?: "")
                    }.toString(), R.color.color_111111, R.color.color_f5f5f5, R.drawable.start_black, true ))
            }
            return flags
        }


}

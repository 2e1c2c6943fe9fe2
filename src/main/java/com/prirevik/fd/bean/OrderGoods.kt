/*
 * Holds one goods line of an order (prices, variant, gift and review flags) and carries it through
 * Parcel so Order can nest a list of it. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together. Nullable strings round-trip as null.
 * CREATOR always builds a plain OrderGoods, never a subclass.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * canReorder and isEditorial have no defaults and must always be supplied; every string property
 * may be null.
 */
open class OrderGoods(
    val virtual_goods_id: Int = 0,
    val goods_id: Int = 0,
    val goods_name: String? = "",
    val market_price: String? = "",
    val market_price_usd: String? = "",
    val shop_price: String? = "",
    val shop_price_usd: String? = "",
    var goods_number: String? = "",
    val color_name: String? = "",
    val color_value: String? = "",
    val size_name: String? = "",
    val size_value: String? = "",
    val goods_thumb: String? = "",
    val is_gift: Boolean = false,
    val is_expire: Boolean = false,
    val is_surprise_gift: Boolean = false,
    val is_surprise_gift_expired: Boolean = false,
    val rec_id: String? = "",
    val comment_type: String? = "",
    val isShoe: Boolean = false,
    val canReorder: Boolean,
    val isEditorial: Boolean,
    val reviewPoints: Int = 0
) : Parcelable {
    /**
     * Computed on each read from reviewPoints: 30 gives "30 Points", while 0 or any negative value
     * gives an empty string.
     */
    val reviewPoints_2: String
        get() = if (reviewPoints > 0) {
            "$reviewPoints Points"
        } else {
            ""
        }

    /**
     * Booleans come back from bytes where any nonzero value means true; reviewPoints is the last
     * value read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    /**
     * The field sequence here is the layout the parcel constructor relies on; booleans are written
     * as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(virtual_goods_id)
        parcel.writeInt(goods_id)
        parcel.writeString(goods_name)
        parcel.writeString(market_price)
        parcel.writeString(market_price_usd)
        parcel.writeString(shop_price)
        parcel.writeString(shop_price_usd)
        parcel.writeString(goods_number)
        parcel.writeString(color_name)
        parcel.writeString(color_value)
        parcel.writeString(size_name)
        parcel.writeString(size_value)
        parcel.writeString(goods_thumb)
        parcel.writeByte(if (is_gift) 1 else 0)
        parcel.writeByte(if (is_expire) 1 else 0)
        parcel.writeByte(if (is_surprise_gift) 1 else 0)
        parcel.writeByte(if (is_surprise_gift_expired) 1 else 0)
        parcel.writeString(rec_id)
        parcel.writeString(comment_type)
        parcel.writeByte(if (isShoe) 1 else 0)
        parcel.writeByte(if (canReorder) 1 else 0)
        parcel.writeByte(if (isEditorial) 1 else 0)
        parcel.writeInt(reviewPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order uses this when it reads its goods list with createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<OrderGoods> {
        override fun createFromParcel(parcel: Parcel): OrderGoods {
            return OrderGoods(parcel)
        }

        override fun newArray(size: Int): Array<OrderGoods?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one SKU's price, option and flag fields and flattens them to an Android Parcel;
 * writeToParcel and the Parcel constructor, reached through CREATOR, must use the same field
 * order.
 */
package com.prirevik.fd.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SkuBean(
        val market_price: String? = null,
        val shop_price: String? = null,
        val origin_shop_price: String? = null,
        val size_color: String? = null,
        var is_on_sale: Boolean? = false,
        val points: String? = null,
        val sku_num: Int? = null,
        val sku_amount: String? = null,
        val showShipping: Boolean? = false,
        val us24h : Boolean? = true
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market_price)
        parcel.writeString(shop_price)
        parcel.writeString(origin_shop_price)
        parcel.writeString(size_color)
        // writeValue keeps null, so the nullable Boolean flags come back unchanged after a round
        // trip.
        parcel.writeValue(is_on_sale)
        parcel.writeString(points)
        // A null sku_num is written as 0, so it comes back as 0, not null.
        parcel.writeInt(sku_num ?: 0)
        parcel.writeString(sku_amount)
        parcel.writeValue(showShipping)
        parcel.writeValue(us24h)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field to rebuild SkuBean instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SkuBean> {
        override fun createFromParcel(parcel: Parcel): SkuBean {
            return SkuBean(parcel)
        }

        override fun newArray(size: Int): Array<SkuBean?> {
            return arrayOfNulls(size)
        }
    }

}

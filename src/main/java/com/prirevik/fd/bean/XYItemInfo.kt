/*
 * Holds discount text, a goods count and a link, and makes them Parcelable so they can pass
 * through an Android Parcel. The parcel constructor must read the fields in the same order that
 * writeToParcel writes them: string, int, string, string.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class XYItemInfo(
        val discountAmount: String?,
        val discountGoodsNumber: Int,
        val href: String?,
        val discountAmountNotSymbol: String?

): Parcelable {
    /**
     * Reordering either this side or writeToParcel shifts every later value, because fields are
     * read by position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * If dest is null, nothing is written, because each call uses a safe call.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(discountAmount)
        dest?.writeInt(discountGoodsNumber)
        dest?.writeString(href)
        dest?.writeString(discountAmountNotSymbol)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Named CREATOR so the Parcelable mechanism can find it; newArray returns an array whose slots
     * are all null.
     */
    companion object CREATOR : Parcelable.Creator<XYItemInfo> {
        override fun createFromParcel(parcel: Parcel): XYItemInfo {
            return XYItemInfo(parcel)
        }
        override fun newArray(size: Int): Array<XYItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
